/*
 * Declares the API's GET endpoints for Retrofit, which turns each method into a request with its
 * arguments as query parameters. Every reply is parsed into the BaseResult envelope, whose payload
 * callers parse further. Each Call is run by the caller.
 */
package com.k.base.network;

import com.k.base.entity.BaseResult;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * The API's endpoints, relative to the base address found by the domain lookup.
 */
public interface ApiService {
    @GET("check")
    Call<BaseResult> check();

    @GET("getLoadData")
    Call<BaseResult> getLoadData(@Query("api_key") String apiKey, @Query("app_version") String appVersion,
                                 @Query("channel_id") String channelId, @Query("app_name") String appName,
                                 @Query("user_id") String userId);

    @GET("getCircle")
    Call<BaseResult> getCircle(@Query("page") int page);

    /**
     * circleId is a Long; a null value makes Retrofit leave the circleId parameter out of the
     * query.
     */
    @GET("getComment")
    Call<BaseResult> getComment(@Query("pageNum") int pageNum, @Query("circleId") Long circleId);

    @GET("getUser")
    Call<BaseResult> getUser(@Query("sex") int sex);

    /**
     * Paged by pageNum and limit, unlike getCircle, which takes a single page number.
     */
    @GET("getVideo")
    Call<BaseResult> getVideo(@Query("pageNum") int pageNum, @Query("limit") int limit);
}
