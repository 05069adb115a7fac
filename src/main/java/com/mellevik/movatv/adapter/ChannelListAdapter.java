/*
 * Feeds a RecyclerView with channel rows and, when the stored ADMIN_ADS_STATUS is 1, mixes native
 * ad rows in at a spacing set by ADMIN_NATIVE_ADS_INDEX. getItemCount and getItemViewType decide
 * how many rows exist and which ones are ads. onCreateViewHolder inflates a layout for each view
 * type and ad network, and onBindViewHolder maps a row position back to its list index before
 * binding. A tap on a channel opens ChannelDetailsActivity and advances a click counter held in
 * Config, which calls the caller's interstitial callback once it reaches the admin threshold.
 */
package com.mellevik.movatv.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.NativeAdLayout;
import com.mellevik.movatv.ChannelDetailsActivity;
import com.mellevik.movatv.R;
import com.mellevik.movatv.ads.Admob;
import com.mellevik.movatv.ads.AdsInterface;
import com.mellevik.movatv.ads.AdsManager;
import com.mellevik.movatv.ads.AdsPref;
import com.mellevik.movatv.config.Config;
import com.mellevik.movatv.helper.Helper;
import com.mellevik.movatv.model.Channel;
import com.squareup.picasso.Picasso;

import java.util.List;
import java.util.Objects;

