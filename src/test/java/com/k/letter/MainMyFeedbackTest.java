/*
 * Robolectric tests that drive the main, profile-menu and feedback screens through real view
 * clicks, then check the started activity, the stored preferences, the user rows and the toasts.
 * Each test builds its screen with open and reads navigation through click, which takes the next
 * started intent from the activity's shadow. Each click is checked right away, so every assertion
 * matches the navigation that its own click caused.
 */
package com.k.letter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;

import com.k.base.db.DataBaseManager;
import com.k.base.db.User;
import com.k.base.db.UserDao;
import com.k.base.utils.SharedPreferencesUtil;
import com.k.letter.activity.FeedBackActivity;
import com.k.letter.activity.IceBreakerActivity;
import com.k.letter.activity.LoginActivity;
import com.k.letter.activity.MainActivity;
import com.k.letter.activity.MessageActivity;
import com.k.letter.activity.MoodActivity;
import com.k.letter.activity.MyActivity;
import com.k.letter.activity.VideoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainMyFeedbackTest {

    /**
     * Runs the whole create-start-resume lifecycle through setup and then calls TestSupport.idle
     * before returning, so the first click happens on a fully started screen.
     */
    private static <T extends Activity> T open(Class<T> type) {
        T activity = Robolectric.buildActivity(type).setup().get();
        TestSupport.idle();
        return activity;
    }

    /**
     * getNextStartedActivity removes the intent it returns from the shadow's queue, so a later
     * call sees the next navigation. If the click starts nothing it returns null, and getComponent
     * then throws instead of failing an assertion.
     */
    private static String click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    /**
     * All five clicks go to the same MainActivity. Because each click takes its own intent, the
     * assertions check five separate navigations and not the same one five times.
     */
    @Test
    public void mainOpensEachOfItsFiveScreens() {
        MainActivity main = open(MainActivity.class);
        assertEquals(IceBreakerActivity.class.getName(), click(main, R.id.ice_breaker));
        assertEquals(MessageActivity.class.getName(), click(main, R.id.message));
        assertEquals(MoodActivity.class.getName(), click(main, R.id.mood));
        assertEquals(MyActivity.class.getName(), click(main, R.id.my));
        assertEquals(VideoActivity.class.getName(), click(main, R.id.video));
    }

    @Test
    public void exitKeepsTheUser_logoutDeletesItAndResetsTheId() {
        // Stores user 42 and marks the session as logged in, under the same preference files and
        // keys that the assertions read back later.
        UserDao users = DataBaseManager.getINSTANCE().getDaoSession().getUserDao();
        users.insert(new User(null, 42L, "", "用户 42", (byte) 0, 0L, 0L, ""));
        SharedPreferencesUtil.saveSPLong("UserId", "userId", 42L);
        SharedPreferencesUtil.saveSPBoolean("IsLogin", "isLogin", true);

        MyActivity my = open(MyActivity.class);
        // Exit goes to login and finishes the screen. It clears only the login flag: the user row
        // stays (count 1) and the stored id is still 42.
        assertEquals(LoginActivity.class.getName(), click(my, R.id.exit));
        assertTrue(my.isFinishing());
        assertFalse(SharedPreferencesUtil.getSPBoolean("IsLogin", "isLogin"));
        assertEquals(1, users.count());
        assertEquals(42L, (long) SharedPreferencesUtil.getSPLong("UserId", "userId"));

        // The first MyActivity is already finishing, so the flag is set again and a new screen is
        // opened for the logout case.
        SharedPreferencesUtil.saveSPBoolean("IsLogin", "isLogin", true);
        my = open(MyActivity.class);
        // Logout also goes to login, but it also deletes the user row (count 0) and stores id 0.
        assertEquals(LoginActivity.class.getName(), click(my, R.id.logout));
        assertFalse(SharedPreferencesUtil.getSPBoolean("IsLogin", "isLogin"));
        assertEquals(0, users.count());
        assertEquals(0L, (long) SharedPreferencesUtil.getSPLong("UserId", "userId"));
    }

    @Test
    public void feedbackRefusesEmptyTextAndFinishesOtherwise() {
        // Whitespace-only text counts as empty: the click shows the refusal toast and leaves the
        // screen open.
        FeedBackActivity feedback = open(FeedBackActivity.class);
        ((EditText) feedback.findViewById(R.id.content)).setText("   ");
        feedback.findViewById(R.id.ok).performClick();
        assertEquals("内容不能为空哦", ShadowToast.getTextOfLatestToast());
        assertFalse(feedback.isFinishing());

        ((EditText) feedback.findViewById(R.id.content)).setText("很好用");
        // With real text, the same click finishes the screen and replaces the latest toast with
        // the success message.
        feedback.findViewById(R.id.ok).performClick();
        assertTrue(feedback.isFinishing());
        assertEquals("反馈成功，我们将跟进处理", ShadowToast.getTextOfLatestToast());
    }
}
