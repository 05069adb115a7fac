/*
 * Builds the home screen from four separate requests to RequestManager: a vertical list of movie
 * rows by genre type, a horizontal featured-movie strip, an auto-cycling image slider and a
 * horizontal featured-channel strip, each answered by its own ResponseListener. setBinding hides
 * the three optional sections and the content area, then either shows the no-internet layout or
 * calls dataListShow to send all four requests; pull-to-refresh repeats that choice. Each section
 * appears only when its own listener gets a non-empty list, and only responseListener stops the
 * shimmer on success. If any one of the four fails, onFailRequest hides the whole content area.
 * setSearching wires the search box to open SearchActivity.
 */
package com.mellevik.movatv.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.mellevik.movatv.R;
import com.mellevik.movatv.SearchActivity;
import com.mellevik.movatv.adapter.ChannelPosterAdapter;
import com.mellevik.movatv.adapter.MoviePosterAdapter;
import com.mellevik.movatv.adapter.MovieTitleAdapter;
import com.mellevik.movatv.adapter.SliderAdapter;
import com.mellevik.movatv.ads.AdsInterface;
import com.mellevik.movatv.ads.AdsManager;
import com.mellevik.movatv.config.RequestManager;
import com.mellevik.movatv.databinding.FragmentHomeBinding;
import com.mellevik.movatv.helper.NetworkBroadcast;
import com.mellevik.movatv.interfaces.ResponseListener;
import com.mellevik.movatv.model.RootResponse;
import com.smarteist.autoimageslider.SliderAnimations;
import com.smarteist.autoimageslider.SliderView;

public class HomeFragment extends Fragment {

    private FragmentHomeBinding binding;
    /**
     * Each of these views and adapters is reassigned by its section's listener on every successful
     * fetch.
     */
    RecyclerView homeRecyclerView, featureRecyclerView, featureChannelRecyclerView;
    MovieTitleAdapter movieTitleAdapter;
    MoviePosterAdapter moviePosterAdapter;
    ChannelPosterAdapter channelPosterAdapter;
    SliderAdapter sliderAdapter;
    SliderView sliderView;
    RequestManager requestManager;
    AdsManager adsManager;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The shimmer starts before any request is sent, so it covers the screen until
        // responseListener or an error path stops it.
        binding = FragmentHomeBinding.inflate(inflater, container, false);
        binding.shimmerView.setVisibility(View.VISIBLE);
        binding.shimmerView.startShimmer();
        binding.noData.noDataFound.setVisibility(View.GONE);
        setBinding();
        setSearching();

