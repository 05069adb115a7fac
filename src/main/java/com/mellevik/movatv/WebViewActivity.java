/*
 * Shows a web page whose address comes from the intent extra "url", with the header set from
 * "title_name". The WebView runs JavaScript, saves form data and hides zoom controls;
 * myWebViewClient keeps navigation inside the view and hides the progress layout when a page
 * finishes. The header back button and system back both finish the screen instead of going back
 * through the page history.
 */
package com.mellevik.movatv;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.WindowCompat;

import com.mellevik.movatv.databinding.ActivityWebViewBinding;

public class WebViewActivity extends AppCompatActivity {
    ActivityWebViewBinding binding;

    private WebView webView;
    WebViewClient mWebViewClient;


    @SuppressLint("SetJavaScriptEnabled")

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        binding = ActivityWebViewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        Intent intent = getIntent();
        String url = intent.getStringExtra("url");
        String title_name = intent.getStringExtra("title_name");

        binding.titleName.setText(title_name);

        webView = findViewById(R.id.webView);

        // Without a custom client, tapped links could leave this WebView and open in another app.
        mWebViewClient = new myWebViewClient();
        webView.setWebViewClient(mWebViewClient);
        webView.setWebChromeClient(new WebChromeClient());
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setBuiltInZoomControls(false);
        webView.getSettings().setSaveFormData(true);
        webView.loadUrl(url);

        binding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

    }

    /**
     * Returning super's result, false, loads every link inside this WebView.
     */
    class myWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return super.shouldOverrideUrlLoading(view, url);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            // Nothing here makes the layout visible again, so it only covers the first page load.
            binding.layoutProgressBar.setVisibility(View.GONE);
        }
    }
}
