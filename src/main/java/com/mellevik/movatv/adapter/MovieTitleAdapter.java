/*
 * Builds a vertical list of genre rows, each with a title, a "more" link to MovieFilterActivity
 * and a nested horizontal MoviePosterAdapter. When ads are enabled in AdsPref, it inserts a native
 * ad row after every ADMIN_NATIVE_ADS_INDEX - 1 genre rows. getItemViewType, getItemCount and
 * onBindViewHolder share one index scheme: a position p is an ad when p + 1 is divisible by the ad
 * index, and other positions map back to list indexes after subtracting the ads before them.
 * Context, AdsManager and AdsPref are static, so holders read whatever the latest constructor call
 * stored.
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
import com.mellevik.movatv.MovieFilterActivity;
import com.mellevik.movatv.R;
import com.mellevik.movatv.ads.Admob;
import com.mellevik.movatv.ads.AdsInterface;
import com.mellevik.movatv.ads.AdsManager;
import com.mellevik.movatv.ads.AdsPref;
import com.mellevik.movatv.helper.SharedPref;
import com.mellevik.movatv.model.MovieGenresType;

import java.util.List;
import java.util.Objects;

public class MovieTitleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    List<MovieGenresType> movieGenresTypeList;
    /**
     * Static and reassigned on every genre bind, so it refers only to the row bound last.
     */
    static MoviePosterAdapter posterAdapter;
    static AdsManager adsManager;
    /**
     * Static fields are shared by every instance and holder, and each constructor call replaces
     * them.
     */
    static Context context;
    static AdsPref adsPref;


    /**
     * These view type codes are returned by getItemViewType and tested in onCreateViewHolder and
     * onBindViewHolder.
     */
    private final int ITEM_VIEW = 0;
    private final int AD_VIEW = 1;

    public MovieTitleAdapter(Context context, List<MovieGenresType> movieGenresTypeList) {
        MovieTitleAdapter.context = context;
        this.movieGenresTypeList = movieGenresTypeList;
        adsPref = new AdsPref(context.getApplicationContext());
        adsManager = new AdsManager(context);
        // adLoad is called here once and again after each interstitial shown from a poster row, so
        // a load follows every display.
        adsManager.adLoad();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        if (viewType == ITEM_VIEW) {

            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_list_title, parent, false);
            return new MovieViewHolder(view);

        }else if (viewType == AD_VIEW) {

            // The native ad provider named in AdsPref picks the layout: Meta gets its own
            // container layout, while Applovin and Admob share native_ad_item.
            if (Objects.equals(adsPref.getString("ADMIN_NATIVE_ADS_TYPE"), "Applovin")){
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.native_ad_item, parent, false);
                return new AdViewHolder(view);
            } else if (Objects.equals(adsPref.getString("ADMIN_NATIVE_ADS_TYPE"), "Admob")){
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.native_ad_item, parent, false);
                return new AdViewHolder(view);
            } else if (Objects.equals(adsPref.getString("ADMIN_NATIVE_ADS_TYPE"), "Meta")){
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.native_ad_meta_item, parent, false);
                return new AdViewHolder(view);
            }

        }

        // Reached for any other provider name or view type, so a holder is always returned.
        return new AdViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.native_ad_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder.getItemViewType() == ITEM_VIEW) {

            // Converts the adapter position to a list index by subtracting the ads before it. With
            // an ad index of 4, ads sit at 3, 7 and 11, so position 5 gives 5 - 5/4 = 4 and
            // position 8 gives 8 - 2 = 6.
            int pos = position - (adsPref.getInt("ADMIN_ADS_STATUS") == 1 ? position / adsPref.getInt("ADMIN_NATIVE_ADS_INDEX") : 0);

            if (adsPref.getInt("ADMIN_ADS_STATUS") == 1) {

                MovieGenresType movieGenresType = movieGenresTypeList.get(pos);
                ((MovieViewHolder) holder).dataBinding(movieGenresType, pos);

            } else {

                // With ads off, positions map one to one onto the list.
                MovieGenresType movieGenresType = movieGenresTypeList.get(position);
                ((MovieViewHolder) holder).dataBinding(movieGenresType, position);

            }


        }else if (holder.getItemViewType() == AD_VIEW) {

            ((AdViewHolder) holder).adDataBinding();
        }
    }

    @Override
    public int getItemCount() {
        if (movieGenresTypeList.size() > 0) {
            if (adsPref.getInt("ADMIN_ADS_STATUS") == 1) {

                // Adds one ad slot for each full group of index - 1 genres that still has a genre
                // after it, so no ad ends the list. With 7 genres and an index of 4 this gives 7 +
                // 6/3 = 9 positions, with ads at 3 and 7. With 3 genres it gives 3 + 2/3 = 3
                // positions and no ad.
                return (movieGenresTypeList.size() + (movieGenresTypeList.size() - 1) / (adsPref.getInt("ADMIN_NATIVE_ADS_INDEX") - 1));

            } else {

                return movieGenresTypeList.size();

            }

        } else {
            return 0;
        }

    }

    @Override
    public int getItemViewType(int position) {

        if (adsPref.getInt("ADMIN_ADS_STATUS") == 1) {

            // Every index-th position, counted from 1, is an ad. This must agree with the mapping
            // in onBindViewHolder and the count in getItemCount, or rows are skipped or read past
            // the list.
            if ((position + 1) % adsPref.getInt("ADMIN_NATIVE_ADS_INDEX") == 0) {

                return AD_VIEW;

            } else {

                return ITEM_VIEW;
            }
        }

        return ITEM_VIEW;
    }

    public static class MovieViewHolder extends RecyclerView.ViewHolder {

        RecyclerView catRecyclerView;
        TextView genreTitle, moreCategory;
        SharedPref sharedPref;

        public MovieViewHolder(@NonNull View itemView) {
            super(itemView);
            catRecyclerView = itemView.findViewById(R.id.catRecyclerView);
            genreTitle = itemView.findViewById(R.id.genreTitle);
            moreCategory = itemView.findViewById(R.id.moreCategory);
            sharedPref = new SharedPref(itemView.getContext());

        }

        /**
         * Creates a new poster adapter for the row on every bind. Its interstitial callback shows
         * the ad through the shared static AdsManager and then calls adLoad again.
         */
        private void dataBinding(MovieGenresType movieGenresType, int position) {

            LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
            posterAdapter = new MoviePosterAdapter(context, movieGenresType.getMovies(), new AdsInterface() {
                @Override
                public void interstitialAdShow() {
                    adsManager.InterstitialAdShow();
                    adsManager.adLoad();
                }
            });
            catRecyclerView.setLayoutManager(layoutManager);
            catRecyclerView.setAdapter(posterAdapter);

            genreTitle.setText(movieGenresType.getMovieGenresTitle());

            int genre_id = movieGenresType.getMovieGenresId();

            moreCategory.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    Intent intent = new Intent(context, MovieFilterActivity.class);
                    // The genre travels through static fields of MovieFilterActivity rather than
                    // Intent extras, and these are set just before the activity starts.
                    MovieFilterActivity.genreName = movieGenresType.getMovieGenresTitle();
                    MovieFilterActivity.genre_id = genre_id;
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);

                }
            });

        }
    }


    public static class AdViewHolder extends RecyclerView.ViewHolder{

        FrameLayout nativeAdItem;
        NativeAdLayout nativeAdLayout;
        AdsManager adsManager;

        public AdViewHolder(@NonNull View itemView) {
            super(itemView);
            nativeAdItem = itemView.findViewById(R.id.nativeAdItem);
            nativeAdLayout = itemView.findViewById(R.id.metaNativeAdContainer);

            // Each ad holder gets its own AdsManager built from the static context, separate from
            // the static one used for interstitials.
            adsManager = new AdsManager(context);
        }

        private void adDataBinding(){

            // The provider is read again at bind time, and a name matching none of these leaves
            // the inflated ad layout unfilled.
            if (Objects.equals(adsPref.getString("ADMIN_NATIVE_ADS_TYPE"), "Applovin")){

                adsManager.maxNativeAdCreate(nativeAdItem);

            } else if (Objects.equals(adsPref.getString("ADMIN_NATIVE_ADS_TYPE"), "Meta")){

                adsManager.metaNativeAd(nativeAdLayout);

            } else if (Objects.equals(adsPref.getString("ADMIN_NATIVE_ADS_TYPE"), "Admob")) {

                Admob.admobNativeAd(nativeAdItem, context);

            }

        }

    }
}
