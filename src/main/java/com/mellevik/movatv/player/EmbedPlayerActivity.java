/*
 * Plays the address passed in the movie_url intent extra inside a JavaScript-enabled WebView, with
 * a button that switches between portrait and landscape full-screen modes. setPortrait and
 * setLandscape both set the fullscreen flag that the button reads, and a stored player mode of 1
 * starts the screen in landscape. When page content asks for a full-screen view, the inner chrome
 * client moves it into customViewContainer and hides the WebView. mCustomView records that state,
 * and the back key, onStop and hideCustomView use it to bring the WebView back.
 */
package com.mellevik.movatv.player;

import android.annotation.SuppressLint;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.mellevik.movatv.R;
import com.mellevik.movatv.helper.SharedPref;

public class EmbedPlayerActivity extends AppCompatActivity {

    ImageView btnFullScreen;
    /**
     * Tracks the current mode so the button knows which way to switch; only setPortrait and
     * setLandscape change it, each as its last step.
     */
    boolean fullscreen = false;

    @SuppressLint("SetJavaScriptEnabled")
    private WebView webView;

    private String movie_url;
    private myWebViewClient mWebViewClient;
    private myWebChromeClient mWebChromeClient;
    private FrameLayout customViewContainer;
    private WebChromeClient.CustomViewCallback customViewCallback;
    private View mCustomView;
    LinearLayout layoutProgressBar;
    SharedPref sharedPref;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // full-screen screen
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_embed);
        sharedPref = new SharedPref(this);

        // Runs only on API 26 and above. SYSTEM_UI_FLAG_VISIBLE clears earlier system UI flags, so
        // the bars stay visible until setLandscape hides them.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            getWindow().setNavigationBarColor(ContextCompat.getColor(getApplicationContext(), R.color.color_black));
            getWindow().setStatusBarColor(ContextCompat.getColor(getApplicationContext(), R.color.color_black));
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        }
        btnFullScreen = findViewById(R.id.btn_fullscreen);
        layoutProgressBar = findViewById(R.id.layoutProgressBar);

        movie_url = getIntent().getStringExtra("movie_url");
        customViewContainer = findViewById(R.id.customViewContainer);
        webView = findViewById(R.id.webView);
        // Both clients are attached before loadMovie, so their progress callbacks can hide
        // layoutProgressBar during the first load.
        mWebViewClient = new myWebViewClient();
        webView.setWebViewClient(mWebViewClient);
        mWebChromeClient = new myWebChromeClient();
        webView.setWebChromeClient(mWebChromeClient);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setBuiltInZoomControls(false);
        webView.getSettings().setSaveFormData(true);
        loadMovie(webView, movie_url);

        btnFullScreen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (fullscreen) {
                    setPortrait();
                } else {
                    setLandscape();
                }
            }
        });

        // Runs after the views exist because setLandscape changes btnFullScreen and webView. A
        // mode of 1 starts in landscape; any other value keeps the portrait layout from the
        // content view.
        if (sharedPref.getPlayerMode() == 1) {
            setLandscape();
        }
    }

    protected void loadMovie(WebView webView, String url) {
        webView.loadUrl(url);
    }

    /**
     * SYSTEM_UI_FLAG_VISIBLE clears the immersive and hide flags set by setLandscape.
     */
    private void setPortrait(){
        btnFullScreen.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_exo_fullscreen_open));
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        if (getSupportActionBar() != null) {
            getSupportActionBar().show();
        }
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // The cast needs webView's parent to be a RelativeLayout, or it throws ClassCastException.
        // Both modes set MATCH_PARENT, so the WebView size is the same either way; only
        // orientation, system bars, icon and action bar differ.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) webView.getLayoutParams();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        webView.setLayoutParams(params);
        fullscreen = false;
    }

    private void setLandscape(){
        btnFullScreen.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_exo_fullscreen_close));
        // IMMERSIVE_STICKY keeps the status and navigation bars hidden after the user swipes them
        // in briefly, instead of clearing the hide flags on the first touch.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) webView.getLayoutParams();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        webView.setLayoutParams(params);
        fullscreen = true;
    }

    public boolean inCustomView() {
        return (mCustomView != null);
    }

    /**
     * Delegates to the chrome client, whose onHideCustomView returns early when no custom view is
     * shown, so a call then runs only the superclass method.
     */
    public void hideCustomView() {
        mWebChromeClient.onHideCustomView();
    }


    @Override
    protected void onPause() {
        super.onPause();
        webView.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        webView.onResume();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Leaving the custom view on stop puts the WebView back on screen and tells the page its
        // view was hidden, so the activity returns in its normal layout.
        if (inCustomView()) {
            hideCustomView();
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first closes a full-screen custom view, then steps back in the WebView history;
        // only when neither applies does the default key handling run.
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            if (inCustomView()) {
                hideCustomView();
                return true;
            }
            if ((mCustomView == null) && webView.canGoBack()) {
                webView.goBack();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    class myWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Returning the superclass result keeps navigation inside this WebView rather than
            // handing links to another app.
            return super.shouldOverrideUrlLoading(view, url);

        }

        @Override
        public void onPageFinished(WebView view, String url) {
            layoutProgressBar.setVisibility(View.GONE);
        }
    }

    class myWebChromeClient extends WebChromeClient {
        private Bitmap mDefaultVideoPoster;
        private View mVideoProgressView;

        @Override
        public void onShowCustomView(View view, int requestedOrientation, CustomViewCallback callback) {
            onShowCustomView(view, callback);
        }

        @Override
        public void onShowCustomView(View view, CustomViewCallback callback) {
            // Only one custom view is kept. A second request is refused at once through its own
            // callback, so the WebView does not wait for it.
            if (mCustomView != null) {
                callback.onCustomViewHidden();
                return;
            }
            mCustomView = view;
            webView.setVisibility(View.GONE);
            customViewContainer.setVisibility(View.VISIBLE);
            customViewContainer.addView(view);
            customViewCallback = callback;
        }

        @Override
        public View getVideoLoadingProgressView() {
            if (mVideoProgressView == null) {
                LayoutInflater inflater = LayoutInflater.from(EmbedPlayerActivity.this);
                mVideoProgressView = inflater.inflate(R.layout.video_progress, null);
            }
            return mVideoProgressView;
        }

        @Override
        public void onHideCustomView() {
            // The superclass runs even when no custom view is shown. The guard then skips the
            // restore steps, which would dereference mCustomView and customViewCallback.
            super.onHideCustomView();
            if (mCustomView == null)
                return;

            webView.setVisibility(View.VISIBLE);
            customViewContainer.setVisibility(View.GONE);
            mCustomView.setVisibility(View.GONE);
            customViewContainer.removeView(mCustomView);
            // mCustomView is cleared last, so inCustomView keeps returning true until the WebView
            // is visible again and the callback has run.
            customViewCallback.onCustomViewHidden();
            mCustomView = null;
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            if (newProgress == 100) {
                layoutProgressBar.setVisibility(View.GONE);
            }
        }

    }
}
