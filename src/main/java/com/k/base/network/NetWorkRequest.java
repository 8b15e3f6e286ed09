/*
 * Forwards each API call to the client held by BaseRetrofit and enqueues it, so the request runs
 * off the calling thread and its answer reaches the given NetWorkCallBack, which posts it to the
 * main thread. Each method asks getApi() again, so after destroyApi() the next call here builds a
 * client on the address stored at that time.
 */
package com.k.base.network;

/**
 * The API calls the presenters make; each answer goes to the given callback.
 */
public class NetWorkRequest {

    public static void check(NetWorkCallBack callBack) {
        BaseRetrofit.getInstance().getApi().check().enqueue(callBack);
    }

    public static void getLoadData(String apiKey, String appVersion, String channelId, String appName, String userId,
                                   NetWorkCallBack callBack) {
        BaseRetrofit.getInstance().getApi().getLoadData(apiKey, appVersion, channelId, appName, userId).enqueue(callBack);
    }

    public static void getCircle(int page, NetWorkCallBack callBack) {
        BaseRetrofit.getInstance().getApi().getCircle(page).enqueue(callBack);
    }

    public static void getComment(int pageNum, Long circleId, NetWorkCallBack callBack) {
        BaseRetrofit.getInstance().getApi().getComment(pageNum, circleId).enqueue(callBack);
    }

    /**
     * sex: 0 any, 1 boy, 2 girl.
     */
    public static void getUser(int sex, NetWorkCallBack callBack) {
        BaseRetrofit.getInstance().getApi().getUser(sex).enqueue(callBack);
    }

    public static void getVideo(int pageNum, int limit, NetWorkCallBack callBack) {
        BaseRetrofit.getInstance().getApi().getVideo(pageNum, limit).enqueue(callBack);
    }
}
