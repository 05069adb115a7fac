/*
 * Lists genres in a RecyclerView and, when ADMIN_ADS_STATUS is 1, puts a native ad row at every
 * Nth position, where N is ADMIN_NATIVE_ADS_INDEX. The row count, each row's view type and the
 * genre index bound to it are all worked out from those two preferences. Tapping a genre poster
 * opens MovieFilterActivity and may show an interstitial, using a click counter on Config. Ad rows
 * are filled by AdsManager or Admob depending on ADMIN_NATIVE_ADS_TYPE.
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
import com.mellevik.movatv.MovieFilterActivity;
import com.mellevik.movatv.R;
import com.mellevik.movatv.ads.Admob;
import com.mellevik.movatv.ads.AdsInterface;
import com.mellevik.movatv.ads.AdsManager;
import com.mellevik.movatv.ads.AdsPref;
import com.mellevik.movatv.config.Config;
import com.mellevik.movatv.fragment.GenreFragment;
import com.mellevik.movatv.helper.SharedPref;
import com.mellevik.movatv.model.Genre;

import java.util.List;
import java.util.Objects;

public class GenreAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final int ITEM_VIEW = 0;
    private final int AD_VIEW = 1;
    /**
     * Static, so the newest GenreAdapter's context is the one every CategoryViewHolder uses for
     * Glide and for starting MovieFilterActivity.
     */
    static Context context;
    List<Genre> genreList;
    AdsInterface adsInterface;
    AdsManager adsManager;
    static AdsPref adsPref;

    public GenreAdapter(Context context, List<Genre> genreList, AdsInterface adsInterface) {
        GenreAdapter.context = context;
        this.genreList = genreList;
        this.adsInterface = adsInterface;
        adsPref = new AdsPref(context.getApplicationContext());
        adsManager = new AdsManager(context);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == ITEM_VIEW) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_list_con_cat, parent, false);
            return new CategoryViewHolder(view);
        } else if (viewType == AD_VIEW) {
            // Only Meta rows inflate native_ad_meta_item; Applovin and Admob share native_ad_item,
            // and adDataBinding must pick from the same key.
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
        // Positions here agree with getItemCount and getItemViewType only while the ad preferences
        // keep their values, since all three reread them on each call.
        if (holder.getItemViewType() == ITEM_VIEW) {
            // number of ad slots placed before this position
            int adSlots = adsPref.getInt("ADMIN_ADS_STATUS") == 1 ? position / adsPref.getInt("ADMIN_NATIVE_ADS_INDEX") : 0;
            // Subtracting the ad slots maps the position back to a genre index. With N=3, position
            // 4 gives 4/3=1 and index 3. The division runs only when ads are on.
            int adjustedPosition = position - adSlots;
            // With ads off adSlots is 0, so either branch reads the same genre.
            if(adsPref.getInt("ADMIN_ADS_STATUS") == 1) {
                ((CategoryViewHolder) holder).dataBinding(genreList.get(adjustedPosition));
            }else {
                ((CategoryViewHolder) holder).dataBinding(genreList.get(position));
            }
        } else if (holder.getItemViewType() == AD_VIEW) {
            ((AdViewHolder) holder).adDataBinding();
        }
    }

    @Override
    public int getItemCount() {
        // Returning 0 for an empty list skips (0-1)/(N-1), which is -1 when N is 2 and would make
        // the count negative.
        if (genreList.size() > 0) {
            if (adsPref.getInt("ADMIN_ADS_STATUS") == 1) {
                // One ad row after every N-1 genres, none after the last. For example, 6 genres
                // with N=3 give 8 rows, with ads at positions 2 and 5.
                int adSlots = (genreList.size() - 1) / (adsPref.getInt("ADMIN_NATIVE_ADS_INDEX") - 1);
                return genreList.size() + adSlots;
            } else {
                return genreList.size();
            }
        }
        return 0;
    }

    @Override
    public int getItemViewType(int position) {
        if (adsPref.getInt("ADMIN_ADS_STATUS") == 1) {
            // With N=3, positions 2, 5, 8 and so on are ads, since each has position+1 divisible
            // by 3.
            if ((position + 1) % adsPref.getInt("ADMIN_NATIVE_ADS_INDEX") == 0) {
                return AD_VIEW;
            }
        }
        return ITEM_VIEW;
    }

    /**
     * Static, so there is no enclosing adapter; it reaches context and adsPref through
     * GenreAdapter's static fields.
     */
    public static class CategoryViewHolder extends RecyclerView.ViewHolder{
        ImageView genrePoster;
        TextView categoryName;
        SharedPref sharedPref;

        public CategoryViewHolder(@NonNull View itemView) {
            super(itemView);
            genrePoster = itemView.findViewById(R.id.posterImage);
            categoryName = itemView.findViewById(R.id.titleName);
            sharedPref = new SharedPref(itemView.getContext());
        }

        private void dataBinding(Genre genre) {
            String genre_image = genre.getGenre_image();
            Glide.with(GenreAdapter.context).load(genre_image).placeholder(R.drawable.placeholder).into(genrePoster);
            categoryName.setText(genre.getGenre_name());

            // Each bind sets a fresh listener in place of the old one, so a recycled holder opens
            // the genre it now shows.
            genrePoster.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(context, MovieFilterActivity.class);
                    // The genre name and id reach MovieFilterActivity only through its static
                    // fields; the intent carries no extras.
                    MovieFilterActivity.genreName = genre.getGenre_name();
                    MovieFilterActivity.genre_id = genre.getId();
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);

                    // The check uses Config.INTER_AD_CLICK, a counter shared with the other
                    // adapters, and runs after the activity has started; with a threshold of 2 and
                    // the counter at 1, every second click shows an ad.
                    if(Config.INTER_AD_CLICK >= adsPref.getInt("ADMIN_INTER_ADS_CLICK")){
                        Config.INTER_AD_CLICK = 1;
                        // Lacking an adsInterface of its own, the static holder takes the one
                        // stored on the adapter in GenreFragment.genreAdapter.
                        GenreFragment.genreAdapter.adsInterface.interstitialAdShow();
                    } else {
                        Config.INTER_AD_CLICK++;
                    }
                }
            });


        }
    }

    /**
     * Inner class, so adsManager comes from the enclosing GenreAdapter.
     */
    public class AdViewHolder extends RecyclerView.ViewHolder {

        FrameLayout nativeAdItem;
        NativeAdLayout nativeAdLayout;

        public AdViewHolder(@NonNull View itemView) {
            super(itemView);
            nativeAdItem = itemView.findViewById(R.id.nativeAdItem);
            nativeAdLayout = itemView.findViewById(R.id.metaNativeAdContainer);
        }

        /**
         * The container filled must match the layout picked in onCreateViewHolder, which depends
         * on reading the same ADMIN_NATIVE_ADS_TYPE value both times.
         */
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
