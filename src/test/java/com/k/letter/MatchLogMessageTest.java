/*
 * Robolectric tests for the match log and message list screens. They seed rows through the shared
 * DataBaseManager session and then read what the RecyclerView adapters bind. list first moves the
 * main looper clock forward by 100 ms, so work posted within that time runs before the list is
 * read. row and text then reach into a bound row's views.
 */
package com.k.letter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.k.base.db.Chat;
import com.k.base.db.ChatDao;
import com.k.base.db.DataBaseManager;
import com.k.base.db.Match;
import com.k.base.db.MatchDao;
import com.k.letter.activity.ChatActivity;
import com.k.letter.activity.FriendActivity;
import com.k.letter.activity.MatchLogActivity;
import com.k.letter.activity.MessageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MatchLogMessageTest {

    /**
     * The 100 ms advance runs every time this is called, so calling it again on the same screen
     * also runs any newly posted work.
     */
    private static RecyclerView list(Activity activity, int id) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return activity.findViewById(id);
    }

    /**
     * findViewHolderForAdapterPosition returns null for a position that is not laid out, so only
     * rows that are currently on screen can be read this way.
     */
    private static View row(RecyclerView list, int position) {
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void matchLogListsReportsAndDeletes() {
        // Two matches are inserted in order. Position 1 later shows the second nick, so the list
        // keeps insertion order.
        MatchDao matches = DataBaseManager.getINSTANCE().getDaoSession().getMatchDao();
        matches.insert(new Match(null, 1001L, "阿杰", null, System.currentTimeMillis()));
        matches.insert(new Match(null, 2001L, "小美", null, System.currentTimeMillis()));
        Activity log = Robolectric.buildActivity(MatchLogActivity.class).setup().get();
        RecyclerView rcv = list(log, R.id.matchRCV);
        assertEquals(2, rcv.getAdapter().getItemCount());
        assertEquals("小美", text(row(rcv, 1), R.id.nick));

        // The row's report button opens a dialog, and a view with the same id inside that dialog
        // confirms the report, which shows the toast.
        row(rcv, 0).findViewById(R.id.tv_report).performClick();
        Dialog report = ShadowDialog.getLatestDialog();
        report.findViewById(R.id.tv_report).performClick();
        assertEquals("举报成功，我们将尽快审核", ShadowToast.getTextOfLatestToast());

        // Deleting row 0 removes the first inserted match from both the table and the adapter,
        // leaving the other nick as the only entry.
        row(rcv, 0).findViewById(R.id.tv_delete).performClick();
        assertEquals(1, matches.count());
        assertEquals("小美", matches.loadAll().get(0).getNick());
        assertEquals(1, rcv.getAdapter().getItemCount());
    }

    @Test
    public void messagesGroupByNickNewestFirstAndOpenChatAndFriends() {
        // Three chats from two nicks collapse into two rows. The nick with chats at 1000 and 3000
        // sits at position 1 and shows the content of its 3000 chat.
        ChatDao chats = DataBaseManager.getINSTANCE().getDaoSession().getChatDao();
        chats.insert(new Chat(null, "阿杰", null, 1L, "早", 1000L));
        chats.insert(new Chat(null, "小美", null, 1L, "嗨", 2000L));
        chats.insert(new Chat(null, "阿杰", null, 1L, "晚安", 3000L));
        Activity msg = Robolectric.buildActivity(MessageActivity.class).setup().get();
        RecyclerView rcv = list(msg, R.id.msgRCV);
        assertEquals(2, rcv.getAdapter().getItemCount());
        assertEquals("小美", text(row(rcv, 0), R.id.nick));
        assertEquals("阿杰", text(row(rcv, 1), R.id.nick));
        assertEquals("晚安", text(row(rcv, 1), R.id.content));

        // Clicking a row's content area opens the chat screen and passes that row's nick in the
        // userNick extra.
        row(rcv, 1).findViewById(R.id.contentRl).performClick();
        Intent chat = shadowOf(msg).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("阿杰", chat.getStringExtra("userNick"));

        // The friend button navigates on its own; it does not depend on any row.
        msg.findViewById(R.id.friend).performClick();
        assertEquals(FriendActivity.class.getName(), shadowOf(msg).getNextStartedActivity().getComponent().getClassName());
    }
}
