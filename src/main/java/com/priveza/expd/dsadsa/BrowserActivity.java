package com.priveza.expd.dsadsa;

import android.os.Bundle;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.priveza.expd.R;
import com.priveza.expd.original.OriginalActivity;

/**
 * Shows the page of the "url" extra, such as the user agreement or the privacy policy.
 */
public class BrowserActivity extends OriginalActivity {
    @BindView(R.id.back)
    TextView back;
    @BindView(R.id.web_view)
    CustomWebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewInit() {
        // Links open inside this screen rather than in another browser.
        webView.setWebViewClient(new WebViewClient());
        // The page comes only from the starting intent; the settings rows pass GoodUtils'
        // agreement and privacy URLs.
        webView.loadUrl(getIntent().getStringExtra("url"));
    }

    @OnClick(R.id.back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public int getLayout() {
        return R.layout.activity_browser;
    }
}
