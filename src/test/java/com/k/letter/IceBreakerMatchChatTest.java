/*
 * Drives the ice-breaker quiz, the matching screen and the chat screen under Robolectric. The quiz
 * must refuse to go on until all three questions are answered and must pass the chosen sex on.
 * Matching must store each matched user once and open a chat, or finish with a failure toast. The
 * chat must refuse empty text and store a trimmed sent message.
 */
package com.k.letter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.k.base.db.Chat;
import com.k.base.db.DataBaseManager;
import com.k.base.db.MatchDao;
import com.k.letter.activity.ChatActivity;
import com.k.letter.activity.IceBreakerActivity;
import com.k.letter.activity.MatchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class IceBreakerMatchChatTest {

    private static MatchActivity match(int sex) {
        // The chosen sex arrives as the "sex" intent extra, just as the quiz sends it.
        MatchActivity match = Robolectric.buildActivity(MatchActivity.class, new Intent().putExtra("sex", sex)).setup().get();
        // Five seconds of looper time are idled so any delayed step of the matching screen gets to
        // run, and then the test waits for the activity to finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        TestSupport.waitFor(match::isFinishing);
        return match;
    }

    @Test
    public void quizNeedsAllThreeAnswersAndPassesTheChosenSex() {
        IceBreakerActivity quiz = Robolectric.buildActivity(IceBreakerActivity.class).setup().get();
        // Pending main-looper work is run before any view is touched.
        TestSupport.idle();
        ((RadioGroup) quiz.findViewById(R.id.one_radio_group)).check(R.id.one_answer_two);
        ((RadioGroup) quiz.findViewById(R.id.two_radio_group)).check(R.id.two_answer_one);
        // Picking "girl" is expected to send sex 2 below.
        quiz.findViewById(R.id.girl).performClick();
        quiz.findViewById(R.id.chat).performClick();
        // With the third question unanswered, a toast is shown and no activity is started.
        assertEquals("有空选项的问题哦!", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(quiz).getNextStartedActivity());

        ((RadioGroup) quiz.findViewById(R.id.three_radio_group)).check(R.id.three_answer_three);
        quiz.findViewById(R.id.chat).performClick();
        Intent next = shadowOf(quiz).getNextStartedActivity();
        assertEquals(MatchActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(2, next.getIntExtra("sex", -1));
    }

    @Test
    public void matchingStoresEachUserOnceAndOpensTheChat_failedLookupFinishesWithToast() {
        TestSupport.useBackend();
        MatchDao matches = DataBaseManager.getINSTANCE().getDaoSession().getMatchDao();
        Set<String> nicks = new HashSet<>();
        // Random users: match until one comes back a second time.
        for (int run = 0; nicks.size() == run && run < 30; run++) {
            Intent chat = shadowOf(match(1)).getNextStartedActivity();
            assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
            String nick = chat.getStringExtra("userNick");
            nicks.add(nick);
            // Each nick is in the table exactly once, so a repeated match must not add a second
            // row.
            assertEquals(1, matches.queryBuilder().where(MatchDao.Properties.Nick.eq(nick)).count());
        }
        // The table holds one row per distinct nick.
        assertEquals(nicks.size(), matches.count());

        // Sex 9 makes the lookup fail, which should finish the screen with the failure toast.
        match(9);
        assertEquals("匹配失败", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void chatRefusesEmptyTextAndStoresAndListsASentMessage() {
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, new Intent().putExtra("userNick", "阿杰")).setup().get();
        TestSupport.idle();
        // Sending with the field empty shows a toast.
        chat.findViewById(R.id.send).performClick();
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());

        EditText edit = chat.findViewById(R.id.edit);
        // The surrounding spaces are there to check trimming: the stored content is expected
        // without them.
        edit.setText(" 你好 ");
        chat.findViewById(R.id.send).performClick();
        List<Chat> chats = DataBaseManager.getINSTANCE().getDaoSession().getChatDao().loadAll();
        assertEquals(1, chats.size());
        assertEquals("阿杰", chats.get(0).getToNick());
        assertEquals("你好", chats.get(0).getContent());
        // The sent message is both stored and listed in the chat list, which holds one item.
        assertEquals(1, ((RecyclerView) chat.findViewById(R.id.chatRCV)).getAdapter().getItemCount());
        // The input field is cleared after a successful send.
        assertTrue(edit.getText().toString().isEmpty());
    }
}
