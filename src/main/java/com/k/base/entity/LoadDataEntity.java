package com.k.base.entity;

/**
 * Start-up data answered to getLoadData; the app only stores it as JSON.
 */
public class LoadDataEntity {
    /**
     * There are no getters. Gson reads and writes the private fields directly and uses their names
     * as keys.
     */
    private String apiKey;
    private String appVersion;
    private String channelId;
    private String appName;
    private String userId;
}
