/*
 * Shows a vertical list of genres fetched through RequestManager, with a shimmer placeholder while
 * loading and separate no-internet, server-error and no-data layouts. onCreateView starts the
 * shimmer and calls setBinding, which either shows the no-internet layout or calls dataListShow to
 * send the request; both paths install the pull-to-refresh listener, which repeats that check. The
 * answer reaches responseListener: didFetch builds the adapter, and didError hands off to
 * onFailRequest, and either outcome stops the shimmer. The listeners check binding first, because
 * onDestroyView sets it to null.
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
import com.mellevik.movatv.adapter.GenreAdapter;
import com.mellevik.movatv.ads.AdsInterface;
import com.mellevik.movatv.ads.AdsManager;
import com.mellevik.movatv.config.RequestManager;
import com.mellevik.movatv.databinding.FragmentGenreBinding;
import com.mellevik.movatv.helper.NetworkBroadcast;
import com.mellevik.movatv.interfaces.ResponseListener;
import com.mellevik.movatv.model.RootResponse;

public class GenreFragment extends Fragment {

    private FragmentGenreBinding binding;
    /**
     * Static, so it is shared by every instance of this class and replaced by a new adapter each
     * time didFetch gets a non-empty genre list; it keeps that value after this view is destroyed.
     */
    public static GenreAdapter genreAdapter;
    RecyclerView categoryRecyclerView;
    private RequestManager requestManager;
    AdsManager adsManager;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The shimmer is turned on and the no-data view hidden before setBinding, so the
        // placeholder shows until a callback or noInternetShow turns it off.
        binding = FragmentGenreBinding.inflate(inflater, container, false);
        binding.shimmerView.setVisibility(View.VISIBLE);
        binding.shimmerView.startShimmer();
        binding.noData.noDataFound.setVisibility(View.GONE);
        setBinding();

        return binding.getRoot();
    }

    private void setBinding() {
        // Both managers must exist before dataListShow runs, since it calls adLoad and
        // getGenreList on them.
        adsManager = new AdsManager(getContext());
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
     * The listener captures the refresh flag. Every caller here passes false, so each pull shows
     * and starts the shimmer, and setRefreshing(false) hides the spinner at the end of onRefresh,
     * leaving the shimmer as the only loading sign.
     */
    private void setSwipeRefreshLayout(boolean refresh) {
        binding.swipeRefreshLayout.setOnRefreshListener(
                new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        // dataListShow makes the content visible again on the online path;
                        // noInternetShow leaves it hidden.
                        binding.parentRelative.setVisibility(View.GONE);
                        if (!refresh) {
                            binding.shimmerView.setVisibility(View.VISIBLE);
                            binding.shimmerView.startShimmer();
                        }

                        if (!NetworkBroadcast.isNetworkAvailable(getContext()))
                        {
                            noInternetShow();
                        }

                        else {
                            dataListShow();
                            // Clears a no-data view left over from an earlier empty result; the
                            // offline path leaves it as it was.
                            binding.noData.noDataFound.setVisibility(View.GONE);
                        }

                        binding.swipeRefreshLayout.setRefreshing(refresh);
                    }
                }
        );
    }

    private final ResponseListener responseListener = new ResponseListener() {
        @Override
        public void didFetch(RootResponse response, String message) {
            if (binding == null) {
                return; // the view is gone: the answer came after onDestroyView
            }
            // Null and empty both take the else branch. For example, zero genres shows the no-data
            // layout with the no_channel_found text and never builds an adapter.
            if (response.getGenres() != null && response.getGenres().size() > 0) {
                categoryRecyclerView = binding.categoryRecyclerView;
                LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);

                // A new adapter is built on every successful fetch, so a refresh replaces the
                // whole list rather than adding to it. The ad callback shows an interstitial and
                // then calls adLoad.
                genreAdapter = new GenreAdapter(getContext(), response.getGenres(), new AdsInterface() {
                    @Override
                    public void interstitialAdShow() {
                        adsManager.InterstitialAdShow();
                        adsManager.adLoad();
                    }
                });

                categoryRecyclerView.setHasFixedSize(true);
                categoryRecyclerView.setLayoutManager(layoutManager);
                categoryRecyclerView.setAdapter(genreAdapter);
            } else {
                binding.noData.noDataFound.setVisibility(View.VISIBLE);
                binding.noData.noDataText.setText(R.string.no_channel_found);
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
     * Sends the request first, then hides both error layouts and shows the content area; the
     * shimmer stays on until didFetch or onFailRequest stops it.
     */
    private void dataListShow() {
        adsManager.adLoad();
        requestManager.getGenreList(responseListener);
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
     * Uses isConnect to choose the layout: when connected, the failure is shown as a server error,
     * otherwise as no internet. Either way the content is hidden and the shimmer stops.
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
