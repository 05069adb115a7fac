/*
 * Shows one channel's details, which arrive as extras on the launching intent, and starts a player
 * when the play animation is tapped. It also fills a horizontal row of other channels with the
 * result of getChannelByCountry. onCreate builds the request, ad and preference helpers before
 * dataSet and clickPlay run, because the click handler uses all of them. dataSet copies the extras
 * into fields and into the static channel_id, and the play handler reads those fields to pick a
 * player and to raise the view count. Ads are loaded at start, after each play tap, and after each
 * interstitial shown from the channel row.
 */
package com.mellevik.movatv;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mellevik.movatv.adapter.ChannelPosterAdapter;
import com.mellevik.movatv.ads.Admob;
import com.mellevik.movatv.ads.AdsInterface;
import com.mellevik.movatv.ads.AdsManager;
import com.mellevik.movatv.ads.AdsPref;
import com.mellevik.movatv.config.Config;
import com.mellevik.movatv.config.RequestManager;
import com.mellevik.movatv.databinding.ActivityChannelDetailsBinding;
import com.mellevik.movatv.helper.SharedPref;
import com.mellevik.movatv.interfaces.ResponseListener;
import com.mellevik.movatv.model.RootResponse;
import com.mellevik.movatv.player.EmbedPlayerActivity;
import com.mellevik.movatv.player.PlayerActivity;
import com.mellevik.movatv.player.YoutubePlayerActivity;
import com.squareup.picasso.Picasso;

import java.util.Objects;

public class ChannelDetailsActivity extends AppCompatActivity {

    ActivityChannelDetailsBinding binding;
    public static int country_id;
    /**
     * Static, so it holds the id of the most recently opened details screen. It is set from the
     * "id" extra and is 0 when that extra is absent.
     */
    public static int channel_id;
    /**
     * Static and starts at 1. Each play tap sets it to the shown count plus one just before
     * updateChannelViews is called.
     */
    public static int update_channel_views =1;
    RequestManager requestManager;
    private String channel_name,channel_logo,channel_des,channel_url_type,channel_url,country_name,publish_date;
    private int channel_view;

    SharedPref sharedPref;
    AdsPref adsPref;
    private ChannelPosterAdapter channelPosterAdapter;
    AdsManager adsManager;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        binding = ActivityChannelDetailsBinding.inflate(getLayoutInflater());
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(binding.getRoot());

        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
            getWindow().setNavigationBarColor(ContextCompat.getColor(getApplicationContext(), R.color.color_black));
            getWindow().setStatusBarColor(ContextCompat.getColor(getApplicationContext(), R.color.transparent_full));
            // SYSTEM_UI_FLAG_VISIBLE clears any light status or navigation bar flags so the bars keep
            // their default light-on-dark icons.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        }

        requestManager = new RequestManager(getApplicationContext());
        adsManager = new AdsManager(this);
        sharedPref = new SharedPref(this);
        adsPref =new AdsPref(this);

        // Loads an ad up front so that one can be ready for the first play tap.
        adsManager.adLoad();

        // The fetch starts before dataSet has filled channel_id. Its answer goes to listener
        // below, which fills the row only when the response carries a non-null channel list.
        requestManager.getChannelByCountry(listener);
        dataSet();
        clickPlay();

