/*
 * Lists countries in a RecyclerView and, when ADMIN_ADS_STATUS is 1, mixes in native ad rows using
 * settings read from AdsPref. getItemViewType makes each position p with p+1 a multiple of N
 * (ADMIN_NATIVE_ADS_INDEX) an ad. getItemCount adds those rows to the country count, and
 * onBindViewHolder maps the other positions back to list indexes. A tapped country row opens
 * ChannelFilterActivity and advances the interstitial counter on Config, while ad rows take their
 * layout and provider from the ADMIN_NATIVE_ADS_TYPE string.
 */
package com.mellevik.movatv.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.facebook.ads.NativeAdLayout;
import com.mellevik.movatv.ChannelFilterActivity;
import com.mellevik.movatv.R;
import com.mellevik.movatv.ads.Admob;
import com.mellevik.movatv.ads.AdsInterface;
import com.mellevik.movatv.ads.AdsManager;
import com.mellevik.movatv.ads.AdsPref;
import com.mellevik.movatv.config.Config;
import com.mellevik.movatv.model.Country;

import java.util.List;
import java.util.Objects;

public class CountryAdapter extends RecyclerView.Adapter <RecyclerView.ViewHolder>{

    private final int ITEM_VIEW = 0;
    private final int AD_VIEW = 1;
    /**
     * Static, so each new CountryAdapter replaces it for every instance; the static ViewHolder
     * reads it to load flags and to start the filter screen.
     */
    static Context context;
    List<Country> list;
    AdsInterface adsInterface;
    /**
     * Static as well and rebuilt by each constructor call; the click handler in ViewHolder reads
     * the interstitial threshold from it.
     */
    static AdsPref adsPref;
    AdsManager adsManager;