public class ChannelListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View type codes returned by getItemViewType and tested in onCreateViewHolder and
     * onBindViewHolder; the two values must stay distinct.
     */
    private final int ITEM_VIEW = 0;
    private final int AD_VIEW = 1;
    /**
     * Static so the static nested ViewHolder can read the click threshold; every constructor call
     * replaces it, so all instances read through the one built last.
     */
    static AdsPref adsPref;

    Context context;
    List<Channel> list;
    AdsInterface adsInterface;
    /**
     * Used by AdViewHolder to build the Applovin and Meta native ads.
     */
    AdsManager adsManager;

    public ChannelListAdapter(Context context, List<Channel> list, AdsInterface adsInterface) {
        this.context = context;
        this.list = list;
        this.adsInterface = adsInterface;
        adsPref = new AdsPref(context.getApplicationContext());
        adsManager = new AdsManager(context);
    }

    /**
     * Looks up the views of one item_channel_list row once, so rebinding a recycled row skips the
     * lookups.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView channelLogo;
        TextView channelName, countryName, publishDate, channelViews;
        RelativeLayout itemLayout;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            channelLogo = itemView.findViewById(R.id.channelLogo);
            channelName = itemView.findViewById(R.id.channelName);
            countryName = itemView.findViewById(R.id.countryName);
            publishDate = itemView.findViewById(R.id.publishDate);
            channelViews = itemView.findViewById(R.id.channelViews);
            itemLayout = itemView.findViewById(R.id.itemLayout);
        }

        /**
         * Fills the row from one Channel and replaces the click listener, so a recycled row always
         * opens the channel it now shows. The formatted date and the logo URL are computed once
         * and reused in the extras.
         */
        private void dataBinding(Channel channel, AdsInterface adsInterface, Context context){
            String dateFormatted = Helper.dateFormatted(channel.getPublish_date());
            String poster = channel.getChannel_logo();
            Picasso.get().load(poster)
                    .placeholder(R.drawable.placeholder)
                    .into(channelLogo);
            channelName.setText(channel.getChannel_name());
            countryName.setText(channel.getCountry_name());
            publishDate.setText(dateFormatted);
            // Appending an empty string turns the count into a String, so setText shows the number
            // itself instead of reading an int as a resource id.
            channelViews.setText(channel.getChannel_view()+"");

            itemLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, ChannelDetailsActivity.class);
                    intent.putExtra("channel_name", channel.getChannel_name());
                    intent.putExtra("channel_logo", poster);
                    intent.putExtra("channel_des", channel.getChannel_des());
                    intent.putExtra("channel_url_type", channel.getChannel_url_type());
                    intent.putExtra("channel_url", channel.getChannel_url());
                    intent.putExtra("country_name", channel.getCountry_name());
                    intent.putExtra("publish_date", dateFormatted);
                    intent.putExtra("channel_view", channel.getChannel_view());
                    intent.putExtra("id", channel.getId());
                    // The country id travels in a static field of the activity rather than in the
                    // intent, so it has to be set before startActivity.
                    ChannelDetailsActivity.country_id = channel.getCountry_id();
                    // NEW_TASK lets startActivity work even when the stored context is not an
                    // Activity.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                    // Suppose the threshold is 3 and the counter is at 1. The first two taps raise
                    // it to 2 and then 3, and the third tap shows the interstitial and resets the
                    // counter to 1, so an ad comes every third tap. The detail activity is
                    // launched before the callback runs.
                    if (Config.INTER_AD_CLICK>= adsPref.getInt("ADMIN_INTER_ADS_CLICK")) {
                        Config.INTER_AD_CLICK = 1;
                        adsInterface.interstitialAdShow();
                    } else {
                        Config.INTER_AD_CLICK++;
                    }
                }
            });
        }
    }

    /**
     * Non-static inner class, so it reaches the adapter's adsManager and context.
     */
    public class AdViewHolder extends RecyclerView.ViewHolder {
        FrameLayout nativeAdItem;
        NativeAdLayout nativeAdLayout;

        public AdViewHolder(View view) {
            super(view);
            nativeAdItem = view.findViewById(R.id.nativeAdItem);
            nativeAdLayout = view.findViewById(R.id.metaNativeAdContainer);
        }

        /**
         * Picks the ad network from ADMIN_NATIVE_ADS_TYPE. Applovin and Admob fill the
         * FrameLayout, Meta fills the NativeAdLayout, and any other value leaves the row unfilled.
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
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_channel_list,parent,false);
            return new ViewHolder(view);
        }

        // Meta gets its own layout, while Applovin and Admob share native_ad_item.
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

        // Reached for an ad row whose network name matches none of the three, and for any unknown
        // view type; a holder must still be returned.
        return new AdViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.native_ad_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // With an index of 4, positions 3, 7 and 11 are ads. Position 5 therefore has 5 / 4 = 1 ad
        // before it and binds list item 4.
        if (holder.getItemViewType() == ITEM_VIEW) {
            // Subtract the ad slots that come before this position
            int adjustedPosition = position - (adsPref.getInt("ADMIN_ADS_STATUS") == 1 ? position / adsPref.getInt("ADMIN_NATIVE_ADS_INDEX") : 0);
            if (adsPref.getInt("ADMIN_ADS_STATUS") == 1) {
                ((ViewHolder) holder).dataBinding(list.get(adjustedPosition), adsInterface, context);
            } else {
                ((ViewHolder) holder).dataBinding(list.get(position), adsInterface, context);
            }
        } else if (holder.getItemViewType() == AD_VIEW) {
            ((AdViewHolder) holder).adDataBinding();
        }
    }

    @Override
    public int getItemCount() {
        // An empty list shows no rows at all, not even ads.
        if (list.size()>0) {
            // The divisor below is the index minus one, so ADMIN_NATIVE_ADS_INDEX must be at least
            // 2, or the division throws ArithmeticException.
            if (adsPref.getInt("ADMIN_ADS_STATUS") == 1) {
                // One ad row after every N-1 channels, none after the last. With 10 channels and
                // an index of 4, the count is 10 + 3 = 13.
                return list.size() + (list.size() - 1) / (adsPref.getInt("ADMIN_NATIVE_ADS_INDEX") - 1);
            } else {
                return list.size();
            }
        } else {
            return 0;
        }
    }

    @Override
    public int getItemViewType(int position) {

        // A row is an ad when its 1-based number is a multiple of ADMIN_NATIVE_ADS_INDEX. With an
        // index of 4, that means positions 3, 7 and 11.
        if (adsPref.getInt("ADMIN_ADS_STATUS")==1) {
            boolean isAdPosition = (position + 1) % adsPref.getInt("ADMIN_NATIVE_ADS_INDEX") == 0;
            return isAdPosition ? AD_VIEW : ITEM_VIEW;
        } else {
            return ITEM_VIEW;
        }
    }
}
