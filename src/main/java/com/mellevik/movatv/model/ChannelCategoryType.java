/*
 * Groups channels under one category title and id, as held in RootResponse's channelCategoryType
 * list. The serialized names equal the field names.
 */
package com.mellevik.movatv.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ChannelCategoryType {

    @SerializedName("channelCategoryTitle")
    @Expose
    public String channelCategoryTitle;

    @SerializedName("channelCategoryId")
    @Expose
    public int channelCategoryId;

    /**
     * Null, not empty, when the reply has no channel key.
     */
    @SerializedName("channel")
    @Expose
    public ArrayList<Channel> channel;

    public String getChannelCategoryTitle() {
        return channelCategoryTitle;
    }

    public int getChannelCategoryId() {
        return channelCategoryId;
    }

    public ArrayList<Channel> getChannel() {
        return channel;
    }
}