    public CountryAdapter(Context context, List<Country> list, AdsInterface adsInterface) {
        CountryAdapter.context = context;
        this.list = list;
        this.adsInterface = adsInterface;
        adsPref = new AdsPref(context.getApplicationContext());
        adsManager = new AdsManager(context);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == ITEM_VIEW) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_list_con_cat, parent, false);
            return new ViewHolder(view);
        } else if (viewType == AD_VIEW) {
            // Applovin and Admob share native_ad_item and only Meta gets native_ad_meta_item;
            // adDataBinding reads the same key to pick the container.
            if (Objects.equals(adsPref.getString("ADMIN_NATIVE_ADS_TYPE"), "Applovin")) {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.native_ad_item, parent, false);
                return new AdViewHolder(view);
            } else if (Objects.equals(adsPref.getString("ADMIN_NATIVE_ADS_TYPE"), "Admob")) {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.native_ad_item, parent, false);
                return new AdViewHolder(view);
            } else if (Objects.equals(adsPref.getString("ADMIN_NATIVE_ADS_TYPE"), "Meta")) {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.native_ad_meta_item, parent, false);
                return new AdViewHolder(view);
            }
        }
        // An ad row whose type string matches none of the three names stays an empty slot.
        return new AdViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.native_ad_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // This method, getItemCount and getItemViewType each reread the preferences, so their
        // positions line up only while those values stay the same.
        if (holder.getItemViewType() == ITEM_VIEW) {
            // number of ad slots placed before this position
            int adSlots = adsPref.getInt("ADMIN_ADS_STATUS") == 1 ? position / adsPref.getInt("ADMIN_NATIVE_ADS_INDEX") : 0;
            // List index is the position minus the ad slots before it. For example, with N=4,
            // position 5 gives 5/4=1 and list index 4. The division runs only when ads are on.
            int adjustedPosition = position - adSlots;
            // With ads off adSlots is 0, so both branches fetch the same index.
            if(adsPref.getInt("ADMIN_ADS_STATUS") == 1) {
                ((ViewHolder) holder).dataBinding(list.get(adjustedPosition), adsInterface);
            }else {
                ((ViewHolder) holder).dataBinding(list.get(position), adsInterface);
            }
        } else if (holder.getItemViewType() == AD_VIEW) {
            ((AdViewHolder) holder).adDataBinding();
        }
    }

    @Override
    public int getItemCount() {
        // The empty check keeps the ad formula off a size of 0, where (0-1)/(N-1) would give -1
        // rows when N is 2.
        if (list.size() > 0) {
            if (adsPref.getInt("ADMIN_ADS_STATUS") == 1) {
                // One ad row after every N-1 countries, none after the last. For example, 8
                // countries with N=4 give 10 rows, with ads at positions 3 and 7.
                int adSlots = (list.size() - 1) / (adsPref.getInt("ADMIN_NATIVE_ADS_INDEX") - 1);
                return list.size() + adSlots;
            } else {
                return list.size();
            }
        }
        return 0;
    }

    @Override
    public int getItemViewType(int position) {
        if (adsPref.getInt("ADMIN_ADS_STATUS") == 1) {
            // An ad falls wherever position+1 is a multiple of N, so N-1 countries sit between
            // ads; with N=4 that is 3, 7, 11.
            if ((position + 1) % adsPref.getInt("ADMIN_NATIVE_ADS_INDEX") == 0) {
                return AD_VIEW;
            }
        }
        return ITEM_VIEW;
    }

    /**
     * Static nested class with no link to an adapter instance, so it reaches context and adsPref
     * through CountryAdapter's static fields.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder{
        ImageView countryFlag;
        TextView countryName;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            countryFlag = itemView.findViewById(R.id.posterImage);
            countryName = itemView.findViewById(R.id.titleName);
        }

        private void dataBinding(Country country, AdsInterface adsInterface) {
            String countryImage = country.getCountry_image();
            Glide.with(CountryAdapter.context).load(countryImage).placeholder(R.drawable.placeholder).into(countryFlag);
            countryName.setText(country.getCountry_name());

            // A View keeps one click listener, so each bind replaces the old one and the handler
            // captures the country of the latest binding.
            countryFlag.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, ChannelFilterActivity.class);
                    intent.putExtra("country_name", country.getCountry_name());
                    // The country id and a category id of 0 are handed over as static fields on
                    // ChannelFilterActivity; only the name travels as an intent extra.
                    ChannelFilterActivity.countryId = country.getId();
                    ChannelFilterActivity.categoryId = 0;
                    // NEW_TASK lets startActivity work when context is not an Activity.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);

                    // Config.INTER_AD_CLICK is one counter shared by the adapters here; with a
                    // threshold of 3 and the counter at 1, the third click shows the interstitial
                    // and resets it, after the activity has started.
                    if(Config.INTER_AD_CLICK >= adsPref.getInt("ADMIN_INTER_ADS_CLICK")){
                        Config.INTER_AD_CLICK = 1;
                        adsInterface.interstitialAdShow();
                    } else {
                        Config.INTER_AD_CLICK++;
                    }
                }
            });
        }
    }

    public class AdViewHolder extends RecyclerView.ViewHolder {

        FrameLayout nativeAdItem;
        NativeAdLayout nativeAdLayout;

        public AdViewHolder(@NonNull View itemView) {
            super(itemView);
            // Both containers are looked up whatever layout was inflated; adDataBinding decides
            // which one receives the ad.
            nativeAdItem = itemView.findViewById(R.id.nativeAdItem);
            nativeAdLayout = itemView.findViewById(R.id.metaNativeAdContainer);
        }

        private void adDataBinding() {
            if (Objects.equals(adsPref.getString("ADMIN_NATIVE_ADS_TYPE"), "Applovin")) {
                adsManager.maxNativeAdCreate(nativeAdItem);
            } else if (Objects.equals(adsPref.getString("ADMIN_NATIVE_ADS_TYPE"), "Meta")) {
                adsManager.metaNativeAd(nativeAdLayout);
            } else if (Objects.equals(adsPref.getString("ADMIN_NATIVE_ADS_TYPE"), "Admob")) {
                Admob.admobNativeAd(nativeAdItem, context);
            }
        }
    }
}
