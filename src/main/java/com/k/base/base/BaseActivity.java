/*
 * Base activity that adds each instance to the application's activity list in onCreate and removes
 * it in onDestroy, so removeALLActivity can finish whatever is still open. It also offers toast
 * and full-screen window helpers. checkUrl sends the key to a lookup address on an OkHttp
 * background thread and parses the BaseResult answer with GsonUtil. It then stores the API address
 * through UrlValueUtils and reports to a RequestListener, posting every outcome to the main looper
 * so the listener may touch views.
 */
package com.k.base.base;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.k.base.MyApplication;
import com.k.base.entity.BaseResult;
import com.k.base.geturl.UrlValueUtils;
import com.k.base.network.utils.GsonUtil;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Base of the app's screens: toasts, full-screen window, the open-activity list and the domain
 * lookup.
 */
public class BaseActivity extends AppCompatActivity {

    /**
     * Callback pair for checkUrl: each checkUrl call ends in exactly one of these two methods.
     */
    public interface RequestListener {
        void success();

        void fail();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((MyApplication) getApplication()).getActivities().add(this);
    }

    @Override
    protected void onDestroy() {
        ((MyApplication) getApplication()).getActivities().remove(this);
        super.onDestroy();
    }

    public void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Lays the content out under a transparent status bar; darkFont asks for dark status bar icons.
     */
    public void fullScreen(Activity activity, boolean darkFont) {
        Window window = activity.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        // LAYOUT_FULLSCREEN draws the content under the status bar, and LAYOUT_STABLE keeps the
        // insets the same while the bars show or hide.
        int flags = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        if (darkFont) {
            // The light status bar flag switches the status bar icons to dark.
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        window.getDecorView().setSystemUiVisibility(flags);
    }

    /**
     * Finishes every open activity.
     */
    public void removeALLActivity() {
        // Loops over an array copy: each finish() later leads to onDestroy removing that activity
        // from the same list, and the copy keeps the loop independent of such changes.
        for (Activity activity : ((MyApplication) getApplication()).getActivities().toArray(new Activity[0])) {
            activity.finish();
        }
    }

    /**
     * Asks the domain lookup at url for the API address, stores it, then calls success(); any
     * failure calls fail(). The listener runs on the main thread.
     */
    public void checkUrl(String url, String key, RequestListener listener) {
        // OkHttp runs the callbacks on a worker thread; posting through this handler moves every
        // listener call onto the main thread.
        Handler handler = new Handler(Looper.getMainLooper());
        // HttpUrl.parse returns null for a malformed or non-http(s) address; fail is then posted
        // rather than called directly, so the listener still runs later on the main thread.
        HttpUrl httpUrl = HttpUrl.parse(url);
        if (httpUrl == null) {
            handler.post(listener::fail);
            return;
        }
        // HttpUrl encodes the key as a query parameter, so key "letter" appends "?key=letter" to
        // the lookup address.
        Request request = new Request.Builder().url(httpUrl.newBuilder().addQueryParameter("key", key).build()).build();
        new OkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onResponse(Call call, Response response) {
                String apiUrl = null;
                // try-with-resources closes the body, releasing the connection, whether parsing
                // succeeds or throws.
                try (ResponseBody body = response.body()) {
                    BaseResult result = GsonUtil.GsonToBean(body.string(), BaseResult.class);
                    // Only code 200 is accepted; any other code leaves apiUrl null and ends in
                    // fail().
                    if (result.getCode() == 200) {
                        // The result payload is parsed a second time, now as a String, to get the
                        // address itself.
                        apiUrl = GsonUtil.GsonToBean(result.getResult(), String.class);
                    }
                } catch (Exception ignored) {
                    // not a lookup answer: apiUrl stays null
                }
                // Effectively final copy so the lambda can capture it, since apiUrl is assigned in
                // more than one place.
                String found = apiUrl;
                handler.post(() -> {
                    // An empty address counts as a failure just like a missing one, so nothing is
                    // stored.
                    if (found == null || found.isEmpty()) {
                        listener.fail();
                    } else {
                        // The address is stored before success() runs, so the listener's code
                        // already sees it.
                        UrlValueUtils.setApiUrl(found);
                        listener.success();
                    }
                });
            }

            @Override
            public void onFailure(Call call, IOException e) {
                // Network errors and cancellation arrive here without a response, so there is no
                // body to close.
                handler.post(listener::fail);
            }
        });
    }
}