        nativeAdShow();
        bannerAdShow();
    }

    private void clickPlay() {
        // Each tap opens the player that matches channel_url_type and passes channel_url as
        // "movie_url". A type other than the three listed opens no player, but the ad counter and
        // the view update below still run.
        binding.animationView.setOnClickListener(view -> {
            // Stores the shown count plus one; for example, 41 views becomes 42.
            update_channel_views = channel_view+1;
            switch (channel_url_type){
                case "EMBED" :
                    Intent embedIntent = new Intent(ChannelDetailsActivity.this, EmbedPlayerActivity.class);
                    embedIntent.putExtra("movie_url", channel_url);
                    embedIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(embedIntent);
                    break;
                case "URL" :
                    Intent urlIntent = new Intent(ChannelDetailsActivity.this, PlayerActivity.class);
                    urlIntent.putExtra("movie_url", channel_url);
                    urlIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(urlIntent);
                    break;
                case "YOUTUBE" :
                    Intent youtubeIntent = new Intent(ChannelDetailsActivity.this, YoutubePlayerActivity.class);
                    youtubeIntent.putExtra("movie_url", channel_url);
                    youtubeIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(youtubeIntent);
                    break;
            }

            //INTERSTITIAL AD SHOW
            if (Config.INTER_AD_CLICK >= adsPref.getInt("ADMIN_INTER_ADS_CLICK")) {
                Config.INTER_AD_CLICK = 1;
                adsManager.InterstitialAdShow();
            } else {
                Config.INTER_AD_CLICK++;
            }
            // Requests the next ad after the possible show, so a later tap has one ready.
            adsManager.adLoad();
            requestManager.updateChannelViews();
        });
    }

    /**
     * Missing string extras come back null, a missing channel_view defaults to 10, and a missing
     * id defaults to 0.
     */
    private void dataSet() {

        final Intent intent = getIntent();
        channel_name = intent.getStringExtra("channel_name");
        channel_logo = intent.getStringExtra("channel_logo");
        channel_des = intent.getStringExtra("channel_des");
        channel_url_type = intent.getStringExtra("channel_url_type");
        channel_url = intent.getStringExtra("channel_url");
        country_name = intent.getStringExtra("country_name");
        publish_date = intent.getStringExtra("publish_date");
        channel_view = intent.getIntExtra("channel_view",10);
        channel_id = intent.getIntExtra("id",0);

        binding.channelName.setText(channel_name);
        binding.countryName.setText(country_name);
        binding.channelDes.setText(channel_des);
        binding.publishDate.setText(publish_date);
        // Concatenating with "" turns the int into text; setText(int) would instead treat the
        // number as a resource id.
        binding.channelViews.setText(""+channel_view);
        binding.moreText.setText("More "+country_name +" Channel");

        // The placeholder stays visible until the logo URL loads.
        Picasso.get().load(channel_logo).placeholder(R.drawable.placeholder).into(binding.channelLogo);

    }


    private final ResponseListener listener = new ResponseListener() {
        @Override
        public void didFetch(RootResponse response, String message) {
            if (response.channel != null) {
                RecyclerView recyclerView= binding.similarRecyclerView;
                LinearLayoutManager manager = new LinearLayoutManager(getApplicationContext(),LinearLayoutManager.HORIZONTAL,false);
                // The adapter receives a callback that shows an interstitial and then loads the
                // next one whenever a row item asks for it.
                channelPosterAdapter = new ChannelPosterAdapter(getApplicationContext(), response.getChannel(), new AdsInterface() {
                    @Override
                    public void interstitialAdShow() {
                        adsManager.InterstitialAdShow();
                        adsManager.adLoad();
                    }
                });

                recyclerView.setHasFixedSize(true);
                recyclerView.setLayoutManager(manager);
                recyclerView.setAdapter(channelPosterAdapter);

            }
        }

        @Override
        public void didError(String message) {
        }
    };

    private void bannerAdShow() {
        LinearLayout linearLayout = findViewById(R.id.mAdView);
        adsManager.bannerAdLoad(linearLayout);
    }

    /**
     * Uses a local AdsPref and AdsManager built on the application context, which shadow the
     * fields. A native ad is created only when ADMIN_ADS_STATUS is 1, and ADMIN_NATIVE_ADS_TYPE
     * picks the network; any other type shows nothing.
     */
    private void nativeAdShow() {
        AdsPref adsPref = new AdsPref(getApplicationContext());
        AdsManager adsManager = new AdsManager(getApplicationContext());
        if (adsPref.getInt("ADMIN_ADS_STATUS")==1) {
            if (Objects.equals(adsPref.getString("ADMIN_NATIVE_ADS_TYPE"), "Applovin")) {
                adsManager.maxNativeAdCreate(binding.nativeAdLayoutView.nativeAdItem);
            }else  if (Objects.equals(adsPref.getString("ADMIN_NATIVE_ADS_TYPE"), "Meta")) {
                adsManager.metaNativeAd(binding.includeNativeAdContainer.metaNativeAdContainer);
            }else if (Objects.equals(adsPref.getString("ADMIN_NATIVE_ADS_TYPE"), "Admob")) {
                Admob.admobNativeAd(binding.nativeAdLayoutView.nativeAdItem, this);
            }
        }


    }
}
