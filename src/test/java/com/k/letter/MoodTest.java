/*
 * Robolectric tests for the mood screen's two tabs, the mood detail screen and the release screen,
 * run against the backend set up by TestSupport.useBackend. setUp stores user 7 and makes it the
 * current user, and the own-moods list and released moods rely on this. Helpers reach rows by
 * scrolling and forcing a layout pass, find the first EditText in a view tree, choose an option
 * from the filter dialog, and copy ids or contents out of BaseQuickAdapter data. Circle tests
 * switch the API between failing and working with failApi and wait for the failure toast through
 * waitForFailure.
 */
package com.k.letter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.k.base.db.DataBaseManager;
import com.k.base.db.LikeDao;
import com.k.base.db.Mood;
import com.k.base.db.MoodDao;
import com.k.base.db.User;
import com.k.base.entity.TotalCircleEntity;
import com.k.base.geturl.UrlValueUtils;
import com.k.base.network.BaseRetrofit;
import com.k.base.utils.SharedPreferencesUtil;
import com.k.letter.activity.MoodActivity;
import com.k.letter.activity.MoodInfoActivity;
import com.k.letter.activity.ReleaseMoodActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.LongStream;

@RunWith(RobolectricTestRunner.class)
public class MoodTest {

    @Before
    public void setUp() {
        // Called first so each test starts on the normal API URL. failApi(false) relies on the
        // same call to put the URL back.
        TestSupport.useBackend();
        DataBaseManager.getINSTANCE().getDaoSession().getUserDao().insert(new User(null, 7L, "", "小明", (byte) 1, 0L, 0L, ""));
        SharedPreferencesUtil.saveSPLong("UserId", "userId", 7L);
    }

    private static MoodActivity openMood() {
        MoodActivity mood = Robolectric.buildActivity(MoodActivity.class).setup().get();
        TestSupport.idle();
        return mood;
    }

