/*
 * Holds one ad configuration record as public fields. For each of four formats (interstitial,
 * banner, native, app open) it has an ad type string and a unit id, plus an integer status, id,
 * interstitial interval and native ad index. Each getter returns its field as stored, and there
 * are no setters, so values are assigned to the fields directly.
 */
package com.mellevik.movatv.ads;

public class Ads {

    public String interstitial_ads_type;
    public String interstitial_unit_id;
    public int ad_status;
    public String banner_ads_type;
    public String banner_unit_id;
    public String native_ads_type;
    public String native_unit_id;
    public String app_open_ads_type;
    public String app_open_ad_unit_id;
    public int id;

    public int interstitial_ad_interval;
    public int native_ad_index;

    public int getId() {
        return id;
    }

    public int getAd_status() {
        return ad_status;
    }

    public String getApp_open_ads_type() {
        return app_open_ads_type;
    }

    public String getApp_open_ad_unit_id() {
        return app_open_ad_unit_id;
    }

    public String getBanner_ads_type() {
        return banner_ads_type;
    }

    public String getBanner_unit_id() {
        return banner_unit_id;
    }

    public String getInterstitial_ads_type() {
        return interstitial_ads_type;
    }

    public String getInterstitial_unit_id() {
        return interstitial_unit_id;
    }

    public String getNative_ads_type() {
        return native_ads_type;
    }

    public String getNative_unit_id() {
        return native_unit_id;
    }

    public int getInterstitial_ad_interval() {
        return interstitial_ad_interval;
    }

    public int getNative_ad_index() {
        return native_ad_index;
    }
}
