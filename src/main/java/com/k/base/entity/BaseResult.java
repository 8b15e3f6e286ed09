package com.k.base.entity;

import com.google.gson.JsonElement;

/**
 * The API's envelope: {"code":200,"msg":"success","result":...}.
 */
public class BaseResult {
    private int code;
    private String msg;
    /**
     * Kept as raw JSON because the payload's shape differs per endpoint.
     */
    private JsonElement result;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * The payload as JSON text, for the presenters to parse.
     */
    public String getResult() {
        // A missing result field gives the text "null" here, not a Java null.
        return String.valueOf(result);
    }
}
