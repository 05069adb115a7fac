/*
 * Splash screen that loads remote configuration into preferences and then opens MainActivity.
 * onCreate initializes the ad SDK and the preference and request helpers, then setBinding requests
 * settings at once and, after a 3000 ms delay, checks connectivity and requests the ad
 * configuration. The ad request does not wait for the settings reply, so both can be in flight
 * together. settingsListener copies the settings into SharedPref and adsListener copies the ad
 * config into AdsPref, each writing fixed defaults when the list is null; adsListener then moves
 * on. Failures open a dialog whose Retry reruns setBinding and whose Exit finishes.
 */
package com.mellevik.movatv;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.WindowCompat;

import com.greenfrvr.rubberloader.RubberLoaderView;
import com.mellevik.movatv.ads.Ads;
import com.mellevik.movatv.ads.AdsManager;
import com.mellevik.movatv.ads.AdsPref;
import com.mellevik.movatv.config.RequestManager;
import com.mellevik.movatv.databinding.ActivitySplashBinding;
import com.mellevik.movatv.dialog.ClickNegative;
import com.mellevik.movatv.dialog.ClickPositive;
import com.mellevik.movatv.dialog.Dialog;
import com.mellevik.movatv.helper.NetworkBroadcast;
import com.mellevik.movatv.helper.SharedPref;
import com.mellevik.movatv.interfaces.ResponseListener;
import com.mellevik.movatv.model.RootResponse;
import com.mellevik.movatv.model.Setting;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

public class SplashActivity extends AppCompatActivity {