        return binding.getRoot();
    }

    private void setBinding() {
        requestManager = new RequestManager(getContext());
        adsManager = new AdsManager(getActivity());
        // The three optional sections start hidden and are revealed only by their own listener, so
        // a section whose request returns nothing stays out of view.
        binding.inFeatures.featuresLayoutGone.setVisibility(View.GONE);
        binding.inFeaturesChannel.featuresChannelLayoutGone.setVisibility(View.GONE);
        binding.inSlider.slLayout.setVisibility(View.GONE);
        // dataListShow shows this again on the online path, so an offline start never shows the
        // content area.
        binding.parentRelative.setVisibility(View.GONE);

        if (!NetworkBroadcast.isNetworkAvailable(getContext())) {
            noInternetShow();
            setSwipeRefreshLayout(false);
        } else {
            dataListShow();
            setSwipeRefreshLayout(false);
        }
    }

    private final ResponseListener responseListener = new ResponseListener() {
        @Override
        public void didFetch(RootResponse response, String message) {
            if (binding == null) {
                return; // the view is gone: the answer came after onDestroyView
            }
            // Unlike the other three listeners, this checks only for null. An empty list still
            // gets an adapter that shows no rows, and only a null list brings up the no-data
            // layout.
            if (response.getMovieGenresType() != null) {
                homeRecyclerView = binding.homeRecyclerView;
                LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);

                movieTitleAdapter = new MovieTitleAdapter(getContext(), response.getMovieGenresType());

                homeRecyclerView.setHasFixedSize(true);
                homeRecyclerView.setLayoutManager(layoutManager);
                homeRecyclerView.setAdapter(movieTitleAdapter);


            } else {
                binding.noData.noDataFound.setVisibility(View.VISIBLE);
                binding.noData.noDataText.setText(R.string.no_data_found);
            }

            // This is the only success path that stops the shimmer; the other three listeners
            // never touch it. The shimmer therefore stays on until this listener or onFailRequest
            // runs, whatever the other sections return.
            binding.shimmerView.setVisibility(View.GONE);
            binding.shimmerView.stopShimmer();
        }

        @Override
        public void didError(String message) {
            onFailRequest();
        }
    };

    /**
     * Feeds the featured-movie strip. Non-empty movies show featuresLayoutGone, and null or empty
     * hides it, which matters on a refresh after an earlier result had made it visible.
     */
    private final ResponseListener movieListener = new ResponseListener() {
        @Override
        public void didFetch(RootResponse response, String message) {
            if (binding == null) {
                return; // the view is gone: the answer came after onDestroyView
            }
            if (response.getMovies() != null && response.getMovies().size() > 0) {
                featureRecyclerView = binding.inFeatures.featureRecyclerView;
                LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false);

                // Each poster adapter in this class gets the same ad callback: show an
                // interstitial, then call adLoad.
                moviePosterAdapter = new MoviePosterAdapter(getContext(), response.getMovies(), new AdsInterface() {
                    @Override
                    public void interstitialAdShow() {
                        adsManager.InterstitialAdShow();
                        adsManager.adLoad();
                    }
                });

                featureRecyclerView.setHasFixedSize(true);
                featureRecyclerView.setLayoutManager(layoutManager);
                featureRecyclerView.setAdapter(moviePosterAdapter);
                binding.inFeatures.featuresLayoutGone.setVisibility(View.VISIBLE);
            } else {
                binding.inFeatures.featuresLayoutGone.setVisibility(View.GONE);
            }

        }

        // Even a failure in this secondary section goes through onFailRequest and hides the whole
        // content area, including rows that other requests have already filled.
        @Override
        public void didError(String message) {
            onFailRequest();
        }
    };

    /**
     * Reads getMovies like movieListener, but from the slider request, and drives the image slider
     * instead of a list.
     */
    private final ResponseListener sliderListener = new ResponseListener() {
        @Override
        public void didFetch(RootResponse response, String message) {
            if (binding == null) {
                return; // the view is gone: the answer came after onDestroyView
            }
            if (response.getMovies() != null && response.getMovies().size() > 0) {
                sliderView = binding.inSlider.imageSlider;

                sliderAdapter = new SliderAdapter(getContext(), response.getMovies());
                sliderView.setSliderAdapter(sliderAdapter);

                // Auto-cycling uses a 4-second scroll time and is started with startAutoCycle only
                // after the adapter and settings are in place.
                sliderView.setAutoCycle(true);
                sliderView.setSliderTransformAnimation(SliderAnimations.SIMPLETRANSFORMATION);
                sliderView.setAutoCycleDirection(2);
                sliderView.setScrollTimeInSec(4);
                sliderView.startAutoCycle();

                binding.inSlider.slLayout.setVisibility(View.VISIBLE);
            } else {
                binding.inSlider.slLayout.setVisibility(View.GONE);
            }
        }

        @Override
        public void didError(String message) {
            onFailRequest();
        }
    };

    /**
     * Applies the same show-or-hide rule as movieListener to the channel strip, using getChannel.
     */
    private final ResponseListener channelListener = new ResponseListener() {
        @Override
        public void didFetch(RootResponse response, String message) {
            if (binding == null) {
                return; // the view is gone: the answer came after onDestroyView
            }
            if (response.getChannel() != null && response.getChannel().size() > 0) {
                featureChannelRecyclerView = binding.inFeaturesChannel.featureChannelRecyclerView;
                LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false);

                channelPosterAdapter = new ChannelPosterAdapter(getContext(), response.getChannel(), new AdsInterface() {
                    @Override
                    public void interstitialAdShow() {
                        adsManager.InterstitialAdShow();
                        adsManager.adLoad();
                    }
                });

                featureChannelRecyclerView.setHasFixedSize(true);
                featureChannelRecyclerView.setLayoutManager(layoutManager);
                featureChannelRecyclerView.setAdapter(channelPosterAdapter);
                binding.inFeaturesChannel.featuresChannelLayoutGone.setVisibility(View.VISIBLE);
            }
            else {
                binding.inFeaturesChannel.featuresChannelLayoutGone.setVisibility(View.GONE);
            }

        }

        @Override
        public void didError(String message) {
            onFailRequest();
        }
    };

    /**
     * The four requests go out one after another and share no state apart from binding, so each
     * listener updates only its own section. adLoad runs once per call, which is once at startup
     * and once per online pull.
     */
    private void dataListShow() {
        adsManager.adLoad();
        requestManager.getMovieList(responseListener);
        requestManager.getFeaturesMovieList(movieListener);
        requestManager.getSliderMovieList(sliderListener);
        requestManager.getFeaturesChannel(channelListener);
        binding.noInternet.noInternetLayout.setVisibility(View.GONE);
        binding.server.serverError.setVisibility(View.GONE);
        binding.parentRelative.setVisibility(View.VISIBLE);
    }

    private void noInternetShow() {
        binding.noInternet.noInternetLayout.setVisibility(View.VISIBLE);
        binding.server.serverError.setVisibility(View.GONE);
        binding.parentRelative.setVisibility(View.GONE);
        binding.shimmerView.setVisibility(View.GONE);
        binding.shimmerView.stopShimmer();
    }

    /**
     * Shows the server error when isConnect reports a connection and the no-internet layout
     * otherwise. With four requests, several failures can each run this, and each gives the same
     * result.
     */
    private void onFailRequest() {
        if (binding == null) {
            return; // the view is gone: the answer came after onDestroyView
        }
        if (NetworkBroadcast.isConnect(getContext())) {
            binding.server.serverError.setVisibility(View.VISIBLE);
        } else {
            binding.noInternet.noInternetLayout.setVisibility(View.VISIBLE);
        }
        binding.shimmerView.setVisibility(View.GONE);
        binding.shimmerView.stopShimmer();
        binding.parentRelative.setVisibility(View.GONE);
    }

    /**
     * Every caller passes false, so each pull restarts the shimmer and setRefreshing(false) at the
     * end hides the spinner at once.
     */
    private void setSwipeRefreshLayout(boolean refresh) {
        binding.swipeRefreshLayout.setOnRefreshListener(
                new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        // dataListShow reverses this on the online path; noInternetShow keeps it
                        // hidden.
                        binding.parentRelative.setVisibility(View.GONE);
                        if (!refresh) {
                            binding.shimmerView.setVisibility(View.VISIBLE);
                            binding.shimmerView.startShimmer();
                        }

                        if (!NetworkBroadcast.isNetworkAvailable(getContext())) {
                            noInternetShow();
                        } else {
                            dataListShow();
                            // Clears a no-data view left by an earlier null movie-row result.
                            // Sections hidden by earlier empty results are handled by their own
                            // listeners.
                            binding.noData.noDataFound.setVisibility(View.GONE);
                        }

                        binding.swipeRefreshLayout.setRefreshing(refresh);
                    }
                }
        );
    }

    /**
     * Two triggers, the keyboard's editor action and the search icon, run the same steps: ignore
     * an empty box, open SearchActivity with the text both as the "query" extra and in the static
     * SearchActivity.searchQuery, apply the enter/exit transition, then clear the box.
     */
    private void setSearching() {

        binding.inSearch.edHomeSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (binding.inSearch.edHomeSearch.getText().length() > 0) {
                Intent intent = new Intent(getContext(), SearchActivity.class);
                intent.putExtra("query", binding.inSearch.edHomeSearch.getText().toString());
                SearchActivity.searchQuery = binding.inSearch.edHomeSearch.getText().toString();
                startActivity(intent);
                getActivity().overridePendingTransition(R.anim.enter, R.anim.exit);
                // Clearing the text runs onTextChanged, which hides the close icon again.
                binding.inSearch.edHomeSearch.setText("");
            }
            // Returning false leaves the action unconsumed, so the editor's default handling still
            // runs after the search opens.
            return false;
        });

        binding.inSearch.edHomeSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Reads the field's current text rather than charSequence; the close icon shows
                // only while the box holds at least one character.
                if (binding.inSearch.edHomeSearch.getText().length() > 0) {
                    binding.inSearch.imHomeClose.setVisibility(View.VISIBLE);
                } else {
                    binding.inSearch.imHomeClose.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        // Clearing goes through the same text watcher, so the close icon hides itself.
        binding.inSearch.imHomeClose.setOnClickListener(view -> binding.inSearch.edHomeSearch.setText(""));

        binding.inSearch.imHomeSearch.setOnClickListener(view -> {
            if (binding.inSearch.edHomeSearch.getText().length() > 0) {
                Intent intent = new Intent(getContext(), SearchActivity.class);
                intent.putExtra("query", binding.inSearch.edHomeSearch.getText().toString());
                SearchActivity.searchQuery = binding.inSearch.edHomeSearch.getText().toString();
                startActivity(intent);
                getActivity().overridePendingTransition(R.anim.enter, R.anim.exit);
                binding.inSearch.edHomeSearch.setText("");
            }
        });
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // All four listeners and onFailRequest test for this null before touching any view.
        binding = null;
    }
}