    /** Scrolls the list to the position, lays it out and returns that row. */
    static View row(RecyclerView list, int position) {
        // scrollToPosition only asks for a scroll. The explicit measure and layout at the list's
        // current size make the holder exist before the lookup, without changing the list's size.
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
        list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Depth-first search in child order that returns the first EditText it meets, or null if there
     * is none. For a view that is not a ViewGroup, the loop condition is false at once.
     */
    static EditText editText(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            EditText found = editText(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * The choice must close the dialog by itself, as the assertion checks. The second idle lets
     * the list reload that the choice triggers run before the caller reads the adapter.
     */
    private static void filter(Activity mood, int choice) {
        mood.findViewById(R.id.filter).performClick();
        TestSupport.idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(choice).performClick();
        assertFalse(dialog.isShowing());
        TestSupport.idle();
    }

    /**
     * Copies contents in adapter order, so assertions compare order as well as members.
     */
    private static List<String> contents(BaseQuickAdapter<Mood, ?> adapter) {
        List<String> contents = new ArrayList<>();
        for (Mood mood : adapter.getData()) {
            contents.add(mood.getContent());
        }
        return contents;
    }

    /**
     * Waits because the circle list can have no adapter yet right after the screen opens, and a
     * cast of null would give the callers nothing to read.
     */
    @SuppressWarnings("unchecked")
    private static BaseQuickAdapter<TotalCircleEntity, ?> circles(Activity mood) {
        RecyclerView list = mood.findViewById(R.id.moodRCV);
        TestSupport.waitFor(() -> list.getAdapter() != null);
        return (BaseQuickAdapter<TotalCircleEntity, ?>) list.getAdapter();
    }

    // The circles' ids, in order; data.json numbers them 1..30, ten a page.
    private static List<Long> ids(BaseQuickAdapter<TotalCircleEntity, ?> adapter) {
        // Reads each circle's id from its CircleVo, so page boundaries show up as runs of
        // consecutive ids.
        List<Long> ids = new ArrayList<>();
        for (TotalCircleEntity circle : adapter.getData()) {
            ids.add(circle.getCircleVo().getId());
        }
        return ids;
    }

    /**
     * Both ends are included: range(1, 10) gives the ten ids 1 through 10.
     */
    private static List<Long> range(long from, long to) {
        return LongStream.rangeClosed(from, to).boxed().collect(Collectors.toList());
    }

    // Points the API at a path that the backend replacement doesn't serve, so that every request fails, or back.
    private static void failApi(boolean fail) {
        // The URL is reset before the suffix is added, so calling this twice with true still adds
        // the suffix only once.
        TestSupport.useBackend();
        if (fail) {
            UrlValueUtils.setApiUrl(UrlValueUtils.getApiUrl() + "gone/");
        }
        BaseRetrofit.getInstance().destroyApi();
    }

    private static void waitForFailure() {
        // String.valueOf turns a missing toast into the text "null", which does not match, so the
        // wait keeps going instead of throwing.
        TestSupport.waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("not found"));
    }

    /**
     * Binding row 9, the last of the first page, loads page two and brings the count from 10 to
     * 20.
     */
    @Test
    public void circleTabShowsFirstPage_appendsTheNextPagesAtTheEnd_andFilterReloadsFromPageOne() {
        MoodActivity mood = openMood();
        RecyclerView list = mood.findViewById(R.id.moodRCV);
        BaseQuickAdapter<TotalCircleEntity, ?> adapter = circles(mood);
        assertEquals(range(1, 10), ids(adapter));
        assertEquals("今天的晚霞真好看", adapter.getData().get(0).getCircleVo().getContent());

        row(list, 9);
        TestSupport.waitFor(() -> adapter.getItemCount() == 20);
        // A failed load more asks for the same page again when the last row is bound again.
        failApi(true);
        // With no view cache, a row that scrolls back into view is bound again instead of being
        // reused already bound, which the retry below depends on.
        list.setItemViewCacheSize(0);
        // Binding row 19 while the API fails ends in the failure toast. Scrolling to row 0 and
        // back to 19 after the restore binds it again, and the same page loads, giving ids 1 to 30
        // with no gap.
        row(list, 19);
        waitForFailure();
        failApi(false);
        row(list, 0);
        row(list, 19);
        TestSupport.waitFor(() -> adapter.getItemCount() == 30);
        assertEquals(range(1, 30), ids(adapter));

        // Back at the top, so the refreshed page does not ask for more at once.
        row(list, 0);
        // The filter starts again from page one: the count drops to 10 (ids 1 to 10), and binding
        // row 9 again appends 11 to 20.
        filter(mood, R.id.positive);
        TestSupport.waitFor(() -> adapter.getItemCount() == 10);
        assertEquals(range(1, 10), ids(adapter));
        row(list, 9);
        TestSupport.waitFor(() -> adapter.getItemCount() == 20);
        assertEquals(range(1, 20), ids(adapter));
    }

    @Test
    public void refreshAfterAFailedFirstLoadBuildsTheList() {
        // The first load fails, so no circles arrive. After the restore, choosing a filter is the
        // reload that fills the list with ids 1 to 10.
        failApi(true);
        MoodActivity mood = openMood();
        waitForFailure();
        failApi(false);
        filter(mood, R.id.positive);
        BaseQuickAdapter<TotalCircleEntity, ?> adapter = circles(mood);
        assertEquals(range(1, 10), ids(adapter));
    }

    @Test
    public void ownMoodsTabFiltersByType() {
        // Three moods of user 7 with types 0, 1 and 2, and one of user 8. Only the three of user 7
        // are listed, in insertion order.
        MoodDao moods = DataBaseManager.getINSTANCE().getDaoSession().getMoodDao();
        moods.insert(new Mood(null, 7L, 1L, 0, "消极的", "", false));
        moods.insert(new Mood(null, 7L, 2L, 1, "积极的", "", false));
        moods.insert(new Mood(null, 7L, 3L, 2, "不知道", "", false));
        moods.insert(new Mood(null, 8L, 4L, 1, "别人的", "", false));
        MoodActivity mood = openMood();
        mood.findViewById(R.id.friendMoodTabLl).performClick();
        TestSupport.idle();
        // Clicking the tab switches the pager to page 1, where the own-moods list lives.
        assertEquals(1, ((ViewPager) mood.findViewById(R.id.viewPager)).getCurrentItem());
        RecyclerView list = mood.findViewById(R.id.friendMoodRCV);
        @SuppressWarnings("unchecked")
        BaseQuickAdapter<Mood, ?> adapter = (BaseQuickAdapter<Mood, ?>) list.getAdapter();
        assertEquals(List.of("消极的", "积极的", "不知道"), contents(adapter));

        // The filters map to types as the data shows: positive keeps type 1, negative type 0,
        // unknown type 2, and all restores the three.
        filter(mood, R.id.positive);
        assertEquals(List.of("积极的"), contents(adapter));
        filter(mood, R.id.negative);
        assertEquals(List.of("消极的"), contents(adapter));
        filter(mood, R.id.unknown);
        assertEquals(List.of("不知道"), contents(adapter));
        filter(mood, R.id.all);
        assertEquals(3, contents(adapter).size());

        // Moods of a user id with no stored user show no nick.
        SharedPreferencesUtil.saveSPLong("UserId", "userId", 8L);
        // User 8 has moods but no stored User row, so its row shows the content with an empty
        // nick.
        mood = openMood();
        mood.findViewById(R.id.friendMoodTabLl).performClick();
        TestSupport.idle();
        View row = row(mood.findViewById(R.id.friendMoodRCV), 0);
        assertEquals("别人的", ((TextView) row.findViewById(R.id.content)).getText().toString());
        assertEquals("", ((TextView) row.findViewById(R.id.nick)).getText().toString());
    }

    @Test
    public void moodDetailsShowCommentsToggleTheLikeRefuseEmptyCommentAndReturnThePosition() {
        // Clicking position 2 opens details for the circle with id 3, since ids run 1, 2, 3 from
        // the top.
        MoodActivity mood = openMood();
        circles(mood);
        row(mood.findViewById(R.id.moodRCV), 2).performClick();
        Intent started = shadowOf(mood).getNextStartedActivity();
        assertEquals(MoodInfoActivity.class.getName(), started.getComponent().getClassName());

        // The intent the list started is passed to the detail screen, which is how it knows which
        // circle to show.
        MoodInfoActivity info = Robolectric.buildActivity(MoodInfoActivity.class, started).setup().get();
        TestSupport.idle();
        assertEquals("子轩", ((TextView) info.findViewById(R.id.nick)).getText().toString());
        assertEquals("周末去爬山有人一起吗", ((TextView) info.findViewById(R.id.content)).getText().toString());
        assertEquals(View.GONE, info.findViewById(R.id.photo).getVisibility());
        RecyclerView comments = info.findViewById(R.id.commentRCV);
        TestSupport.waitFor(() -> comments.getAdapter() != null);
        assertEquals(10, comments.getAdapter().getItemCount());

        // The like image sits in the included mood_info_item, whose binding gets the handler.
        ImageView happy = info.findViewById(R.id.happy_img);
        // detachAll clears the greenDAO entity cache, so each query reads the stored like row
        // instead of a cached object. Each click flips the like flag for circle 3 and swaps the
        // image between happy_s and happy_n.
        LikeDao likes = DataBaseManager.getINSTANCE().getDaoSession().getLikeDao();
        happy.performClick();
        likes.detachAll();
        assertTrue(likes.queryBuilder().where(LikeDao.Properties.CircleId.eq(3L)).unique().getIsLike());
        assertEquals(R.mipmap.happy_s, shadowOf(happy.getDrawable()).getCreatedFromResId());
        happy.performClick();
        likes.detachAll();
        assertFalse(likes.queryBuilder().where(LikeDao.Properties.CircleId.eq(3L)).unique().getIsLike());
        assertEquals(R.mipmap.happy_n, shadowOf(happy.getDrawable()).getCreatedFromResId());

        // Committing an empty comment shows a toast and leaves the dialog open for another try.
        info.findViewById(R.id.editTv).performClick();
        TestSupport.idle();
        Dialog comment = ShadowDialog.getLatestDialog();
        comment.findViewById(R.id.commit).performClick();
        assertEquals("评论不能为空哦！", ShadowToast.getTextOfLatestToast());
        assertTrue(comment.isShowing());

        // Back finishes with RESULT_OK and returns the clicked position, 2. The default of -1
        // would show if the extra were missing.
        info.findViewById(R.id.back).performClick();
        assertTrue(info.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(info).getResultCode());
        assertEquals(2, shadowOf(info).getResultIntent().getIntExtra("position", -1));
    }

    @Test
    public void releaseRefusesEmptyText_storesOnlyWhenTicked_andOwnMoodsListIt() {
        // An empty release is refused and the screen stays open. With text but no tick, it still
        // finishes with the success toast, yet stores no mood.
        MoodDao moods = DataBaseManager.getINSTANCE().getDaoSession().getMoodDao();
        ReleaseMoodActivity release = Robolectric.buildActivity(ReleaseMoodActivity.class).setup().get();
        TestSupport.idle();
        release.findViewById(R.id.release).performClick();
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
        assertFalse(release.isFinishing());
        editText(release.getWindow().getDecorView()).setText("只是说说");
        release.findViewById(R.id.release).performClick();
        assertEquals("已发布，请耐心等待审核~", ShadowToast.getTextOfLatestToast());
        assertTrue(release.isFinishing());
        assertEquals(0, moods.count());

        // A new screen is needed because the first one is finishing. Choosing option two and
        // ticking the box stores the mood with type 1 under user 7. greenDAO's unique also means
        // exactly one mood row exists.
        release = Robolectric.buildActivity(ReleaseMoodActivity.class).setup().get();
        TestSupport.idle();
        editText(release.getWindow().getDecorView()).setText("今天很开心");
        release.findViewById(R.id.two).performClick();
        release.findViewById(R.id.checkbox).performClick();
        release.findViewById(R.id.release).performClick();
        assertTrue(release.isFinishing());
        Mood stored = moods.queryBuilder().unique();
        assertEquals("今天很开心", stored.getContent());
        assertEquals(1, stored.getMoodType());
        assertEquals(7L, (long) stored.getUserId());

        // The stored mood belongs to user 7, so the own-moods tab of a fresh mood screen lists it
        // as the only entry.
        MoodActivity mood = openMood();
        mood.findViewById(R.id.friendMoodTabLl).performClick();
        TestSupport.idle();
        @SuppressWarnings("unchecked")
        BaseQuickAdapter<Mood, ?> adapter = (BaseQuickAdapter<Mood, ?>) ((RecyclerView) mood.findViewById(R.id.friendMoodRCV)).getAdapter();
        assertEquals(List.of("今天很开心"), contents(adapter));
    }
}
