/*
 * Gson model of a room, made up of a numeric uid plus flag, channel, profile and name strings
 * mapped by their SerializedName keys. Every field carries @Expose, so it is still serialized when
 * Gson is built to skip fields without that annotation. The fields are private and reached only
 * through the getters and setters.
 */
package com.Cylaza.Callfrwsxc.Videocall1.video_call.api.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class Newapp_Room {
    @SerializedName("uid")
    @Expose
    private int uid;
    @SerializedName("flag")
    @Expose
    private String flag;
    @SerializedName("channel")
    @Expose
    private String channel;
    @SerializedName("profile")
    @Expose
    private String profile;
    @SerializedName("name")
    @Expose
    private String name;

    public void setFlag(String str) {
        flag = str;
    }

    public int getUid() {
        return uid;
    }

    public void setUid(int i) {
        uid = i;
    }

    public void setProfile(String str) {
        profile = str;
    }

    public void setChannel(String str) {
        channel = str;
    }

    public void setName(String str) {
        name = str;
    }

    public String getFlag() {
        return flag;
    }

    public String getChannel() {
        return channel;
    }

    public String getName() {
        return name;
    }

    public String getProfile() {
        return profile;
    }

    @Override
    public String toString() {
        // Profile and name are left out, so two rooms that differ only in those fields print the
        // same text.
        return "ClassPojo [uid = " + uid + ", flag = " + flag + ", channel = " + channel + "]";
    }
}
