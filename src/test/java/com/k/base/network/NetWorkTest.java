/*
 * Runs the circle and load-data presenters against a local backend and records their callback
 * results in a shared two-slot array. waitAnswer blocks until either slot is filled. The checks
 * cover a parsed list, a parsed object, a server error message and a connection failure. The
 * Retrofit API is destroyed before and after each test, so no test inherits an API built under
 * another test's URL.
 */
package com.k.base.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.k.base.entity.LoadDataEntity;
import com.k.base.entity.TotalCircleEntity;
import com.k.base.geturl.UrlValueUtils;
import com.k.base.network.utils.GsonUtil;
import com.k.base.network_mvp.circle.CirclePresenter;
import com.k.base.network_mvp.circle.CircleView;
import com.k.base.network_mvp.loaddata.LoadDataPresenter;
import com.k.base.network_mvp.loaddata.LoadDataView;
import com.k.letter.TestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class NetWorkTest {
    private final Object[] answer = new Object[2]; // [0] success value, [1] fail message

    private final CircleView circleView = new CircleView() {
        @Override
        public void getCircleSuccess(List<TotalCircleEntity> list) {
            answer[0] = list;
        }

        @Override
        public void getCircleFailed(String msg) {
            answer[1] = msg;
        }
    };

    private final LoadDataView loadDataView = new LoadDataView() {
        @Override
        public void loadDataSuccess(LoadDataEntity entity) {
            answer[0] = entity;
        }

        @Override
        public void loadDataFailed(String msg) {
            answer[1] = msg;
        }
    };

    @Before
    public void setUp() {
        // This points the app at the test backend before any presenter builds its API.
        TestSupport.useBackend();
        BaseRetrofit.getInstance().destroyApi();
    }

    @After
    public void tearDown() {
        BaseRetrofit.getInstance().destroyApi();
    }

    private void waitAnswer() {
        // This returns as soon as either callback has fired, so a failure can't hang a test that
        // expects success.
        TestSupport.waitFor(() -> answer[0] != null || answer[1] != null);
    }

    @Test
    public void presentersParseListAndObject() {
        new CirclePresenter(circleView).getCircle(1);
        waitAnswer();
        // This is an unchecked cast. The list type is only known from which callback filled slot
        // 0.
        List<TotalCircleEntity> circles = (List<TotalCircleEntity>) answer[0];
        assertEquals(10, circles.size());
        assertNotNull(circles.get(0).getCircleVo().getId());
        assertNotNull(circles.get(0).getUserVo().getNick());

        // The slot is reset so the next waitAnswer waits for the load-data reply instead of
        // returning on the circle list. Slot 1 is still null because the first call succeeded.
        answer[0] = null;
        new LoadDataPresenter(loadDataView).getLoadData("k", "5.0.0", "oppo", "Letter", "7");
        waitAnswer();
        // The entity is serialized back to JSON, so the field names and their order must match the
        // values passed in.
        assertEquals("{\"apiKey\":\"k\",\"appVersion\":\"5.0.0\",\"channelId\":\"oppo\",\"appName\":\"Letter\",\"userId\":\"7\"}",
                GsonUtil.GsonToString(answer[0]));
    }

    @Test
    public void errorAnswerReachesOnFailWithServerMessage() {
        // An empty apiKey and userId make the server reply with an error, which should reach
        // loadDataFailed.
        new LoadDataPresenter(loadDataView).getLoadData("", "5.0.0", "oppo", "Letter", "");
        waitAnswer();
        // The message is used as the assertion text, so a failure shows what the server actually
        // said.
        assertTrue((String) answer[1], ((String) answer[1]).contains("api_key"));
    }

    @Test
    public void stoppedServerReachesOnFail() {
        // The server is started and stopped again, which leaves a URL with nothing listening
        // behind it.
        BackendServer stopped = BackendServer.start(0);
        stopped.stop();
        // The lookup path is swapped for /api/ to form the API base URL on that closed server.
        UrlValueUtils.setApiUrl(stopped.lookupUrl().replace("/lookup", "/api/"));
        new CirclePresenter(circleView).getCircle(1);
        waitAnswer();
        // Any non-empty failure message passes, because the exact connection-error text varies.
        assertFalse(((String) answer[1]).isEmpty());
    }
}
