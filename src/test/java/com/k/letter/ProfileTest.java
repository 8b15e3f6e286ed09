/*
 * Robolectric tests for the profile view screen and its edit screen, using the database session
 * kept in db. setUp stores user 7 with two labels and one photo and makes 7 the current user. The
 * edit test opens the edit screen from the intent the view screen starts, works each field through
 * its dialog and checks the stored rows. It then destroys the edit screen and resumes the view
 * screen to see the saved values.
 */
package com.k.letter;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.ClipData;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.k.base.db.DaoSession;
import com.k.base.db.DataBaseManager;
import com.k.base.db.Label;
import com.k.base.db.MyLabel;
import com.k.base.db.PhotoList;
import com.k.base.db.User;
import com.k.base.utils.SharedPreferencesUtil;
import com.k.letter.activity.PerfectInformationActivity;
import com.k.letter.activity.PersonInformationActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ProfileTest {
    /**
     * Set once per test in setUp and shared by storedLabels and the assertions on stored rows.
     */
    private DaoSession db;

    @Before
    public void setUp() {
        db = DataBaseManager.getINSTANCE().getDaoSession();
        db.getUserDao().insert(new User(null, 7L, "", "小明", (byte) 1, 0L, System.currentTimeMillis(), ""));
        db.getMyLabelDao().insert(new MyLabel(null, 7L, "爱旅行"));
        db.getMyLabelDao().insert(new MyLabel(null, 7L, "吃货"));
        db.getPhotoListDao().insert(new PhotoList(null, 7L, "/sdcard/a.jpg"));
        SharedPreferencesUtil.saveSPLong("UserId", "userId", 7L);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static int count(Activity activity, int id) {
        return ((RecyclerView) activity.findViewById(id)).getAdapter().getItemCount();
    }

    /**
     * Returns the latest dialog after idling. If the click opened no dialog, this is whichever
     * dialog was shown before.
     */
    private static Dialog click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        TestSupport.idle();
        return ShadowDialog.getLatestDialog();
    }

    /**
     * The month is zero-based, as DatePickerDialog expects. The positive button applies the date,
     * and idle lets the screen react before the caller checks.
     */
    private static void pickDate(Activity activity, int year, int month, int day) {
        DatePickerDialog picker = (DatePickerDialog) click(activity, R.id.birth_ll);
        picker.updateDate(year, month, day);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestSupport.idle();
    }

    /**
     * Reads the label rows of every user in load order, so other users' labels appear in the
     * result too.
     */
    private List<String> storedLabels() {
        List<String> stored = new ArrayList<>();
        for (MyLabel label : db.getMyLabelDao().loadAll()) {
            stored.add(label.getLabel());
        }
        return stored;
    }

    /**
     * which is the item index in the latest alert dialog's list.
     */
    private static void pick(Activity activity, int id, int which) {
        click(activity, id);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(which);
    }

    /**
     * Labels and photos come from setUp's rows: two labels hide the empty hint, and one photo
     * gives a single photo row.
     */
    @Test
    public void personScreenShowsTheStoredUserLabelsAndPhotos() {
        PersonInformationActivity person = Robolectric.buildActivity(PersonInformationActivity.class).setup().get();
        assertEquals("小明", text(person, R.id.userNick));
        assertEquals("ID：7", text(person, R.id.userId));
        assertEquals("城市：暂无", text(person, R.id.city));
        assertEquals("生日：暂无", text(person, R.id.birth));
        assertEquals(2, count(person, R.id.labelRCV));
        assertEquals(View.GONE, person.findViewById(R.id.label_empty).getVisibility());
        assertEquals(1, count(person, R.id.photoRCV));
        // The view bound in slot 3 gets the handler too.
        assertTrue(((View) person.findViewById(R.id.head_ll).getParent()).hasOnClickListeners());
    }

    @Test
    public void editScreenKeepsItsRulesAndSavesOnClose() {
        // These two Label rows are the choices offered in the label dialog later. The storage
        // permission lets the photo button open the chooser.
        db.getLabelDao().insert(new Label(null, "电影"));
        db.getLabelDao().insert(new Label(null, "音乐"));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        ActivityController<PersonInformationActivity> personController = Robolectric.buildActivity(PersonInformationActivity.class).setup();
        PersonInformationActivity person = personController.get();
        TestSupport.idle();
        person.findViewById(R.id.edit).performClick();
        Intent started = shadowOf(person).getNextStartedActivity();
        ActivityController<PerfectInformationActivity> controller = Robolectric.buildActivity(PerfectInformationActivity.class, started).setup();
        PerfectInformationActivity edit = controller.get();
        TestSupport.idle();

        ((TextView) edit.findViewById(R.id.userNick)).setText("  ");
        // Setting a blank nick on the view alone shows the toast, so the check runs on text change
        // and not on a button press. The stored nick is asserted after the close.
        assertEquals("不能为空哦~", ShadowToast.getTextOfLatestToast());

        // A birth date ten years back is refused with a toast and leaves the birth text as it was.
        pickDate(edit, Calendar.getInstance().get(Calendar.YEAR) - 10, 0, 1);
        assertEquals("年龄未满18~", ShadowToast.getTextOfLatestToast());
        assertEquals("生日：暂无", text(edit, R.id.birth));
        // Eighteen today is old enough.
        Calendar eighteen = Calendar.getInstance();
        // Exactly eighteen years before today is accepted and shown in %tF form, year-month-day.
        eighteen.add(Calendar.YEAR, -18);
        pickDate(edit, eighteen.get(Calendar.YEAR), eighteen.get(Calendar.MONTH), eighteen.get(Calendar.DAY_OF_MONTH));
        assertEquals(String.format("生日：%tF", eighteen), text(edit, R.id.birth));
        // Calendar.MAY is 4 in zero-based months, shown as month 05: 1990-05-20.
        pickDate(edit, 1990, Calendar.MAY, 20);
        assertEquals("生日：1990-05-20", text(edit, R.id.birth));

        // The city list has 24 items, and item 2 is the one picked and shown.
        click(edit, R.id.city_ll);
        CharSequence[] cities = shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getItems();
        assertEquals(24, cities.length);
        assertEquals("北京", cities[0]);
        assertEquals("广州", cities[2]);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(2);
        assertEquals("城市：广州", text(edit, R.id.city));

        ImageView sex = edit.findViewById(R.id.sex);
        // Item 0 shows the boy image and item 1 the girl image. The saved sex after picking item 1
        // is 2.
        pick(edit, R.id.sex, 0);
        assertEquals(R.mipmap.boy, shadowOf(sex.getDrawable()).getCreatedFromResId());
        pick(edit, R.id.sex, 1);
        assertEquals(R.mipmap.girl, shadowOf(sex.getDrawable()).getCreatedFromResId());

        // Another user's labels stay; a typed label alone can be committed.
        db.getMyLabelDao().insert(new MyLabel(null, 8L, "别人的"));
        // Committing only typed text replaces user 7's two labels with the one typed label. User
        // 8's row stays first, and the screen then lists one label.
        Dialog labels = click(edit, R.id.editLabel);
        MoodTest.editText(labels.getWindow().getDecorView()).setText("看书");
        labels.findViewById(R.id.commit).performClick();
        assertEquals(List.of("别人的", "看书"), storedLabels());
        assertEquals(1, count(edit, R.id.labelRCV));

        labels = click(edit, R.id.editLabel);
        RecyclerView offered = labels.findViewById(R.id.labelRCV);
        MoodTest.row(offered, 1).findViewById(R.id.text).performClick();
        // A row bound again, as when recycled, takes the style of the position it shows.
        RecyclerView.ViewHolder holder = offered.findViewHolderForAdapterPosition(1);
        // Binding the holder at position 0 gives grey text and at position 1 white, the style of
        // the row that was clicked.
        TextView text = holder.itemView.findViewById(R.id.text);
        offered.getAdapter().bindViewHolder(holder, 0);
        assertEquals(Color.parseColor("#999999"), text.getCurrentTextColor());
        offered.getAdapter().bindViewHolder(holder, 1);
        assertEquals(Color.WHITE, text.getCurrentTextColor());
        // The typed text is stored trimmed. After the commit, the stored order is the other user's
        // label, the chosen label, then the typed one.
        MoodTest.editText(labels.getWindow().getDecorView()).setText(" 跑步 ");
        labels.findViewById(R.id.commit).performClick();
        String chosen = ((TextView) MoodTest.row(offered, 1).findViewById(R.id.text)).getText().toString();
        assertEquals(List.of("别人的", chosen, "跑步"), storedLabels());
        assertEquals(2, count(edit, R.id.labelRCV));

        edit.findViewById(R.id.editPhoto).performClick();
        TestSupport.idle();
        Intent chooser = shadowOf(edit).getNextStartedActivityForResult().intent;
        ClipData clip = ClipData.newRawUri("", Uri.parse("file:///sdcard/b.jpg"));
        clip.addItem(new ClipData.Item(Uri.parse("file:///sdcard/c.jpg")));
        // One more than the two that the chooser allows.
        clip.addItem(new ClipData.Item(Uri.parse("file:///sdcard/d.jpg")));
        // Three URIs are returned but only two are taken, so the one stored photo plus two makes 3
        // rows. A further click is refused with the limit toast.
        Intent result = new Intent();
        result.setClipData(clip);
        shadowOf(edit).receiveResult(chooser, Activity.RESULT_OK, result);
        TestSupport.idle();
        assertEquals(3, db.getPhotoListDao().count());
        edit.findViewById(R.id.editPhoto).performClick();
        assertEquals("最多上传三张哦~", ShadowToast.getTextOfLatestToast());
        // Deleting row 0 removes the photo stored in setUp. The two picked photos remain, stored
        // as paths without the file scheme.
        MoodTest.row(edit.findViewById(R.id.photoRCV), 0).findViewById(R.id.delete).performClick();
        List<String> photos = new ArrayList<>();
        for (PhotoList photo : db.getPhotoListDao().loadAll()) {
            photos.add(photo.getPhotoPath());
        }
        assertEquals(List.of("/sdcard/b.jpg", "/sdcard/c.jpg"), photos);

        edit.findViewById(R.id.back).performClick();
        assertTrue(edit.isFinishing());
        // The user row is checked after pause, stop and destroy. detachAll makes the load read the
        // stored row and not a cached entity.
        controller.pause().stop().destroy();
        db.getUserDao().detachAll();
        User user = db.getUserDao().loadAll().get(0);
        assertEquals("用户7", user.getNick());
        // The birth time is stored as the millis of 1990-05-20 at the start of that day in the
        // default time zone.
        assertEquals(new GregorianCalendar(1990, Calendar.MAY, 20).getTimeInMillis(), user.getBirthTime());
        assertEquals("广州", user.getCity());
        assertEquals(2, user.getSex());

        // Pausing and resuming the view screen makes it show the saved nick, birth and city, plus
        // two labels and two photos.
        personController.pause().resume();
        assertArrayEquals(new String[] {"用户7", "生日：1990-05-20", "城市：广州"},
                new String[] {text(person, R.id.userNick), text(person, R.id.birth), text(person, R.id.city)});
        assertEquals(2, count(person, R.id.labelRCV));
        assertEquals(2, count(person, R.id.photoRCV));
    }
}
