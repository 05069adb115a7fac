/*
 * Sends the app's backend requests through Retrofit and routes each answer back to the caller.
 * Each fetch method builds a call from getApi with Config.apiKey, and for filtered lists also an
 * id or query read from a static field of an activity. It then enqueues the call and passes the
 * body to ResponseListener.didFetch, or an error text to didError. The two view-count updates only
 * log their outcome, and insertReport answers the user itself with a toast or a success dialog.
 * Each static field must hold the wanted value before its method is called, because the field is
 * read when the call is built.
 */
package com.mellevik.movatv.config;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.mellevik.movatv.ChannelDetailsActivity;
import com.mellevik.movatv.ChannelFilterActivity;
import com.mellevik.movatv.MovieDetailsActivity;
import com.mellevik.movatv.MovieFilterActivity;
import com.mellevik.movatv.R;
import com.mellevik.movatv.SearchActivity;
import com.mellevik.movatv.dialog.ClickPositive;
import com.mellevik.movatv.dialog.Dialog;
import com.mellevik.movatv.helper.SharedPref;
import com.mellevik.movatv.interfaces.ApiClient;
import com.mellevik.movatv.interfaces.ResponseListener;
import com.mellevik.movatv.model.RootResponse;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RequestManager {

    /**
     * insertReport's callbacks use this for toasts and string resources, so it must still be
     * usable when a response arrives late.
     */
    Context context;
    SharedPref sharedPref;
    /**
     * insertReport shows this success dialog, and the same instance dismisses it from the button's
     * handler.
     */
    Dialog dialog;

    /**
     * Built once per RequestManager. A connection must open within 10 s, and reads and writes may
     * each wait at most 20 s and 15 s. With no cache, every request goes to the server.
     */
    OkHttpClient okHttpClient = new OkHttpClient().newBuilder().connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(20, TimeUnit.SECONDS)
            .writeTimeout(15, TimeUnit.SECONDS)
            .cache(null)
            .build();

    /**
     * Appends "api/" to Config.baseUrl, so a base of ".../admin/" becomes ".../admin/api/".
     * ApiClient's relative paths resolve against this, and Gson turns each JSON body into a
     * RootResponse.
     */
    Retrofit retrofit = new Retrofit.Builder()
            .baseUrl(Config.baseUrl+"api/")
            .addConverterFactory(GsonConverterFactory.create())
            .client(okHttpClient)
            .build();

    /**
     * Needs a Context that can show toasts and dialogs, because insertReport uses it for both.
     */
    public RequestManager(Context context) {
        this.context = context;
        sharedPref = new SharedPref(context);
        dialog = new Dialog(context);
    }

    /**
     * Fetches the full movie list. Like every fetch method below, the call runs asynchronously and
     * the listener hears back once, on the main thread. A 2xx status gives didFetch with the body
     * and the HTTP reason phrase. Any other status gives didError with that phrase. If no response
     * arrived at all, didError gets the exception message.
     */
    public void getMovieList(ResponseListener responseListener) {
        Call<RootResponse> call = getApi().getMovieList(Config.apiKey);
        call.enqueue(new Callback<RootResponse>() {
            @Override
            public void onResponse(Call<RootResponse> call, Response<RootResponse> response) {
                // An exception thrown by the listener itself is caught here and only logged, so a
                // crash inside didFetch neither reaches Retrofit nor turns into a didError call.
                try {
                    if (response.isSuccessful()) {
                        // body() can be null for a 2xx status without content, such as 204, so
                        // listeners must allow a null RootResponse.
                        responseListener.didFetch(response.body(), response.message());
                    } else {
                        // message() is the HTTP reason phrase, which can be empty, for example
                        // over HTTP/2, so didError may get an empty string.
                        responseListener.didError(response.message());
                    }
                } catch (Exception e) {
                    Log.e("FragmentManager", e.getMessage());
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<RootResponse> call, Throwable t) {
                // The timeouts set on okHttpClient and connection errors end up here, not in
                // onResponse.
                responseListener.didError(t.getMessage());
            }
        });

    }

    /**
     * Fetches all channels, with the same outcome handling as getMovieList.
     */
    public void getChannelList(ResponseListener responseListener) {
        Call<RootResponse> call = getApi().getChannelList(Config.apiKey);
        call.enqueue(new Callback<RootResponse>() {
            @Override
            public void onResponse(Call<RootResponse> call, Response<RootResponse> response) {
                try {
                    if (response.isSuccessful()) {
                        responseListener.didFetch(response.body(), response.message());
                    } else {
                        responseListener.didError(response.message());
                    }
                } catch (Exception e) {
                    Log.e("FragmentManager", e.getMessage());
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<RootResponse> call, Throwable t) {
                responseListener.didError(t.getMessage());
            }
        });

    }

    /**
     * Fetches the country list, with the same listener contract as getMovieList.
     */
    public void getCountryList(ResponseListener responseListener){
        Call<RootResponse> call = getApi().getCountryList(Config.apiKey);
        call.enqueue(new Callback<RootResponse>() {
            @Override
            public void onResponse(Call<RootResponse> call, Response<RootResponse> response) {
                try {
                    if (response.isSuccessful()) {
                        responseListener.didFetch(response.body(), response.message());
                    } else {
                        responseListener.didError(response.message());
                    }
                } catch (Exception e) {
                    Log.e("FragmentManager", e.getMessage());
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<RootResponse> call, Throwable t) {
                responseListener.didError(t.getMessage());
            }
        });
    }

    public void getChannelByCountry(ResponseListener responseListener) {
        // ChannelDetailsActivity.country_id is read at this moment, so the caller must set it
        // first. A later change does not affect a call that is already built.
        Call<RootResponse> call = getApi().getChannelByCountry(Config.apiKey, ChannelDetailsActivity.country_id);
        call.enqueue(new Callback<RootResponse>() {
            @Override
            public void onResponse(Call<RootResponse> call, Response<RootResponse> response) {
                try {
                    if (response.isSuccessful()) {
                        responseListener.didFetch(response.body(), response.message());
                    } else {
                        responseListener.didError(response.message());
                    }
                } catch (Exception e) {
                    Log.e("FragmentManager", e.getMessage());
                    e.printStackTrace();
                }
            }
            @Override
            public void onFailure(Call<RootResponse> call, Throwable t) {
                responseListener.didError(t.getMessage());
            }
        });

    }

    public void getChannelListByCountry(ResponseListener responseListener) {
        // Same endpoint as getChannelByCountry, but the id comes from ChannelFilterActivity.countryId
        // instead.
        Call<RootResponse> call = getApi().getChannelByCountry(Config.apiKey, ChannelFilterActivity.countryId);
        call.enqueue(new Callback<RootResponse>() {
            @Override
            public void onResponse(Call<RootResponse> call, Response<RootResponse> response) {
                try {
                    if (response.isSuccessful()) {
                        responseListener.didFetch(response.body(), response.message());
                    } else {
                        responseListener.didError(response.message());
                    }
                } catch (Exception e) {
                    Log.e("FragmentManager", e.getMessage());
                    e.printStackTrace();
                }
            }
            @Override
            public void onFailure(Call<RootResponse> call, Throwable t) {
                responseListener.didError(t.getMessage());
            }
        });

    }

    public void getChannelByCategory(ResponseListener responseListener) {
        // Filters channels by ChannelFilterActivity.categoryId, which must be set before this
        // method runs.
        Call<RootResponse> call = getApi().getChannelByCategory(Config.apiKey, ChannelFilterActivity.categoryId);
        call.enqueue(new Callback<RootResponse>() {
            @Override
            public void onResponse(Call<RootResponse> call, Response<RootResponse> response) {
                try {
                    if (response.isSuccessful()) {
                        responseListener.didFetch(response.body(), response.message());
                    } else {
                        responseListener.didError(response.message());
                    }
                } catch (Exception e) {
                    Log.e("FragmentManager", e.getMessage());
                    e.printStackTrace();
                }
            }
            @Override
            public void onFailure(Call<RootResponse> call, Throwable t) {
                responseListener.didError(t.getMessage());
            }
        });

    }

    public void getChannelBySearching(ResponseListener responseListener) {
        // Sends SearchActivity.searchQuery as it stands. getMovieBySearching reads the same field,
        // so one query drives both the channel search and the movie search.
        Call<RootResponse> call = getApi().getChannelBySearching(Config.apiKey, SearchActivity.searchQuery);
        call.enqueue(new Callback<RootResponse>() {
            @Override
            public void onResponse(Call<RootResponse> call, Response<RootResponse> response) {
                try {
                    if (response.isSuccessful()) {
                        responseListener.didFetch(response.body(), response.message());
                    } else {
                        responseListener.didError(response.message());
                    }
                } catch (Exception e) {
                    Log.e("FragmentManager", e.getMessage());
                    e.printStackTrace();
                }
            }
            @Override
            public void onFailure(Call<RootResponse> call, Throwable t) {
                responseListener.didError(t.getMessage());
            }
        });

    }

    /**
     * Fetches the featured channels. Only the API key is sent, with no filter.
     */
    public void getFeaturesChannel(ResponseListener responseListener) {
        Call<RootResponse> call = getApi().getFeaturesChannel(Config.apiKey);
        call.enqueue(new Callback<RootResponse>() {
            @Override
            public void onResponse(Call<RootResponse> call, Response<RootResponse> response) {
                try {
                    if (response.isSuccessful()) {
                        responseListener.didFetch(response.body(), response.message());
                    } else {
                        responseListener.didError(response.message());
                    }
                } catch (Exception e) {
                    Log.e("FragmentManager", e.getMessage());
                    e.printStackTrace();
                }
            }
            @Override
            public void onFailure(Call<RootResponse> call, Throwable t) {
                responseListener.didError(t.getMessage());
            }
        });
    }

    public void getMovieListByGenre(ResponseListener responseListener) {
        // MovieFilterActivity.genre_id picks the genre. This field is separate from
        // MovieDetailsActivity.genreId used by getSimilarMovie, so setting one leaves the other
        // unchanged.
        Call<RootResponse> call = getApi().getMovieListByGenre(Config.apiKey, MovieFilterActivity.genre_id);
        call.enqueue(new Callback<RootResponse>() {
            @Override
            public void onResponse(Call<RootResponse> call, Response<RootResponse> response) {
                try {
                    if (response.isSuccessful()) {
                        responseListener.didFetch(response.body(), response.message());
                    } else {
                        responseListener.didError(response.message());
                    }
                } catch (Exception e) {
                    Log.e("FragmentManager", e.getMessage());
                    e.printStackTrace();
                }
            }
            @Override
            public void onFailure(Call<RootResponse> call, Throwable t) {
                responseListener.didError(t.getMessage());
            }
        });

    }

    public void getSimilarMovie(ResponseListener responseListener) {
        // Same genre endpoint as getMovieListByGenre, keyed by MovieDetailsActivity.genreId, so
        // "similar" means same genre.
        Call<RootResponse> call = getApi().getMovieListByGenre(Config.apiKey, MovieDetailsActivity.genreId);
        call.enqueue(new Callback<RootResponse>() {
            @Override
            public void onResponse(Call<RootResponse> call, Response<RootResponse> response) {
                try {
                    if (response.isSuccessful()) {
                        responseListener.didFetch(response.body(), response.message());
                    } else {
                        responseListener.didError(response.message());
                    }
                } catch (Exception e) {
                    Log.e("FragmentManager", e.getMessage());
                    e.printStackTrace();
                }
            }
            @Override
            public void onFailure(Call<RootResponse> call, Throwable t) {
                responseListener.didError(t.getMessage());
            }
        });

    }

    public void getMovieBySearching(ResponseListener responseListener) {
        // Movie search that reads the same SearchActivity.searchQuery as getChannelBySearching.
        Call<RootResponse> call = getApi().getMovieBySearching(Config.apiKey, SearchActivity.searchQuery);
        call.enqueue(new Callback<RootResponse>() {
            @Override
            public void onResponse(Call<RootResponse> call, Response<RootResponse> response) {
                try {
                    if (response.isSuccessful()) {
                        responseListener.didFetch(response.body(), response.message());
                    } else {
                        responseListener.didError(response.message());
                    }
                } catch (Exception e) {
                    Log.e("FragmentManager", e.getMessage());
                    e.printStackTrace();
                }
            }
            @Override
            public void onFailure(Call<RootResponse> call, Throwable t) {
                responseListener.didError(t.getMessage());
            }
        });

    }

    /**
     * Fetches the featured movies through ApiClient.getMovieFeaturesList, with the listener
     * contract described at getMovieList.
     */
    public void getFeaturesMovieList(ResponseListener responseListener) {
        Call<RootResponse> call = getApi().getMovieFeaturesList(Config.apiKey);
        call.enqueue(new Callback<RootResponse>() {
            @Override
            public void onResponse(Call<RootResponse> call, Response<RootResponse> response) {
                try {
                    if (response.isSuccessful()) {
                        responseListener.didFetch(response.body(), response.message());
                    } else {
                        responseListener.didError(response.message());
                    }
                } catch (Exception e) {
                    Log.e("FragmentManager", e.getMessage());
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<RootResponse> call, Throwable t) {
                responseListener.didError(t.getMessage());
            }
        });

    }

    /**
     * Fetches the movies for the slider, with the same outcome handling.
     */
    public void getSliderMovieList(ResponseListener responseListener) {
        Call<RootResponse> call = getApi().getMovieSliderList(Config.apiKey);
        call.enqueue(new Callback<RootResponse>() {
            @Override
            public void onResponse(Call<RootResponse> call, Response<RootResponse> response) {
                try {
                    if (response.isSuccessful()) {
                        responseListener.didFetch(response.body(), response.message());
                    } else {
                        responseListener.didError(response.message());
                    }
                } catch (Exception e) {
                    Log.e("FragmentManager", e.getMessage());
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<RootResponse> call, Throwable t) {
                responseListener.didError(t.getMessage());
            }
        });

    }

    /**
     * Fetches the recent movies, with the same outcome handling.
     */
    public void getRecentMovieList(ResponseListener responseListener) {
        Call<RootResponse> call = getApi().getRecentMovieList(Config.apiKey);
        call.enqueue(new Callback<RootResponse>() {
            @Override
            public void onResponse(Call<RootResponse> call, Response<RootResponse> response) {
                try {
                    if (response.isSuccessful()) {
                        responseListener.didFetch(response.body(), response.message());
                    } else {
                        responseListener.didError(response.message());
                    }
                } catch (Exception e) {
                    Log.e("FragmentManager", e.getMessage());
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<RootResponse> call, Throwable t) {
                responseListener.didError(t.getMessage());
            }
        });

    }

    /**
     * Fetches the genre list, with the same outcome handling.
     */
    public void getGenreList(ResponseListener responseListener) {
        Call<RootResponse> call = getApi().getGenreList(Config.apiKey);
        call.enqueue(new Callback<RootResponse>() {
            @Override
            public void onResponse(Call<RootResponse> call, Response<RootResponse> response) {
                try {
                    if (response.isSuccessful()) {
                        responseListener.didFetch(response.body(), response.message());
                    } else {
                        responseListener.didError(response.message());
                    }
                } catch (Exception e) {
                    Log.e("FragmentManager", e.getMessage());
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<RootResponse> call, Throwable t) {
                responseListener.didError(t.getMessage());
            }
        });

    }

    /**
     * Fetches the ad data. The listener receives the whole RootResponse.
     */
    public void getAdsData(ResponseListener responseListener) {
        Call<RootResponse> call = getApi().getAds(Config.apiKey);
        call.enqueue(new Callback<RootResponse>() {
            @Override
            public void onResponse(Call<RootResponse> call, Response<RootResponse> response) {
                try {
                    if (response.isSuccessful()) {
                        responseListener.didFetch(response.body(), response.message());
                    } else {
                        responseListener.didError(response.message());
                    }
                } catch (Exception e) {
                    Log.e("FragmentManager", e.getMessage());
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<RootResponse> call, Throwable t) {
                responseListener.didError(t.getMessage());
            }
        });

    }

    /**
     * Fetches the settings data, with the same outcome handling.
     */
    public void getSettingData(ResponseListener responseListener) {
        Call<RootResponse> call = getApi().getSetting(Config.apiKey);
        call.enqueue(new Callback<RootResponse>() {
            @Override
            public void onResponse(Call<RootResponse> call, Response<RootResponse> response) {
                try {
                    if (response.isSuccessful()) {
                        responseListener.didFetch(response.body(), response.message());
                    } else {
                        responseListener.didError(response.message());
                    }
                } catch (Exception e) {
                    Log.e("FragmentManager", e.getMessage());
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<RootResponse> call, Throwable t) {
                responseListener.didError(t.getMessage());
            }
        });

    }

    /**
     * Sends ChannelDetailsActivity.channel_id and update_channel_views as they are at call time.
     * No listener is told the result.
     */
    public void updateChannelViews() {
        Call<RootResponse> call = getApi().updateChannelViews(Config.apiKey,
                ChannelDetailsActivity.channel_id, ChannelDetailsActivity.update_channel_views);
        call.enqueue(new Callback<RootResponse>() {
            @Override
            public void onResponse(Call<RootResponse> call, Response<RootResponse> response) {
                // Runs for any HTTP status, including error codes. It reads the static fields
                // again, so the log shows their values when the answer arrives, which can differ
                // from what was sent.
                Log.d("Id " + ChannelDetailsActivity.channel_id,
                        "Views update " + ChannelDetailsActivity.update_channel_views);

            }
            @Override
            public void onFailure(Call<RootResponse> call, Throwable t) {
                // Only a fixed text is logged; the Throwable's details are dropped.
                Log.d("Failed", "Error");

            }
        });

    }

    /**
     * Movie version of updateChannelViews, sending MovieDetailsActivity.movie_id and
     * update_movie_views.
     */
    public void updateMovieViews() {
        Call<RootResponse> call = getApi().updateMovieViews(Config.apiKey,
                MovieDetailsActivity.movie_id, MovieDetailsActivity.update_movie_views);
        call.enqueue(new Callback<RootResponse>() {
            @Override
            public void onResponse(Call<RootResponse> call, Response<RootResponse> response) {
                // Like the channel version, this reads the static fields again when the answer
                // arrives and logs for any status.
                Log.d("Id " + MovieDetailsActivity.movie_id,
                        "Views update " + MovieDetailsActivity.update_movie_views);

            }
            @Override
            public void onFailure(Call<RootResponse> call, Throwable t) {
                Log.d("Failed", "Error");

            }
        });

    }

    /**
     * Sends the help form's category as the subject, with the user's name, phone number and message.
     */
    public void insertReport(String subject, String userName, String phoneNumber, String message) {
        // The four strings go unchanged to ApiClient.insertReport together with the API key.
        Call<RootResponse> call = getApi().insertReport(Config.apiKey, subject, userName, phoneNumber, message);
        call.enqueue(new Callback<RootResponse>() {
            @Override
            public void onResponse(Call<RootResponse> call, Response<RootResponse> response) {
                // An error status is told in a toast, as a failed request is; only success shows
                // the dialog.
                if (!response.isSuccessful()) {
                    Toast.makeText(context, response.message(), Toast.LENGTH_SHORT).show();
                    return;
                }
                // Retrofit delivers callbacks on the main thread on Android, so the dialog can be
                // built here directly. It uses the string resources and a check-circle icon, and
                // its only button closes it.
                dialog.successDialog(context.getString(R.string.dialog_title),
                        context.getString(R.string.dialog_massage),
                        context.getString(R.string.dialog_button),
                        true,
                        R.drawable.ic_check_circle,
                        new ClickPositive() {
                            @Override
                            public void positiveClick() {
                                dialog.dialogDismiss();
                            }
                        }
                );
            }

            @Override
            public void onFailure(Call<RootResponse> call, Throwable t) {
                // A network failure or timeout shows the exception text as it is, which may be a
                // technical message rather than a user-facing one.
                Toast.makeText(context, t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });

    }

    /**
     * Creates a new ApiClient proxy from the shared Retrofit instance on each call. Every request
     * method above calls this once per request.
     */
    public ApiClient getApi() {
        return retrofit.create(ApiClient.class);
    }


}
