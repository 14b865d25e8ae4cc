/*
 * The address comes from the "url" extra, gets base_url in front when it has no scheme, and loads
 * into the layout's WebView. Each page's title goes to the action bar.
 */
package com.braleMex.libbasecoreui.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.braleMex.libbasecoreui.R;
import com.braleMex.libbasecoreui.widget.MyActionBar;

/**
 * A web page under MyActionBar. An address without a scheme is a page of the server at base_url.
 */
public class CommonWebActivity extends AppCompatActivity {
    /**
     * The key start writes and onCreate reads.
     */
    private static final String EXTRA_URL = "url";

    /**
     * The address is passed on unchanged; onCreate resolves it.
     */
    public static void start(Context context, String address) {
        context.startActivity(new Intent(context, CommonWebActivity.class).putExtra(EXTRA_URL, address));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_web);
        String address = getIntent().getStringExtra(EXTRA_URL);
        if (!address.contains("://")) {
            address = getString(com.braleMex.module_host.R.string.base_url) + address;
        }
        MyActionBar actionBar = findViewById(R.id.myActionBar);
        WebView webView = findViewById(R.id.webView);
        // With a WebViewClient set, links open inside this WebView rather than in another app.
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                // Updated each time a page reports its title, so the bar follows navigation.
                actionBar.setTitle(title);
            }
        });
        webView.loadUrl(address);
    }
}
