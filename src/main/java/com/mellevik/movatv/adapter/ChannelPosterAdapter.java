/*
 * Binds each Channel of one category to a poster cell that shows only the logo and name, for use
 * in a horizontal row with no ads mixed in. A tap sends the channel's fields as extras to
 * ChannelDetailsActivity. It then steps the interstitial click counter held in Config, the same
 * counter the list adapter uses, and calls back into the supplied AdsInterface when the admin
 * threshold is reached.
 */
package com.mellevik.movatv.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.mellevik.movatv.ChannelDetailsActivity;
import com.mellevik.movatv.R;
import com.mellevik.movatv.ads.AdsInterface;
import com.mellevik.movatv.ads.AdsManager;
import com.mellevik.movatv.ads.AdsPref;
import com.mellevik.movatv.config.Config;
import com.mellevik.movatv.helper.Helper;
import com.mellevik.movatv.model.Channel;

import java.util.List;

public class ChannelPosterAdapter extends RecyclerView.Adapter<ChannelPosterAdapter.ChannelViewHolder> {

    Context context;
    List<Channel> channelList;
    /**
     * Static, and replaced by every constructor call; here it is read only for the click
     * threshold.
     */
    static AdsPref adsPref;
    AdsInterface adsInterface;
    AdsManager adsManager;

    public ChannelPosterAdapter(Context context, List<Channel> channelList, AdsInterface adsInterface) {
        this.context = context;
        this.channelList = channelList;
        this.adsInterface = adsInterface;
        adsPref = new AdsPref(context.getApplicationContext());
        adsManager = new AdsManager(context);
    }

    @NonNull
    @Override
    public ChannelViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_channel_grid,parent,false);
        return new ChannelViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ChannelPosterAdapter.ChannelViewHolder holder, int position) {
        Channel channel = channelList.get(position);
        String logo = channel.getChannel_logo();

        // Glide ties the load to the given context, and into() on a recycled ImageView replaces
        // that view's pending request, so a scrolled cell never ends up with an old logo.
        Glide.with(context).load(logo)
                .placeholder(R.drawable.placeholder)
                .into(holder.channelLogo);

        holder.channelName.setText(channel.getChannel_name());
        // The date is formatted only for the extras, since this cell shows just the logo and name.
        String dateFormatted = Helper.dateFormatted(channel.getPublish_date());

        // A new listener is set on every bind, so the captured channel always matches the cell's
        // current position.
        holder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ChannelDetailsActivity.class);
                intent.putExtra("channel_name", channel.getChannel_name());
                intent.putExtra("channel_logo", logo);
                intent.putExtra("channel_des", channel.getChannel_des());
                intent.putExtra("channel_url_type", channel.getChannel_url_type());
                intent.putExtra("channel_url", channel.getChannel_url());
                intent.putExtra("country_name", channel.getCountry_name());
                intent.putExtra("publish_date", dateFormatted);
                intent.putExtra("channel_view", channel.getChannel_view());
                intent.putExtra("id", channel.getId());
                // country_id goes through a static field of the activity rather than the intent,
                // so it is set before startActivity.
                ChannelDetailsActivity.country_id = channel.getCountry_id();
                // NEW_TASK lets startActivity work even when the stored context is not an
                // Activity.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
                // A tap at or past the threshold resets the counter to 1 and asks for an
                // interstitial; otherwise the counter grows by one. With a threshold of 2 and the
                // counter at 1, taps alternate between counting and showing.
                if (Config.INTER_AD_CLICK>= adsPref.getInt("ADMIN_INTER_ADS_CLICK")) {
                    Config.INTER_AD_CLICK = 1;
                    adsInterface.interstitialAdShow();
                } else {
                    Config.INTER_AD_CLICK++;
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty instead of throwing.
        if (channelList == null) {
            return 0;
        } else {
            return channelList.size();
        }
    }

    /**
     * Caches the views of one item_channel_grid cell.
     */
    public static class ChannelViewHolder extends RecyclerView.ViewHolder {
        ImageView channelLogo;
        TextView channelName, countryName, publishDate, channelViews;
        RelativeLayout itemLayout;

        public ChannelViewHolder(@NonNull View itemView) {
            super(itemView);
            channelLogo = itemView.findViewById(R.id.channelLogo);
            channelName = itemView.findViewById(R.id.channelName);
            countryName = itemView.findViewById(R.id.countryName);
            publishDate = itemView.findViewById(R.id.publishDate);
            channelViews = itemView.findViewById(R.id.channelViews);
            itemLayout = itemView.findViewById(R.id.itemLayout);
        }
    }
}
