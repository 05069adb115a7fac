/*
 * Loads and shows banner, interstitial and native ads from AppLovin MAX, Meta Audience Network and
 * AdMob (through the Admob helper). The network for each format is chosen by comparing stored
 * AdsPref strings with "Applovin", "Admob" or "Meta". Banner and interstitial paths run only when
 * the stored ADMIN_ADS_STATUS is 1. The static adInitialize starts the SDKs, and adLoad then
 * creates and preloads the interstitial objects that InterstitialAdShow reads from shared fields.
 * Each interstitial listener requests a new ad after one is displayed, and native loaders keep the
 * current ad in a field and render it into the caller's layout when the load callback fires.
 */
package com.mellevik.movatv.ads;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.applovin.sdk.AppLovinSdk;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;
import com.mellevik.movatv.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

public class AdsManager {
    AdsPref ap;
    Admob adAdmob;
    Context context;
    /**
     * Counts consecutive failed MAX interstitial loads. It raises the retry delay in
     * onAdLoadFailed and is reset to 0 on a successful load.
     */
    private int retryAttempt = 0;

    /**
     * Keeps the given context for every SDK call. maxInterstitialAdLoad casts it to Activity, so
     * adLoad needs an Activity here.
     */
    public AdsManager(Context context) {
        this.context = context;
        ap = new AdsPref(context);
        adAdmob = new Admob(context);
    }

    // MaxNative Ad
    private MaxNativeAdLoader nativeAdLoader;
    /**
     * Holds the most recently shown MAX native ad, so the next load can destroy it before
     * replacing it.
     */
    private MaxAd maxNativeAd;

    // Meta Native Ad
    NativeAd nativeAd;

    /**
     * Starts Meta Audience Network, sets AppLovin's mediation provider to "max" before
     * initializing that SDK, then initializes AdMob. The AppLovin completion callback is empty, so
     * nothing waits for initialization. No instance method calls this, so it must be invoked
     * separately.
     */
    public static void adInitialize(Context context) {
        AudienceNetworkAds.initialize(context);
        AppLovinSdk.getInstance(context).setMediationProvider("max");
        AppLovinSdk.initializeSdk(context, configuration -> {
        });
        Admob.adInitialize(context);
    }

