package com.k.base.network;

import android.os.Handler;
import android.os.Looper;

import com.k.base.entity.BaseResult;
import com.k.base.network.utils.GsonUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Hands an API answer to its BaseCallBack on the main thread: code 200 to onSuccess, anything
 * else to onFail with the server's or the error's message.
 */
public class NetWorkCallBack implements Callback<BaseResult> {
    /**
     * Callbacks are posted to the main looper, so they may touch views whatever thread Retrofit
     * answers on.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final BaseCallBack callBack;

    public interface BaseCallBack {
        void onSuccess(BaseResult result);

        void onFail(String error);
    }

    public NetWorkCallBack(BaseCallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    public void onResponse(Call<BaseResult> call, Response<BaseResult> response) {
        BaseResult result = response.body();
        if (result == null) {
            // An HTTP error: its body carries the server's envelope when there is one.
            try {
                // Any failure here, such as no error body or JSON that doesn't parse, leaves
                // result null.
                result = GsonUtil.GsonToBean(response.errorBody().string(), BaseResult.class);
            } catch (Exception ignored) {
                // no envelope: the HTTP status message is reported below
            }
        }
        // 200 is the envelope's code, not the HTTP status: a response whose body carries another
        // code goes to onFail.
        if (result != null && result.getCode() == 200) {
            // A final copy for the lambda, since result may be reassigned above.
            BaseResult success = result;
            handler.post(() -> callBack.onSuccess(success));
        } else {
            // Without an envelope the status makes the message, e.g. "404 Not Found".
            String msg = result != null ? result.getMsg() : response.code() + " " + response.message();
            handler.post(() -> callBack.onFail(msg));
        }
    }

    @Override
    public void onFailure(Call<BaseResult> call, Throwable t) {
        // getMessage() may be null, so onFail can receive null.
        handler.post(() -> callBack.onFail(t.getMessage()));
    }
}
