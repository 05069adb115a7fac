/*
 * Holds one channel record read from the JSON of a RootResponse or ChannelCategoryType. It carries
 * no Gson annotations, so Gson matches JSON keys to these field names directly. Any key missing
 * from a reply leaves its field at 0 or null.
 */
package com.mellevik.movatv.model;

import java.util.ArrayList;

public class Channel {

    /**
     * channel_status and channel_features are plain ints here, while Movie holds movie_status and
     * movie_features as strings.
     */
    public int id, country_id, category_id, channel_status, channel_features, channel_view;
    public String channel_name, channel_logo, channel_url, channel_url_type, publish_date, country_name, category_name, channel_des;
    public ArrayList<Category> category;

    public int getId() {
        return id;
    }

    public String getChannel_name() {
        return channel_name;
    }

    public String getChannel_logo() {
        return channel_logo;
    }

    public String getChannel_des() {
        return channel_des;
    }

    public int getChannel_features() {
        return channel_features;
    }

    public int getChannel_status() {
        return channel_status;
    }

    public String getChannel_url_type() {
        return channel_url_type;
    }

    public String getChannel_url() {
        return channel_url;
    }

    public String getPublish_date() {
        return publish_date;
    }

    public int getChannel_view() {
        return channel_view;
    }

    public int getCountry_id() {
        return country_id;
    }

    public String getCountry_name() {
        return country_name;
    }

    public int getCategory_id() {
        return category_id;
    }

    public String getCategory_name() {
        return category_name;
    }

    public ArrayList<Category> getCategory() {
        return category;
    }
}