    /**
     * Adds a banner of the configured network to the container and requests it. Nothing happens
     * when ads are off or the type matches none of the three names. Each call adds another view,
     * so calling it twice on one container leaves two banners.
     */
    public void bannerAdLoad(LinearLayout adContainerView) {
        if (ap.getInt("ADMIN_ADS_STATUS") == 1) {

            if (Objects.equals(ap.getString("ADMIN_BANNER_ADS_TYPE"), "Applovin")) {
                MaxAdView maxAdView = new MaxAdView(ap.getString("ADMIN_BANNER_AD_ID"), context);
                // The MAX banner fills the width and takes its height from the banner_ad_size
                // dimension, while the Meta branch below uses the SDK's fixed 50-height size.
                int heightPx = context.getResources().getDimensionPixelSize(R.dimen.banner_ad_size);

                maxAdView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, heightPx));
                maxAdView.setBackgroundColor(Color.WHITE);

                adContainerView.addView(maxAdView);
                maxAdView.loadAd();

            } else if (Objects.equals(ap.getString("ADMIN_BANNER_ADS_TYPE"), "Admob")) {
                adAdmob.bannerAds(adContainerView, context);

            } else if (Objects.equals(ap.getString("ADMIN_BANNER_ADS_TYPE"), "Meta")) {
                AdView adMetaBanner = new AdView(context, ap.getString("ADMIN_BANNER_AD_ID"), AdSize.BANNER_HEIGHT_50);
                adContainerView.addView(adMetaBanner);
                adMetaBanner.loadAd();
            }
        }
    }

    /**
     * Shows the preloaded interstitial of the configured network if one is ready. When none is
     * ready it returns without requesting a load and relies on the listeners set up by adLoad. For
     * Applovin the field is read directly, so adLoad must have run first.
     */
    public void InterstitialAdShow() {
        if (ap.getInt("ADMIN_ADS_STATUS") == 1) {
            if (Objects.equals(ap.getString("ADMIN_INTER_ADS_TYPE"), "Applovin")) {
                if (maxInterstitialAd.isReady()) {
                    maxInterstitialAd.showAd();
                }
            } else if (Objects.equals(ap.getString("ADMIN_INTER_ADS_TYPE"), "Admob")) {
                adAdmob.admobInterstitialAdShow();

            } else if (Objects.equals(ap.getString("ADMIN_INTER_ADS_TYPE"), "Meta")) {
                // The Meta path skips an ad that is missing, still loading or reported by the SDK
                // as invalidated, so show() only runs on a valid loaded ad.
                if (metaInterstitialAd == null || !metaInterstitialAd.isAdLoaded()) {
                    return;
                }
                if (metaInterstitialAd.isAdInvalidated()) {
                    return;
                }
                metaInterstitialAd.show();
            }
        }
    }

    // MAX Interstitial Ad
    MaxInterstitialAd maxInterstitialAd;

    /**
     * Creates a fresh MAX interstitial, replacing any earlier one, with the stored interstitial
     * unit id and starts its first load. The listener keeps one ad queued: displaying or clicking
     * an ad requests the next one, and a failed load retries after a growing delay.
     */
    private void maxInterstitialAdLoad() {
        maxInterstitialAd = new MaxInterstitialAd(ap.getString("ADMIN_INTER_AD_ID"), (Activity) context);
        MaxAdListener maxInterstitialAdListener = new MaxAdListener() {
            @Override
            public void onAdLoaded(MaxAd maxAd) {
                retryAttempt = 0;
            }

            @Override
            public void onAdDisplayFailed(MaxAd maxAd, MaxError error) {

            }

            @Override
            public void onAdDisplayed(MaxAd maxAd) {
                // Requests the next ad as soon as this one is shown, so a later InterstitialAdShow
                // can find one ready.
                maxInterstitialAd.loadAd();
            }

            @Override
            public void onAdClicked(MaxAd maxAd) {
                maxInterstitialAd.loadAd();
            }

            @Override
            public void onAdHidden(MaxAd maxAd) {

            }

            @Override
            public void onAdLoadFailed(String adUnitId, MaxError error) {
                // Retry with exponential backoff, capped at 64 seconds
                retryAttempt++;
                // Delay is 2^min(6, attempt) seconds: attempt 1 gives 2 s, 3 gives 8 s, and 6 or
                // more gives 64 s. A loaded ad sets retryAttempt back to 0.
                long delayMillis = TimeUnit.SECONDS.toMillis((long) Math.pow(2, Math.min(6, retryAttempt)));

                // The no-argument Handler posts to the Looper of the thread running this callback.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        maxInterstitialAd.loadAd();
                    }
                }, delayMillis);
            }
        };

        maxInterstitialAd.setListener(maxInterstitialAdListener);
        maxInterstitialAd.loadAd();

    }

    // Meta Interstitial Ad
    InterstitialAd metaInterstitialAd;

    /**
     * Creates a Meta interstitial for the stored unit id and starts loading it. Its listener
     * requests a new ad both when one is displayed and when its impression is logged. Load errors
     * are only logged, and no retry is scheduled here.
     */
    private void metaInterstitialAdLoad() {
        metaInterstitialAd =
                new InterstitialAd(context, ap.getString("ADMIN_INTER_AD_ID"));
        InterstitialAdListener metaInterstitialAdListener =
                new InterstitialAdListener() {
                    @Override
                    public void onInterstitialDisplayed(Ad ad) {
                        metaInterstitialAd.loadAd();
                        Log.e("ContentValues", "Interstitial ad displayed.");
                    }

                    @Override
                    public void onInterstitialDismissed(Ad ad) {
                        Log.e("ContentValues", "Interstitial ad dismissed.");
                    }

                    @Override
                    public void onError(Ad ad, AdError adError) {

                        Log.e("ContentValues", "Interstitial ad failed to load: " + adError.getErrorMessage());
                    }

                    @Override
                    public void onAdLoaded(Ad ad) {
                    }

                    @Override
                    public void onAdClicked(Ad ad) {
                        Log.d("ContentValues", "Interstitial ad clicked!");
                    }

                    @Override
                    public void onLoggingImpression(Ad ad) {
                        metaInterstitialAd.loadAd();
                    }
                };

        metaInterstitialAd.loadAd(
                metaInterstitialAd.buildLoadAdConfig()
                        .withAdListener(metaInterstitialAdListener)
                        .build());
    }

    /**
     * Loads a Meta native ad with the stored native unit id and renders it into nativeAdLayout
     * once loaded. Unlike the banner and interstitial paths it does not check ADMIN_ADS_STATUS.
     * Each call replaces the nativeAd field, and load errors are ignored.
     */
    public void metaNativeAd(NativeAdLayout nativeAdLayout) {
        if (context == null) {
            return;
        }
        nativeAd = new NativeAd(context, ap.getString("ADMIN_NATIVE_AD_ID"));
        NativeAdListener nativeAdListener =
                new NativeAdListener() {
                    @Override
                    public void onMediaDownloaded(Ad ad) {
                    }

                    @Override
                    public void onError(Ad ad, AdError adError) {
                    }

                    @Override
                    public void onAdLoaded(Ad ad) {
                        // Ignores callbacks from any ad other than the current nativeAd, such as
                        // one started by an earlier call that has since been replaced.
                        if (nativeAd == null || nativeAd != ad) {
                            return;
                        }
                        if (context.getApplicationContext() == null) {
                            return;
                        }
                        inflateMetaNativeAd(nativeAd, nativeAdLayout);
                    }

                    @Override
                    public void onAdClicked(Ad ad) {
                        Log.d("ContentValues", "Native ad clicked!");
                    }

                    @Override
                    public void onLoggingImpression(Ad ad) {
                    }
                };
        nativeAd.loadAd(nativeAd.buildLoadAdConfig().withAdListener(nativeAdListener).build());
    }

    /**
     * Inflates the Meta native layout, fills its views from the ad and registers it for clicks and
     * impressions. unregisterView first drops any earlier registration of this ad.
     */
    private void inflateMetaNativeAd(NativeAd nativeAd, NativeAdLayout nativeAdLayout) {
        if (context == null) {
            return;
        }
        nativeAd.unregisterView();
        LinearLayout adView =
                (LinearLayout) LayoutInflater.from(context).inflate(R.layout.native_ad_meta_layout, nativeAdLayout, false);
        nativeAdLayout.addView(adView);
        LinearLayout adChoicesContainer = adView.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(context, nativeAd, nativeAdLayout);
        // Clears the container before adding, so the AdChoices container holds only the one
        // AdOptionsView at index 0.
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);
        MediaView nativeAdIcon = adView.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
        MediaView nativeAdMedia = adView.findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
        TextView nativeAdBody = adView.findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);
        nativeAdTitle.setText(nativeAd.getAdvertiserName());
        nativeAdBody.setText(nativeAd.getAdBodyText());
        nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
        // Uses INVISIBLE, not GONE, so the button keeps its space in the layout when there is no
        // call to action.
        nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
        sponsoredLabel.setText(nativeAd.getSponsoredTranslation());
        // Only the title and call-to-action are passed as clickable; the media and icon views are
        // given separately as the SDK's media and icon targets.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        nativeAd.registerViewForInteraction(adView, nativeAdMedia, nativeAdIcon, clickableViews);
    }

    // Meta Native Banner
    NativeBannerAd metaNativeBanner;

    /**
     * Follows the same load-then-inflate flow as metaNativeAd, but with the smaller NativeBannerAd
     * and the same ADMIN_NATIVE_AD_ID key. The field is replaced on each call and errors are
     * ignored.
     */
    public void metaNativeBannerAd(NativeAdLayout nativeAdLayout) {
        if (context == null) {
            return;
        }
        metaNativeBanner = new NativeBannerAd(context, ap.getString("ADMIN_NATIVE_AD_ID"));
        NativeAdListener nativeAdListener = new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Renders only the banner this manager currently holds and ignores stale
                // callbacks.
                if (metaNativeBanner == null || metaNativeBanner != ad) {
                    return;
                }
                if (context == null) {
                    return;
                }
                inflateMetaNativeBannerAd(metaNativeBanner,nativeAdLayout);
            }

            @Override
            public void onError(Ad ad, AdError error) {
            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }
        };
        metaNativeBanner.loadAd(metaNativeBanner.buildLoadAdConfig().withAdListener(nativeAdListener).build());
    }

    /**
     * Banner variant of inflateMetaNativeAd with the same AdChoices and text setup but no body
     * text or media view. The icon view is the only media view passed to
     * registerViewForInteraction.
     */
    private void inflateMetaNativeBannerAd(NativeBannerAd metaNativeBanner, NativeAdLayout nativeAdLayout) {
        if (context.getApplicationContext() == null) {
            return;
        }

        metaNativeBanner.unregisterView();
        LinearLayout adView = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.native_banner_ad_meta_layout, nativeAdLayout, false);
        nativeAdLayout.addView(adView);

        RelativeLayout adChoicesContainer = adView.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(context, metaNativeBanner, nativeAdLayout);
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
        TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
        TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
        MediaView nativeAdIconView = adView.findViewById(R.id.native_icon_view);
        TextView nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);

        nativeAdCallToAction.setText(metaNativeBanner.getAdCallToAction());
        nativeAdCallToAction.setVisibility(metaNativeBanner.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);

        nativeAdTitle.setText(metaNativeBanner.getAdvertiserName());
        nativeAdSocialContext.setText(metaNativeBanner.getAdSocialContext());
        sponsoredLabel.setText(metaNativeBanner.getSponsoredTranslation());

        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        metaNativeBanner.registerViewForInteraction(adView, nativeAdIconView, clickableViews);

    }

    /**
     * Loads one MAX native ad into nativeAdContainer, using a new loader on each call, and does
     * not check ADMIN_ADS_STATUS. On load, the previous ad is destroyed, the container's children
     * are swapped for the new ad view and its height is set from native_grid_ad_size.
     */
    public void maxNativeAdCreate(FrameLayout nativeAdContainer) {

        // Create a native ad loader.
        nativeAdLoader = new MaxNativeAdLoader(ap.getString("ADMIN_NATIVE_AD_ID"), context);
        nativeAdLoader.setNativeAdListener(new MaxNativeAdListener() {
            @Override
            public void onNativeAdLoaded(MaxNativeAdView nativeAdView, MaxAd ad) {
                // Cleanup any pre-existing native ad to prevent memory leaks.
                if (maxNativeAd != null) {
                    nativeAdLoader.destroy(maxNativeAd);
                }
                // Save ad for cleanup.
                maxNativeAd = ad;
                nativeAdContainer.removeAllViews();
                nativeAdContainer.addView(nativeAdView);
                int heightPx = context.getResources().getDimensionPixelSize(R.dimen.native_grid_ad_size);
                // Replaces the container's layout params with FrameLayout ones: full width and a
                // fixed height.
                nativeAdContainer.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, heightPx));

            }

            @Override
            public void onNativeAdLoadFailed(String adUnitId, MaxError error) {
                // A failed load requests again at once, with no delay or attempt count, unlike the
                // interstitial backoff.
                nativeAdLoader.loadAd();

            }

            @Override
            public void onNativeAdClicked(MaxAd ad) {
            }
        });
        nativeAdLoader.loadAd();
    }

    /**
     * Preloads the interstitials of all three networks, not just the configured one, so
     * InterstitialAdShow can serve whichever type is stored. It runs only when ADMIN_ADS_STATUS is
     * 1, so with ads off the interstitial fields stay null.
     */
    public void adLoad() {
        if (ap.getInt("ADMIN_ADS_STATUS") == 1) {
            metaInterstitialAdLoad();
            maxInterstitialAdLoad();
            adAdmob.admobInterstitialAdLoad();
        }
    }

}
