/*
 * Gson model for one key/value entry in Newapp_AdResponse's data list; a key missing from the JSON
 * leaves its string null.
 */
package com.Cylaza.Callfrwsxc.Videocall1.video_call.api.model;

import com.google.gson.annotations.SerializedName;

public final class Newapp_DataItem {

    @SerializedName("value")
    public String value;

    @SerializedName("key")
    public String key;

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
