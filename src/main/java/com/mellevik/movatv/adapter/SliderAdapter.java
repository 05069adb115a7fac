/*
 * Feeds an auto image slider with movies, loading each slider image with Glide and opening
 * MovieDetailsActivity on tap. A movie's genres are joined into one comma-separated string for the
 * details screen. Taps launch through the context and AdsInterface held by
 * RecentFragment.movieListAdapter, not through this adapter's own context. They also share the
 * Config.INTER_AD_CLICK counter with poster clicks, so both count toward the same interstitial
 * threshold.
 */
package com.mellevik.movatv.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.mellevik.movatv.MovieDetailsActivity;
import com.mellevik.movatv.R;
import com.mellevik.movatv.ads.AdsPref;
import com.mellevik.movatv.config.Config;
import com.mellevik.movatv.fragment.RecentFragment;
import com.mellevik.movatv.model.Genre;
import com.mellevik.movatv.model.Movie;
import com.smarteist.autoimageslider.SliderViewAdapter;

import java.util.List;

public class SliderAdapter extends
        SliderViewAdapter<SliderAdapter.SliderAdapterVH> {

    private Context context;
    private List<Movie> mSliderItems;

    AdsPref adsPref;

    public SliderAdapter(Context context, List<Movie> mSliderItems) {
        this.context = context;
        this.mSliderItems = mSliderItems;
        adsPref = new AdsPref(context);
    }

    /**
     * Clears the list object held here, which is the one the caller passed in, so the caller's
     * list is emptied too. renewItems instead swaps in a new list reference.
     */
    public void resetListData() {
        this.mSliderItems.clear();
        notifyDataSetChanged();
    }

    public void renewItems(List<Movie> sliderItems) {
        this.mSliderItems = sliderItems;
        notifyDataSetChanged();
    }

    /**
     * Removes by index, so a position outside the list throws as List.remove does.
     */
    public void deleteItem(int position) {
        this.mSliderItems.remove(position);
        notifyDataSetChanged();
    }

    public void addItem(Movie sliderItem) {
        this.mSliderItems.add(sliderItem);
        notifyDataSetChanged();
    }

    @Override
    public SliderAdapterVH onCreateViewHolder(ViewGroup parent) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_slider_layout, null);
        return new SliderAdapterVH(inflate);
    }

    @Override
    public void onBindViewHolder(SliderAdapterVH viewHolder, final int position) {

        Movie movie = mSliderItems.get(position);
        String poster = movie.getSlider_image();

        Glide.with(context)
                .load(poster)
                .placeholder(R.drawable.placeholder)
                .into(viewHolder.sliderImage);

        // Joins genre names with ", " and trims the final separator: Action and Drama give
        // "Action, Drama, " and then "Action, Drama". A movie with no genres leaves an empty
        // string, because the trim only runs at length 2 or more.
        List<Genre> genres = movie.getGenres();
        StringBuilder genresStringBuilder = new StringBuilder();
        for (Genre genre : genres) {
            genresStringBuilder.append(genre.getGenre_name());
            genresStringBuilder.append(", ");
        }
        // Remove the trailing comma and space
        if (genresStringBuilder.length() >= 2) {
            genresStringBuilder.setLength(genresStringBuilder.length() - 2);
        }

        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(RecentFragment.movieListAdapter.context, MovieDetailsActivity.class);
                intent.putExtra("movie_name", movie.getMovie_name());
                intent.putExtra("movie_poster", poster);
                // This sends the joined genre string, whereas the poster grid sends
                // movie.getGenre_name() under the same key.
                intent.putExtra("genre_name", genresStringBuilder.toString());
                intent.putExtra("movie_release", movie.getMovie_release());
                intent.putExtra("movie_sumary", movie.getMovie_sumary());
                intent.putExtra("movie_url_type", movie.getMovie_url_type());
                intent.putExtra("movie_url", movie.getMovie_url());
                intent.putExtra("id", movie.getId());
                intent.putExtra("movie_view", movie.getMovie_view());
                intent.putExtra("genre_id", movie.getGenre_id());
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                RecentFragment.movieListAdapter.context.startActivity(intent);

                // The rule matches the poster grid: when the count is at or above
                // ADMIN_INTER_ADS_CLICK it resets to 1 and the interstitial shows; otherwise the
                // count goes up by one.
                if (Config.INTER_AD_CLICK >= adsPref.getInt("ADMIN_INTER_ADS_CLICK")){

                    Config.INTER_AD_CLICK = 1;
                    RecentFragment.movieListAdapter.adsInterface.interstitialAdShow();

                }else{

                    Config.INTER_AD_CLICK++;

                }

            }
        });
    }

    @Override
    public int getCount() {
        //slider view count could be dynamic size
        if (mSliderItems == null){
            // A null list counts as zero slides.
            return 0;
        }
        return mSliderItems.size();
    }

    /**
     * Looks up the slide image once when the holder is created and keeps the inflated view in its
     * own field.
     */
    class SliderAdapterVH extends ViewHolder {

        View itemView;
        ImageView sliderImage;

        public SliderAdapterVH(View itemView) {
            super(itemView);
            sliderImage = itemView.findViewById(R.id.sliderImage);
            this.itemView = itemView;
        }
    }

}
