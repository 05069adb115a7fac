/*
 * Shows movies in a RecyclerView and, when ADMIN_ADS_STATUS is 1, makes every Nth row a native ad,
 * where N is ADMIN_NATIVE_ADS_INDEX. getItemCount, getItemViewType and onBindViewHolder all work
 * from those preferences, so a movie's list index is its position minus the ad rows before it.
 * Each movie row shows poster, name, joined genre names, release year and view count. A tap opens
 * MovieDetailsActivity with the movie's fields as extras and then applies the shared interstitial
 * click counter. Ad rows are filled from the provider named by ADMIN_NATIVE_ADS_TYPE.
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
import com.mellevik.movatv.MovieDetailsActivity;
import com.mellevik.movatv.R;
import com.mellevik.movatv.ads.Admob;
import com.mellevik.movatv.ads.AdsInterface;
import com.mellevik.movatv.ads.AdsManager;
import com.mellevik.movatv.ads.AdsPref;
import com.mellevik.movatv.config.Config;
import com.mellevik.movatv.fragment.RecentFragment;
import com.mellevik.movatv.helper.SharedPref;
import com.mellevik.movatv.model.Genre;
import com.mellevik.movatv.model.Movie;
import com.squareup.picasso.Picasso;

import java.util.List;
import java.util.Objects;

public class MovieListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final int ITEM_VIEW = 0;
    private final int AD_VIEW = 1;
    /**
     * Instance field here, unlike the other adapters; MovieViewHolder reaches it through
     * RecentFragment.movieListAdapter.
     */
    Context context;
    List<Movie> movieList;
    AdsInterface adsInterface;
    AdsManager adsManager;
    /**
     * Static, so each constructor call replaces the preferences object the static MovieViewHolder
     * reads.
     */
    static AdsPref adsPref;

    public MovieListAdapter(Context context, List<Movie> movieList, AdsInterface adsInterface) {
        this.context = context;
        this.movieList = movieList;
        this.adsInterface = adsInterface;
        adsPref = new AdsPref(context.getApplicationContext());
        adsManager = new AdsManager(context);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == ITEM_VIEW) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_list, parent, false);
            return new MovieViewHolder(view);
        } else if (viewType == AD_VIEW) {
            // Meta alone inflates native_ad_meta_item; Applovin and Admob use the shared
            // native_ad_item, and adDataBinding has to read the same key to fill the matching
            // container.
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
        // This method, getItemCount and getItemViewType all reread the preferences, so they agree
        // only while the ad status and index stay put.
        if (holder.getItemViewType() == ITEM_VIEW) {
            // number of ad slots placed before this position
            int adSlots = adsPref.getInt("ADMIN_ADS_STATUS") == 1 ? position / adsPref.getInt("ADMIN_NATIVE_ADS_INDEX") : 0;
            // The position minus the ad slots before it gives the movie index. With N=5, position
            // 7 gives 7/5=1 and index 6. The division runs only when ads are on.
            int adjustedPosition = position - adSlots;
            // When ads are off adSlots is 0 and both branches read the same movie.
            if(adsPref.getInt("ADMIN_ADS_STATUS") == 1) {
                ((MovieViewHolder) holder).dataBinding(movieList.get(adjustedPosition));
            }else {
                ((MovieViewHolder) holder).dataBinding(movieList.get(position));
            }
        } else if (holder.getItemViewType() == AD_VIEW) {
            ((AdViewHolder) holder).adDataBinding();
        }
    }

    @Override
    public int getItemCount() {
        // Empty lists return 0 before the formula, which for N=2 would give (0-1)/1 = -1.
        if (movieList.size() > 0) {
            if (adsPref.getInt("ADMIN_ADS_STATUS") == 1) {
                // One ad row after every N-1 movies, none after the last. For example, 10 movies
                // with N=5 give 12 rows, with ads at positions 4 and 9.
                int adSlots = (movieList.size() - 1) / (adsPref.getInt("ADMIN_NATIVE_ADS_INDEX") - 1);
                return movieList.size() + adSlots;
            } else {
                return movieList.size();
            }
        }
        return 0;
    }

    @Override
    public int getItemViewType(int position) {
        if (adsPref.getInt("ADMIN_ADS_STATUS") == 1) {
            // With N=5 the ads land at 4, 9, 14 and so on, each with position+1 divisible by 5,
            // leaving four movies between them.
            if ((position + 1) % adsPref.getInt("ADMIN_NATIVE_ADS_INDEX") == 0) {
                return AD_VIEW;
            }
        }
        return ITEM_VIEW;
    }

    /**
     * Static nested class without an enclosing adapter, so the click handler goes through
     * RecentFragment.movieListAdapter for its context and adsInterface.
     */
    public static class MovieViewHolder extends RecyclerView.ViewHolder{
        ImageView moviePoster;
        TextView movieName, genreName, releaseYear, movieViews;
        RelativeLayout itemLayout;
        SharedPref sharedPref;

        public MovieViewHolder(@NonNull View itemView) {
            super(itemView);
            moviePoster = itemView.findViewById(R.id.moviePoster);
            movieName = itemView.findViewById(R.id.movieName);
            genreName = itemView.findViewById(R.id.genreName);
            releaseYear = itemView.findViewById(R.id.releaseYear);
            movieViews = itemView.findViewById(R.id.movieViews);
            itemLayout = itemView.findViewById(R.id.itemLayout);
            sharedPref = new SharedPref(itemView.getContext());
        }

        private void dataBinding(Movie movie) {
            List<Genre> genres = movie.getGenres();
            // Genre names are joined with a comma and space after each one, so Drama and Comedy
            // give "Drama, Comedy, " until the trim below; an empty genre list leaves the builder
            // empty and the trim is skipped.
            StringBuilder genresStringBuilder = new StringBuilder();
            for (Genre genre : genres) {
                genresStringBuilder.append(genre.getGenre_name());
                genresStringBuilder.append(", ");
            }
            // drop the trailing separator
            if (genresStringBuilder.length() >= 2) {
                genresStringBuilder.setLength(genresStringBuilder.length() - 2);
            }
            String movie_poster = movie.getMovie_poster();
            Picasso.get().load(movie_poster).placeholder(R.drawable.placeholder).into(moviePoster);
            movieName.setText(movie.getMovie_name());
            genreName.setText(genresStringBuilder.toString());
            // An empty release string shows a fixed year instead; the intent still carries the
            // original empty value.
            if (movie.getMovie_release().isEmpty()) {
                releaseYear.setText("2021");
            } else {
                releaseYear.setText(movie.getMovie_release());
            }
            movieViews.setText("Views "+movie.getMovie_view());

            // Setting the listener on each bind replaces the previous one, so a recycled row opens
            // the movie it now shows.
            itemLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The context and adsInterface come from whichever adapter
                    // RecentFragment.movieListAdapter holds when the row is tapped.
                    Intent intent = new Intent(RecentFragment.movieListAdapter.context, MovieDetailsActivity.class);
                    // The details screen gets the movie as separate extras; the genre text is the
                    // joined string built above, and each key must match what the receiving
                    // activity reads.
                    intent.putExtra("movie_name", movie.getMovie_name());
                    intent.putExtra("movie_poster", movie_poster);
                    intent.putExtra("genre_name", genresStringBuilder.toString());
                    intent.putExtra("movie_release", movie.getMovie_release());
                    intent.putExtra("movie_sumary", movie.getMovie_sumary());
                    intent.putExtra("movie_url_type", movie.getMovie_url_type());
                    intent.putExtra("movie_url", movie.getMovie_url());
                    intent.putExtra("id", movie.getId());
                    intent.putExtra("movie_view", movie.getMovie_view());
                    intent.putExtra("genre_id", movie.getGenre_id());
                    // NEW_TASK allows starting the activity from a context that is not an
                    // Activity.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    RecentFragment.movieListAdapter.context.startActivity(intent);

                    // Config.INTER_AD_CLICK is shared with the genre and country adapters; with a
                    // threshold of 4 and the counter at 1, the fourth click shows the interstitial
                    // and sets it back to 1, after the activity has started.
                    if(Config.INTER_AD_CLICK >= adsPref.getInt("ADMIN_INTER_ADS_CLICK")){
                        Config.INTER_AD_CLICK = 1;
                        RecentFragment.movieListAdapter.adsInterface.interstitialAdShow();
                    } else {
                        Config.INTER_AD_CLICK++;
                    }
                }
            });
        }
    }

    /**
     * Inner class, so it reaches this adapter's adsManager and context directly.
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
         * Rereads the type string instead of keeping the one used at creation, so a recycled
         * holder fills the container its layout holds only while the preference stays the same.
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
