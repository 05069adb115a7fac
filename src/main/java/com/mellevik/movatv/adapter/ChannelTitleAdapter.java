/*
 * Builds a screen of category rows, where each ChannelCategoryType becomes a title over a
 * horizontal RecyclerView of its channels. Native ad rows are placed using the same
 * ADMIN_ADS_STATUS and ADMIN_NATIVE_ADS_INDEX rules as the channel list. The context, AdsManager
 * and AdsPref sit in static fields set by the constructor and read by the static nested holders,
 * so an adapter has to be constructed before any holder is created. Interstitial requests from the
 * inner poster adapters are shown through the shared AdsManager, which is then told to load again.
 */
package com.mellevik.movatv.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.NativeAdLayout;
import com.mellevik.movatv.ChannelFilterActivity;
import com.mellevik.movatv.R;
import com.mellevik.movatv.ads.Admob;
import com.mellevik.movatv.ads.AdsInterface;
import com.mellevik.movatv.ads.AdsManager;
import com.mellevik.movatv.ads.AdsPref;
import com.mellevik.movatv.helper.SharedPref;
import com.mellevik.movatv.model.ChannelCategoryType;

import java.util.List;
import java.util.Objects;

public class ChannelTitleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    List<ChannelCategoryType> channelCategoryTypeList;
    /**
     * Static so the static holders can reach it; each new adapter overwrites it for every holder
     * created afterwards.
     */
    static Context context;
    /**
     * Overwritten on every row bind, so it holds only the poster adapter of the row bound most
     * recently.
     */
    static ChannelPosterAdapter channelPosterAdapter;
    static AdsManager adsManager;
    static AdsPref adsPref;

    private final int ITEM_VIEW = 0;
    private final int AD_VIEW = 1;

    public ChannelTitleAdapter(Context context, List<ChannelCategoryType> channelCategoryTypeList) {
        ChannelTitleAdapter.context = context;
        this.channelCategoryTypeList = channelCategoryTypeList;
        adsPref = new AdsPref(context.getApplicationContext());

        adsManager = new AdsManager(context);
        // The shared manager is asked to load once here; after that, the inner callback calls
        // adLoad again after each show.
        adsManager.adLoad();
    }

    public static class AdViewHolder extends RecyclerView.ViewHolder {
        FrameLayout nativeAdItem;
        NativeAdLayout nativeAdLayout;
        AdsManager adsManager;

        public AdViewHolder(View view) {
            super(view);
            nativeAdItem = view.findViewById(R.id.nativeAdItem);
            nativeAdLayout = view.findViewById(R.id.metaNativeAdContainer);
            // Each ad holder builds its own AdsManager from the static context, unlike the single
            // manager shared by the category rows.
            adsManager = new AdsManager(context);
        }

        /**
         * Picks the ad network from ADMIN_NATIVE_ADS_TYPE; a name matching none of the three
         * branches leaves the row unfilled.
         */
        private void adDataBinding() {
            if (Objects.equals(adsPref.getString("ADMIN_NATIVE_ADS_TYPE"), "Applovin")) {
                adsManager.maxNativeAdCreate(nativeAdItem);
            } else if(Objects.equals(adsPref.getString("ADMIN_NATIVE_ADS_TYPE"), "Meta")) {
                adsManager.metaNativeAd(nativeAdLayout);
            } else if(Objects.equals(adsPref.getString("ADMIN_NATIVE_ADS_TYPE"), "Admob")) {
                Admob.admobNativeAd(nativeAdItem, context);
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == ITEM_VIEW) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_list_title,parent,false);
            return new ChannelViewHolder(view);
        }

        if(viewType == AD_VIEW) {
            if (Objects.equals(adsPref.getString("ADMIN_NATIVE_ADS_TYPE"), "Applovin")) {
                View adView = LayoutInflater.from(parent.getContext()).inflate(R.layout.native_ad_item, parent, false);
                return new AdViewHolder(adView);
            } else if (Objects.equals(adsPref.getString("ADMIN_NATIVE_ADS_TYPE"), "Admob")) {
                View adView = LayoutInflater.from(parent.getContext()).inflate(R.layout.native_ad_item, parent, false);
                return new AdViewHolder(adView);
            } else if (Objects.equals(adsPref.getString("ADMIN_NATIVE_ADS_TYPE"), "Meta")) {
                View adView = LayoutInflater.from(parent.getContext()).inflate(R.layout.native_ad_meta_item, parent, false);
                return new AdViewHolder(adView);
            }
        }

        // Fallback for a network name matching none of the three, or an unknown view type, since a
        // holder must be returned.
        return new AdViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.native_ad_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // With an index of 3, positions 2, 5 and 8 are ads. Position 4 therefore has 4 / 3 = 1 ad
        // before it and binds category 3.
        if (holder.getItemViewType() == ITEM_VIEW) {
            // Subtract the ad slots that come before this position
            int adjustedPosition = position - (adsPref.getInt("ADMIN_ADS_STATUS") == 1 ? position / adsPref.getInt("ADMIN_NATIVE_ADS_INDEX") : 0);
            if (adsPref.getInt("ADMIN_ADS_STATUS") == 1) {
                ((ChannelViewHolder) holder).dataBinding(channelCategoryTypeList.get(adjustedPosition));
            } else {
                ((ChannelViewHolder) holder).dataBinding(channelCategoryTypeList.get(position));
            }
        } else if (holder.getItemViewType() == AD_VIEW) {
            ((AdViewHolder) holder).adDataBinding();
        }
    }

    @Override
    public int getItemCount() {
        if (channelCategoryTypeList.size()>0) {
            // The divisor below is the index minus one, so ADMIN_NATIVE_ADS_INDEX must be at least
            // 2, or the division throws ArithmeticException.
            if (adsPref.getInt("ADMIN_ADS_STATUS") == 1) {
                // One ad row after every N-1 categories, none after the last. With 7 categories
                // and an index of 3, the count is 7 + 3 = 10.
                return channelCategoryTypeList.size() + (channelCategoryTypeList.size() - 1) / (adsPref.getInt("ADMIN_NATIVE_ADS_INDEX") - 1);
            } else {
                return channelCategoryTypeList.size();
            }
        } else {
            return 0;
        }
    }

    @Override
    public int getItemViewType(int position) {

        if (adsPref.getInt("ADMIN_ADS_STATUS")==1) {
            // A row is an ad when its 1-based number is a multiple of the index. With an index of
            // 3, that means positions 2, 5 and 8.
            boolean isAdPosition = (position + 1) % adsPref.getInt("ADMIN_NATIVE_ADS_INDEX") == 0;
            return isAdPosition ? AD_VIEW : ITEM_VIEW;
        } else {
            return ITEM_VIEW;
        }
    }

    public static class ChannelViewHolder extends RecyclerView.ViewHolder {
        TextView genreTitle, moreCategory;
        RecyclerView catRecyclerView;
        SharedPref sharedPref;

        public ChannelViewHolder(@NonNull View itemView) {
            super(itemView);
            catRecyclerView = itemView.findViewById(R.id.catRecyclerView);
            genreTitle = itemView.findViewById(R.id.genreTitle);
            moreCategory = itemView.findViewById(R.id.moreCategory);
            sharedPref = new SharedPref(itemView.getContext());
        }

        /**
         * Every bind builds a fresh layout manager and ChannelPosterAdapter for the nested list,
         * so a recycled row drops the previous category's channels instead of reusing them.
         */
        private void dataBinding(ChannelCategoryType channelCategoryType) {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
            channelPosterAdapter = new ChannelPosterAdapter(context, channelCategoryType.getChannel(), new AdsInterface() {
                @Override
                public void interstitialAdShow() {
                    // Shows through the adapter-wide static manager, then calls adLoad again to
                    // match the load made in the constructor.
                    adsManager.InterstitialAdShow();
                    adsManager.adLoad();
                }
            });
            catRecyclerView.setLayoutManager(linearLayoutManager);
            catRecyclerView.setAdapter(channelPosterAdapter);
            genreTitle.setText(channelCategoryType.getChannelCategoryTitle());

            // Read outside the listener, so the click uses the id of the category bound here.
            int catId = channelCategoryType.getChannelCategoryId();
            moreCategory.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The extra is keyed country_name but carries the category title.
                    Intent intent = new Intent(context, ChannelFilterActivity.class);
                    intent.putExtra("country_name",channelCategoryType.getChannelCategoryTitle());
                    // The ids go through ChannelFilterActivity's static fields rather than the
                    // intent. countryId is set to 0 alongside the category id, and both are set
                    // before startActivity.
                    ChannelFilterActivity.categoryId = catId;
                    ChannelFilterActivity.countryId = 0;
                    // NEW_TASK lets startActivity work even when the static context is not an
                    // Activity.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                }
            });
        }
    }
}
