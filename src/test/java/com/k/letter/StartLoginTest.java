/*
 * Robolectric tests of the app's first screens: the splash screen, the login screen's consent
 * check and the agreement screen. Each splash run is built with welcome(), which idles the main
 * looper until the splash finishes. started() then reads the screen it launched. App state lives
 * in the preferences written by SharedPreferencesUtil, the DataBaseManager database, and the
 * static URLs in UrlValueUtils and Constants. The first test runs the splash twice against that
 * same state, first logged out and then logged in. The splash tests call TestSupport.useBackend
 * first so the app talks to the loopback BackendServer.
 */
package com.k.letter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.TextView;

import com.k.base.Constants;
import com.k.base.db.DaoSession;
import com.k.base.db.DataBaseManager;
import com.k.base.db.User;
import com.k.base.geturl.UrlValueUtils;
import com.k.base.utils.SharedPreferencesUtil;
import com.k.letter.activity.AgreementPrivacyActivity;
import com.k.letter.activity.LoginActivity;
import com.k.letter.activity.MainActivity;
import com.k.letter.activity.WelcomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class StartLoginTest {

    /**
     * The shared DaoSession of the DataBaseManager singleton, used to count the rows the screens
     * wrote.
     */
    private static DaoSession db() {
        return DataBaseManager.getINSTANCE().getDaoSession();
    }

    private static String started(Activity activity) {
        // getNextStartedActivity takes the oldest launched intent off the shadow's queue and gives
        // null when there is none, so a screen that launched nothing fails here with a
        // NullPointerException.
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    private static Activity welcome() {
        Activity activity = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        // waitFor keeps idling the main looper until the splash calls finish, so the lookup
        // answers that reach the main looper are handled before the launched intent is read.
        TestSupport.waitFor(activity::isFinishing);
        return activity;
    }

    @Test
    public void firstStartSeedsLooksUpAndOpensLogin_loggedInStartOpensMain() {
        TestSupport.useBackend();
        // With the API URL emptied, the splash has to look it up. The asserts below check that the
        // lookup's answer, base plus "api/" on the loopback port, was stored.
        UrlValueUtils.setApiUrl("");
        assertEquals(LoginActivity.class.getName(), started(welcome()));
        assertTrue(UrlValueUtils.getApiUrl().matches("http://127\\.0\\.0\\.1:\\d+/api/"));
        // LoadData holds the getLoadData result as JSON. BackendServer echoes each query parameter
        // back, so apiKey com.k.letter shows the app sent that value as api_key.
        assertTrue(SharedPreferencesUtil.getSPString("LoadData", "loadData").contains("\"apiKey\":\"com.k.letter\""));

        // Marks a user as logged in with uuid 42, so the second splash run opens MainActivity
        // instead of LoginActivity.
        SharedPreferencesUtil.saveSPBoolean("IsLogin", "isLogin", true);
        SharedPreferencesUtil.saveSPLong("UniquedId", "uuid", 42L);
        assertEquals(MainActivity.class.getName(), started(welcome()));
        // The echoed user_id is the string "42", which is the uuid saved above.
        assertTrue(SharedPreferencesUtil.getSPString("LoadData", "loadData").contains("\"userId\":\"42\""));
        // Counted after both splash runs, so seeding that added new rows on each start would fail
        // these exact counts.
        assertEquals(12, db().getQuestionDao().count());
        assertEquals(19, db().getLabelDao().count());
    }

    @Test
    public void failedLookupIsToldAndStaysOnTheSplash() {
        TestSupport.useBackend();
        UrlValueUtils.setApiUrl("");
        // The lookup now goes to /gone, a path BackendServer answers with 404, so the domain
        // request fails.
        Constants.LOOKUP_URL = Constants.LOOKUP_URL.replace("/lookup", "/gone");
        Activity activity = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        TestSupport.waitFor(() -> "请求域名失败，请检查网络".equals(ShadowToast.getTextOfLatestToast()));
        // After a failed lookup the splash shows the error toast and does not finish.
        assertFalse(activity.isFinishing());
    }

    @Test
    public void loginNeedsConsentFromBoxOrDialog_thenCreatesOneUser() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // No backend is set up here; idling only runs the work the login screen posted to the main
        // looper.
        TestSupport.idle();
        // The consent box starts unchecked, so this click only shows a toast, and a dialog is read
        // below, instead of logging in.
        login.findViewById(R.id.startLogin).performClick();
        assertEquals("请阅读用户协议及隐私政策", ShadowToast.getTextOfLatestToast());
        assertFalse(login.isFinishing());

        Dialog dialog = ShadowDialog.getLatestDialog();
        // Agreeing in the dialog must check the box and also dismiss the dialog.
        dialog.findViewById(R.id.agree).performClick();
        assertTrue(((CheckBox) login.findViewById(R.id.checkbox)).isChecked());
        assertFalse(dialog.isShowing());

        // With consent given, the same click stores exactly one User and saves that user's id and
        // the login flag.
        login.findViewById(R.id.startLogin).performClick();
        List<User> users = db().getUserDao().loadAll();
        assertEquals(1, users.size());
        assertEquals(users.get(0).getUserId(), SharedPreferencesUtil.getSPLong("UserId", "userId"));
        assertTrue(SharedPreferencesUtil.getSPBoolean("IsLogin", "isLogin"));
        assertEquals(MainActivity.class.getName(), started(login));
        assertTrue(login.isFinishing());
    }

    @Test
    public void agreementScreenShowsTheTextOfItsTitle() {
        String[] titles = {"用户协议", "隐私政策"};
        // titles[i] and texts[i] pair up by index: the title extra sent to the screen chooses
        // which string resource it shows.
        int[] texts = {R.string.user_agreement_str, R.string.privacy_policy_str};
        for (int i = 0; i < titles.length; i++) {
            Intent intent = new Intent().putExtra("title", titles[i]);
            Activity ap = Robolectric.buildActivity(AgreementPrivacyActivity.class, intent).setup().get();
            assertEquals(titles[i], ((TextView) ap.findViewById(R.id.title)).getText().toString());
            assertEquals(ap.getString(texts[i]), ((TextView) ap.findViewById(R.id.content)).getText().toString());
        }
    }
}
