package com.mellevik.movatv.ads;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.mellevik.movatv.R;

/**
 * The AdMob side of AdsManager. Unit ids come from the same AdsPref keys the other networks use.
 */
public class Admob {
    AdsPref ap;
    Context context;

    // Admob Interstitial Ad
    InterstitialAd admobInterstitialAd;

    public Admob(Context context) {
        this.context = context;
        ap = new AdsPref(context);
    }

    /**
     * The empty callback means nothing waits for init to finish.
     */
    public static void adInitialize(Context context) {
        MobileAds.initialize(context, initializationStatus -> {
        });
    }

    /**
     * Like the other networks' banners, each call adds another banner to the container.
     */
    public void bannerAds(LinearLayout adContainerView, Context context) {
        AdView adView = new AdView(context);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(ap.getString("ADMIN_BANNER_AD_ID"));
        adContainerView.addView(adView);
        adView.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Each call replaces the previous interstitial with a fresh one and starts loading it.
     */
    public void admobInterstitialAdLoad() {
        admobInterstitialAd = new InterstitialAd(context);
        admobInterstitialAd.setAdUnitId(ap.getString("ADMIN_INTER_AD_ID"));
        admobInterstitialAd.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Shows nothing unless admobInterstitialAdLoad() has run and its ad has arrived.
     */
    public void admobInterstitialAdShow() {
        if (admobInterstitialAd != null && admobInterstitialAd.isLoaded()) {
            admobInterstitialAd.show();
        }
    }

    /**
     * Loads a native ad and, once it arrives, puts it into the container in place of anything
     * shown there before. A failed load leaves the container as it is.
     */
    public static void admobNativeAd(FrameLayout nativeAdContainer, Context context) {
        AdsPref ap = new AdsPref(context);
        AdLoader adLoader = new AdLoader.Builder(context, ap.getString("ADMIN_NATIVE_AD_ID"))
                .forUnifiedNativeAd(nativeAd -> {
                    UnifiedNativeAdView adView = (UnifiedNativeAdView) LayoutInflater.from(context)
                            .inflate(R.layout.native_ad_admob_layout, nativeAdContainer, false);
                    adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
                    adView.setBodyView(adView.findViewById(R.id.ad_body));
                    adView.setIconView(adView.findViewById(R.id.ad_app_icon));
                    adView.setMediaView(adView.findViewById(R.id.ad_media));
                    adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));

                    ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
                    ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
                    ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
                    // The icon is optional in a native ad.
                    if (nativeAd.getIcon() != null) {
                        ((ImageView) adView.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());
                    }
                    // Registers the views and fills the media view.
                    adView.setNativeAd(nativeAd);

                    nativeAdContainer.removeAllViews();
                    nativeAdContainer.addView(adView);
                })
                .build();
        adLoader.loadAd(new AdRequest.Builder().build());
    }
}
