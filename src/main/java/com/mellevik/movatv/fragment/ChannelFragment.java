/*
 * Screen listing channel categories fetched from the server. onCreateView starts a shimmer
 * placeholder and calls setBinding, which checks the network. When offline it shows the
 * no-internet layout; when online, dataListShow loads an ad and asks RequestManager for the
 * channel list using the shared listener. The listener either fills the RecyclerView with a
 * ChannelTitleAdapter or shows a no-data message, then stops the shimmer; on error, onFailRequest
 * chooses between a server-error and a no-internet view. Swipe-to-refresh repeats the same check
 * and request.
 */
package com.mellevik.movatv.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.mellevik.movatv.R;
import com.mellevik.movatv.adapter.ChannelTitleAdapter;
import com.mellevik.movatv.ads.AdsManager;
import com.mellevik.movatv.config.RequestManager;
import com.mellevik.movatv.databinding.FragmentChannelBinding;
import com.mellevik.movatv.helper.NetworkBroadcast;
import com.mellevik.movatv.interfaces.ResponseListener;
import com.mellevik.movatv.model.RootResponse;

public class ChannelFragment extends Fragment {

    RecyclerView channelRecyclerView;
    FragmentChannelBinding binding;
    ChannelTitleAdapter channelTitleAdapter;
    RequestManager requestManager;
    AdsManager adsManager;

    public ChannelFragment() {
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentChannelBinding.inflate(inflater,container,false);
        View channelView = binding.getRoot();
        // The shimmer is visible before any request starts, and each path that ends a request
        // hides it again.
        binding.shimmerView.setVisibility(View.VISIBLE);
        binding.shimmerView.startShimmer();
        binding.noData.noDataFound.setVisibility(View.GONE);
        setBinding();
        return channelView;
    }

    private void setBinding() {
        adsManager = new AdsManager(getContext());
        requestManager = new RequestManager(getContext());
        // The content area starts hidden; dataListShow reveals it once a request has been sent.
        binding.parentRelative.setVisibility(View.GONE);
        if (!NetworkBroadcast.isNetworkAvailable(getContext())) {
            noInternetShow();
            binding.shimmerView.setVisibility(View.GONE);
            binding.shimmerView.stopShimmer();
            setSwipeRefreshLayout(false);
        } else {
            dataListShow();
            // Both branches install the refresh listener, so a user who opened the page offline
            // can pull to retry.
            setSwipeRefreshLayout(false);
        }
    }

    private void dataListShow() {
        adsManager.adLoad();
        // The request is asynchronous: the error views are cleared and the content shown right
        // after it is sent, before any answer arrives.
        requestManager.getChannelList(listener);
        binding.noInternet.noInternetLayout.setVisibility(View.GONE);
        binding.server.serverError.setVisibility(View.GONE);
        binding.parentRelative.setVisibility(View.VISIBLE);
    }

    /**
     * Leaves the shimmer alone; its callers stop it themselves.
     */
    private void noInternetShow() {
        binding.noInternet.noInternetLayout.setVisibility(View.VISIBLE);
        binding.server.serverError.setVisibility(View.GONE);
        binding.parentRelative.setVisibility(View.GONE);
    }
    private void onFailRequest() {
        if (getContext() == null) {
            return; // the page is gone: the answer came after it was detached
        }
        // isConnect separates the two failure views: if still connected, the server error view is
        // shown; otherwise the no-internet view is shown.
        if (NetworkBroadcast.isConnect(getContext())) {
            binding.server.serverError.setVisibility(View.VISIBLE);
        }else{
            binding.noInternet.noInternetLayout.setVisibility(View.VISIBLE);
        }
        binding.shimmerView.setVisibility(View.GONE);
        binding.shimmerView.stopShimmer();
        binding.parentRelative.setVisibility(View.GONE);
    }

    /**
     * One listener serves the first load and every refresh, so each successful answer builds a new
     * adapter.
     */
    private final ResponseListener listener = new ResponseListener() {

        @Override
        public void didFetch(RootResponse rootResponse, String message) {
            // A null or empty category list is treated as no data rather than as an error.
            if (rootResponse.getChannelCategoryType() != null && rootResponse.getChannelCategoryType().size() > 0) {
                channelRecyclerView = binding.channelRecyclerView;

                LinearLayoutManager managerRecyclerView = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
                channelTitleAdapter = new ChannelTitleAdapter(getContext(), rootResponse.getChannelCategoryType());
                channelRecyclerView.setHasFixedSize(true);
                channelRecyclerView.setLayoutManager(managerRecyclerView);
                channelRecyclerView.setAdapter(channelTitleAdapter);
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
     * setBinding always passes false, so each pull shows the shimmer and then setRefreshing(false)
     * hides the swipe spinner at once, leaving the shimmer alone to show loading.
     */
    private void setSwipeRefreshLayout(final boolean refresh) {

        binding.swipeRefreshLayout.setOnRefreshListener(
                new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        if(!refresh) {
                            binding.shimmerView.setVisibility(View.VISIBLE);
                            binding.shimmerView.startShimmer();
                        }

                        if (!NetworkBroadcast.isNetworkAvailable(getContext())) {
                            // connection not available
                            noInternetShow();
                            binding.shimmerView.setVisibility(View.GONE);
                            binding.shimmerView.stopShimmer();
                        } else {
                            dataListShow();
                            // A new request clears any earlier no-data message; didFetch shows it
                            // again if the list comes back empty.
                            binding.noData.noDataFound.setVisibility(View.GONE);
                        }

                        binding.swipeRefreshLayout.setRefreshing(refresh);
                    }
                }
        );
    }
}
