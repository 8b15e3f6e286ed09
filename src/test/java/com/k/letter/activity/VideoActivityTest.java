/*
 * Robolectric tests of the video list screen against the loopback BackendServer. The expected
 * order of titles is read straight from the data.json resource the server pages through. open()
 * waits for the first page and lays it out. scrollToEnd() asks for each further page, and the test
 * compares the adapter's titles with the matching slice of the file. A second test taps an item
 * and runs the player screen with the intent that tap started.
 */
package com.k.letter.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.k.base.entity.VideoListResponse;
import com.k.letter.R;
import com.k.letter.TestSupport;
import com.k.letter.adapter.DBVideoAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class VideoActivityTest {

    private static List<String> backendTitles() {
        List<String> titles = new ArrayList<>();
        // The same resource BackendServer loads its videos from, so an index in this list is the
        // item's position in the server's pages.
        for (JsonElement e : JsonParser.parseReader(new InputStreamReader(VideoActivityTest.class.getResourceAsStream(
                "/backend/data.json"), StandardCharsets.UTF_8)).getAsJsonObject().getAsJsonArray("videos")) {
            titles.add(e.getAsJsonObject().get("title").getAsString());
        }
        return titles;
    }

    private static List<String> titles(DBVideoAdapter adapter) {
        List<String> titles = new ArrayList<>();
        for (VideoListResponse v : adapter.getData()) {
            titles.add(v.getVideoVo().getTitle());
        }
        return titles;
    }

    // Opens the screen and waits for its first page; lets a frame lay the grid out.
    private static RecyclerView open() {
        TestSupport.useBackend();
        RecyclerView rv = Robolectric.buildActivity(VideoActivity.class).setup().get().findViewById(R.id.videoRCV);
        TestSupport.waitFor(() -> rv.getAdapter() != null);
        // Advancing the paused looper's clock by 100 ms lets frame callbacks run, so the grid is
        // laid out and view holders exist for findViewHolderForAdapterPosition.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return rv;
    }

    private static void scrollToEnd(RecyclerView rv) {
        // Scrolling to the last item is what makes the screen ask for the next page. The 100 ms
        // advance lets the layout and scroll callbacks run.
        rv.scrollToPosition(rv.getAdapter().getItemCount() - 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    @Test
    public void pagesFromStartPageUntilAnEmptyPage() {
        RecyclerView rv = open();
        DBVideoAdapter adapter = (DBVideoAdapter) rv.getAdapter();
        List<String> all = backendTitles();
        int start = all.indexOf(adapter.getData().get(0).getVideoVo().getTitle());
        // The first page need not start at the first video. Its first title must sit at a multiple
        // of ten no greater than 70, that is, at the start of one of the first eight pages of ten.
        assertTrue("start " + start, start % 10 == 0 && start <= 70);
        assertEquals(all.subList(start, start + 10), titles(adapter));

        // n is the list size expected after each further page. For example, with 80 videos and
        // start 50, n takes the values 20 and 30, and the loop stops before 40 because 90 is past
        // the end.
        for (int n = 20; start + n <= all.size(); n += 10) {
            // A final copy of n, because the lambda below can only capture an effectively final
            // variable.
            int size = n;
            scrollToEnd(rv);
            TestSupport.waitFor(() -> adapter.getData().size() == size);
            assertEquals(all.subList(start, start + n), titles(adapter));
        }
        scrollToEnd(rv);
        // The page past the end is empty: the screen shows its toast and the list keeps every
        // title from start to the end.
        TestSupport.waitFor(() -> "没有更多了".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(all.size() - start, adapter.getData().size());
    }

    @Test
    public void tapPlaysThatVideo() {
        RecyclerView rv = open();
        DBVideoAdapter adapter = (DBVideoAdapter) rv.getAdapter();
        VideoListResponse.VideoVoBean item = adapter.getData().get(1).getVideoVo();
        // The second item is used so the check shows the tap opens that item, not the first one.
        // Its holder exists because open() let the grid lay out.
        RecyclerView.ViewHolder holder = rv.findViewHolderForAdapterPosition(1);
        assertEquals(item.getTitle(), ((TextView) holder.itemView.findViewById(R.id.title)).getText().toString());

        holder.itemView.performClick();
        // The RecyclerView's context is the activity that launched the player, so its shadow holds
        // the started intent.
        Intent intent = shadowOf((Activity) rv.getContext()).getNextStartedActivity();
        assertEquals(VideoPlayActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(item.getVideoUrl(), intent.getStringExtra("url"));
        assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);

        // The player is built from the intent the tap produced, so its url extra is what reaches
        // the VideoView.
        VideoPlayActivity play = Robolectric.buildActivity(VideoPlayActivity.class, intent).setup().get();
        ShadowVideoView video = shadowOf((VideoView) play.findViewById(R.id.videoView));
        assertEquals(item.getVideoUrl(), video.getVideoURIString());
        // ShadowVideoView records START once start() has been called on the view.
        assertEquals(ShadowVideoView.START, video.getCurrentVideoState());
        play.onBackPressed();
        assertTrue(play.isFinishing());
    }
}
