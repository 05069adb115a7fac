/*
 * App settings record read from the setting array of a RootResponse. It has no Gson annotations,
 * so its JSON keys must equal these field names.
 */
package com.mellevik.movatv.model;

public class Setting {

    /**
     * maintenance_mode is held as an int, not a boolean, so a reply may carry any integer there.
     */
    public int id, maintenance_mode;
    public String api_key, maintenance_message, more_apps_url, privacy_policy, onesignal_app_id, onesignal_rest_api_key;

    public int getId() {
        return id;
    }

    public String getApi_key() {
        return api_key;
    }

    public int getMaintenance_mode() {
        return maintenance_mode;
    }

    public String getMaintenance_message() {
        return maintenance_message;
    }

    public String getMore_apps_url() {
        return more_apps_url;
    }

    public String getPrivacy_policy() {
        return privacy_policy;
    }

    public String getOnesignal_app_id() {
        return onesignal_app_id;
    }

    public String getOnesignal_rest_api_key() {
        return onesignal_rest_api_key;
    }
}
