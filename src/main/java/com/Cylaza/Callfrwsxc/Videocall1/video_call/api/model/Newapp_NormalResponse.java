/*
 * Gson model for a reply with a message and a flag; here the flag is read as a string, not as a
 * boolean as in Newapp_AdResponse.
 */
package com.Cylaza.Callfrwsxc.Videocall1.video_call.api.model;

import com.google.gson.annotations.SerializedName;

public final class Newapp_NormalResponse {
    @SerializedName("message")
    public String message;
    @SerializedName("flag")
    public String flag;

    public String getMessage() {
        return message;
    }

    public String getFlag() {
        return flag;
    }
}
