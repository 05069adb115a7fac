/*
 * Shows recently added movies as a vertical list fetched with getRecentMovieList: a shimmer during
 * loading, then the list, a no-data message, or a no-internet or server-error layout. onCreateView
 * starts the shimmer and calls setBinding, which sends the request through dataListShow when a
 * network is available and installs the pull-to-refresh listener in both cases. movieListener
 * handles the answer and stops the shimmer on success, and didError hands off to onFailRequest.
 * Both check binding, which onDestroyView sets to null.
 */
package com.mellevik.movatv.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.mellevik.movatv.R;
import com.mellevik.movatv.adapter.MovieListAdapter;
import com.mellevik.movatv.ads.AdsInterface;
import com.mellevik.movatv.ads.AdsManager;
import com.mellevik.movatv.config.RequestManager;
import com.mellevik.movatv.databinding.FragmentRecentBinding;
import com.mellevik.movatv.helper.NetworkBroadcast;
import com.mellevik.movatv.interfaces.ResponseListener;
import com.mellevik.movatv.model.RootResponse;

public class RecentFragment extends Fragment {

    private FragmentRecentBinding binding;
    /**
     * Static, so it is shared across instances and replaced by a new adapter on each non-empty
     * fetch; it still holds the last adapter after the view is destroyed.
     */
    public static MovieListAdapter movieListAdapter;
    RecyclerView recentRecyclerView;
    RequestManager requestManager;
    AdsManager adsManager;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = FragmentRecentBinding.inflate(inflater, container, false);
        binding.shimmerView.setVisibility(View.VISIBLE);
        binding.shimmerView.startShimmer();
        binding.noData.noDataFound.setVisibility(View.GONE);
        setBinding();

        return binding.getRoot();
    }

    private void setBinding() {
        // Built from the activity rather than the fragment's context. dataListShow and onRefresh
        // both call adLoad on it, so it must exist before either runs.
        adsManager = new AdsManager(getActivity());
        requestManager = new RequestManager(getContext());

        if (!NetworkBroadcast.isNetworkAvailable(getContext()))
        {
            noInternetShow();
            setSwipeRefreshLayout(false);

        }
        else {
            dataListShow();
            setSwipeRefreshLayout(false);
        }
    }

    /**
     * Both callers pass false, so each pull shows the shimmer and ends with setRefreshing(false),
     * which takes the spinner away immediately.
     */
    private void setSwipeRefreshLayout(boolean refresh) {
        binding.swipeRefreshLayout.setOnRefreshListener(
                new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        // Runs before the network check, so an ad load is requested on every pull;
                        // on the online path dataListShow calls adLoad once more.
                        adsManager.adLoad();
                        binding.parentRelative.setVisibility(View.GONE);
                        if (!refresh) {
                            binding.shimmerView.setVisibility(View.VISIBLE);
                            binding.shimmerView.startShimmer();
                        }

                        if (!NetworkBroadcast.isNetworkAvailable(getContext()))
                        {
                            noInternetShow();
                            binding.shimmerView.setVisibility(View.GONE);
                            binding.shimmerView.stopShimmer();
                        }

                        else {
                            dataListShow();
                            // Hides a no-data view left by an earlier empty result; offline pulls
                            // leave it as it was.
                            binding.noData.noDataFound.setVisibility(View.GONE);
                        }

                        binding.swipeRefreshLayout.setRefreshing(refresh);
                    }
                }
        );
    }

    private final ResponseListener movieListener = new ResponseListener() {
        @Override
        public void didFetch(RootResponse response, String message) {
            if (binding == null) {
                return; // the view is gone: the answer came after onDestroyView
            }
            // Null and empty both lead to the no-data layout with no_movie_found. For example,
            // zero movies never builds an adapter, so any adapter from an earlier fetch stays on
            // the RecyclerView.
            if (response.getMovies() != null && response.getMovies().size() > 0) {
                recentRecyclerView = binding.recentRecyclerView;
                LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);

                // Each list item's ad callback shows an interstitial and then calls adLoad.
                movieListAdapter = new MovieListAdapter(getContext(), response.getMovies(), new AdsInterface() {
                    @Override
                    public void interstitialAdShow() {
                        adsManager.InterstitialAdShow();
                        adsManager.adLoad();
                    }
                });

                recentRecyclerView.setHasFixedSize(true);
                recentRecyclerView.setLayoutManager(layoutManager);
                recentRecyclerView.setAdapter(movieListAdapter);

            } else {
                binding.noData.noDataFound.setVisibility(View.VISIBLE);
                binding.noData.noDataText.setText(R.string.no_movie_found);
            }
            binding.shimmerView.setVisibility(View.GONE);
            binding.shimmerView.stopShimmer();
        }

        @Override
        public void didError(String message) {
            onFailRequest();
        }
    };

    /**
     * Sends the request first, then hides the error layouts and shows the content; the shimmer
     * waits for movieListener or onFailRequest to stop it.
     */
    private void dataListShow() {
        adsManager.adLoad();
        requestManager.getRecentMovieList(movieListener);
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
     * A failure while isConnect is true is shown as a server error, otherwise as lost
     * connectivity. Either way the content is hidden and the shimmer stops.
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

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }
}