    AdsPref adsPref;
    SharedPref sharedPref;
    ArrayList<Ads> adsList = new ArrayList<>();
    ArrayList<Setting> settings = new ArrayList<>();
    RequestManager requestManager;
    ActivitySplashBinding binding;
    Dialog dialog;
    /**
     * One Timer serves every scheduled check; it is final so onDestroy cancels the same instance
     * that setBinding schedules on.
     */
    final Timer timer = new Timer();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySplashBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        // Static initialization with the application context, done before any screen or request
        // touches ads.
        AdsManager.adInitialize(getApplicationContext());
        dialog = new Dialog(getApplicationContext());
        adsPref = new AdsPref(getApplicationContext());
        sharedPref = new SharedPref(getApplicationContext());
        requestManager = new RequestManager(getApplicationContext());
        setBinding();
    }

    private void setBinding() {
        requestManager.getSettingData(settingsListener);
        RubberLoaderView mLoader = findViewById(R.id.loader1);
        mLoader.startLoading();
        // TimerTask runs on a background thread, so the dialog and request are posted back to the
        // UI thread. Every Retry calls setBinding() again, which resends the settings request and
        // schedules a new 3000 ms task; leaving the screen cancels what is pending.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (!NetworkBroadcast.isNetworkAvailable(getApplicationContext())) {
                            noInternetShow();
                        } else {
                            requestManager.getAdsData(adsListener);
                        }
                    }
                });

            }
        }, 3000);
    }

    /**
     * Stores the settings reply in SharedPref under fixed keys that other screens read.
     */
    private final ResponseListener settingsListener = new ResponseListener() {
        @Override
        public void didFetch(RootResponse response, String message) {
            settings = response.getSettings();
            if (settings != null) {
                try {
                    // Each pass overwrites the same keys, so with several entries the last one
                    // wins; with two settings, only the second's values remain.
                    for (int i = 0; i < settings.size(); i++) {
                        sharedPref.setInt("maintenance_mode", settings.get(i).getMaintenance_mode());
                        sharedPref.setString("api_key", settings.get(i).getApi_key());
                        sharedPref.setString("maintenance_message", settings.get(i).getMaintenance_message());
                        sharedPref.setString("more_apps_url", settings.get(i).getMore_apps_url());
                        sharedPref.setString("privacy_policy", settings.get(i).getPrivacy_policy());
                        sharedPref.setString("onesignal_app_id", settings.get(i).getOnesignal_app_id());
                        sharedPref.setString("onesignal_rest_api_key", settings.get(i).getOnesignal_rest_api_key());
                    }
                } catch (Exception e) {
                    Toast.makeText(SplashActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                }
            } else {
                // A null settings list stores fixed defaults, with maintenance mode 0, so later
                // reads always find a value.
                sharedPref.setInt("maintenance_mode", 0);
                sharedPref.setString("api_key", "xxx");
                sharedPref.setString("maintenance_message", "");
                sharedPref.setString("more_apps_url", "http://moreapps.example/");
                sharedPref.setString("privacy_policy", "https://www.freeprivacypolicy.com/live/4da92963-e7d3-47dc-b7b3-4fe55e3c004c");
                sharedPref.setString("onesignal_app_id", "");
                sharedPref.setString("onesignal_rest_api_key", "");
            }
        }

        @Override
        public void didError(String message) {
            // A settings failure only shows a toast and does not cancel the scheduled ad request.
            Toast.makeText(SplashActivity.this, message, Toast.LENGTH_SHORT).show();
        }
    };

    /**
     * Stores the ad configuration in AdsPref and is the only place that leaves the splash for
     * MainActivity.
     */
    private final ResponseListener adsListener = new ResponseListener() {
        @Override
        public void didFetch(RootResponse response, String message) {
            adsList = response.getAds();
            if (adsList != null) {
                try {
                    // As with the settings, every entry writes the same keys, so the last entry's
                    // values are the ones kept.
                    for (int i = 0; i < adsList.size(); i++) {
                        adsPref.setString("ADMIN_BANNER_ADS_TYPE", adsList.get(i).getBanner_ads_type());
                        adsPref.setString("ADMIN_INTER_ADS_TYPE", adsList.get(i).getInterstitial_ads_type());
                        adsPref.setString("ADMIN_NATIVE_ADS_TYPE", adsList.get(i).getNative_ads_type());
                        adsPref.setString("ADMIN_APP_OPEN_ADS_TYPE", adsList.get(i).getApp_open_ads_type());
                        adsPref.setString("ADMIN_APP_OPEN_AD_ID", adsList.get(i).getApp_open_ad_unit_id());
                        adsPref.setString("ADMIN_BANNER_AD_ID", adsList.get(i).getBanner_unit_id());
                        adsPref.setString("ADMIN_INTER_AD_ID", adsList.get(i).getInterstitial_unit_id());
                        adsPref.setString("ADMIN_NATIVE_AD_ID", adsList.get(i).getNative_unit_id());
                        adsPref.setInt("ADMIN_ADS_STATUS", adsList.get(i).getAd_status());
                        adsPref.setInt("ADMIN_INTER_ADS_CLICK", adsList.get(i).getInterstitial_ad_interval());
                        adsPref.setInt("ADMIN_NATIVE_ADS_INDEX", adsList.get(i).getNative_ad_index());
                    }
                    // Navigation happens only after every key is written; if any getter throws,
                    // the toast shows and the user stays on the splash with no retry dialog.
                    startActivity(new Intent(SplashActivity.this, MainActivity.class));
                    finish();
                } catch (Exception e) {
                    Toast.makeText(SplashActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                }
            } else {
                // A null ad list stores defaults with ads status 0 and then still opens
                // MainActivity, so a missing config does not block start-up.
                adsPref.setString("ADMIN_BANNER_ADS_TYPE", "xxx");
                adsPref.setString("ADMIN_INTER_ADS_TYPE", "xxx");
                adsPref.setString("ADMIN_NATIVE_ADS_TYPE", "xxx");
                adsPref.setString("ADMIN_APP_OPEN_ADS_TYPE", "xxx");
                adsPref.setString("ADMIN_APP_OPEN_AD_ID", "xxx");
                adsPref.setString("ADMIN_BANNER_AD_ID", "xxx");
                adsPref.setString("ADMIN_INTER_AD_ID", "xxx");
                adsPref.setString("ADMIN_NATIVE_AD_ID", "xxx");
                adsPref.setInt("ADMIN_ADS_STATUS", 0);
                adsPref.setInt("ADMIN_INTER_ADS_CLICK", 0);
                adsPref.setInt("ADMIN_NATIVE_ADS_INDEX", 0);

                startActivity(new Intent(SplashActivity.this, MainActivity.class));
                finish();
            }
        }

        @Override
        public void didError(String message) {
            // Shows the retry dialog first and then a toast with the error message.
            onFailRequest();
            Toast.makeText(SplashActivity.this, message, Toast.LENGTH_SHORT).show();
        }
    };

    /**
     * Used only when the ad request fails. isConnect chooses between the server-problem dialog and
     * the no-internet dialog; both offer Exit, which finishes, and Retry, which restarts the whole
     * sequence through setBinding.
     */
    private void onFailRequest() {

        if (NetworkBroadcast.isConnect(getApplicationContext())) {
            Dialog.showCustomDialog(SplashActivity.this,
                    getString(R.string.server_problem_title),
                    getString(R.string.network_or_server_problem),
                    "Exit app", "Retry", false, R.drawable.ic_server_error, new ClickNegative() {
                        @Override
                        public void negativeClick() {
                            finish();
                        }
                    }, new ClickPositive() {
                        @Override
                        public void positiveClick() {
                            setBinding();
                        }
                    });

        } else {

            Dialog.showCustomDialog(SplashActivity.this, getString(R.string.no_internet_title),
                    getString(R.string.no_internet),
                    "Exit app", "Retry", false, R.drawable.ic_no_internet, new ClickNegative() {
                        @Override
                        public void negativeClick() {
                            finish();
                        }
                    }, new ClickPositive() {
                        @Override
                        public void positiveClick() {
                            setBinding();
                        }
                    });

        }
    }

    /**
     * Called from the delayed check when isNetworkAvailable reports no network, before any ad
     * request is sent; Retry restarts the sequence through setBinding.
     */
    private void noInternetShow() {
        Dialog.showCustomDialog(SplashActivity.this, getString(R.string.no_internet_title), getString(R.string.no_internet),
                "Exit app", "Retry", false, R.drawable.ic_no_internet, new ClickNegative() {
                    @Override
                    public void negativeClick() {
                        finish();
                    }
                }, new ClickPositive() {
                    @Override
                    public void positiveClick() {
                        setBinding();
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling after super keeps a pending delayed check from running dialogs or requests on
        // a destroyed screen.
        timer.cancel();
    }

}
