/*
 * Gson model for the reply to the app-data request made after an interstitial is dismissed,
 * holding a success flag, a message and a list of key/value items.
 */
package com.Cylaza.Callfrwsxc.Videocall1.video_call.api.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class Newapp_AdResponse {

    @SerializedName("flag")
    public boolean flag;

    @SerializedName("message")
    public String message;

    @SerializedName("data")
    public List<Newapp_DataItem> data;

    public List<Newapp_DataItem> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public boolean isFlag() {
        return flag;
    }
}
