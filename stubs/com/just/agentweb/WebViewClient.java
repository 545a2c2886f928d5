/* Stand-in for AgentWeb's WebViewClient (see AgentWeb.java): Android's, with the builder's link rules. */
package com.just.agentweb;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

public class WebViewClient extends android.webkit.WebViewClient {
    boolean openOtherApps = true;
    boolean interceptUnknown;

    /** http(s) loads in the page; another scheme opens its app when allowed and never loads here. */
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        Uri uri = request.getUrl();
        if ("http".equals(uri.getScheme()) || "https".equals(uri.getScheme())) {
            return false;
        }
        if (openOtherApps) {
            try {
                view.getContext().startActivity(new Intent(Intent.ACTION_VIEW, uri));
            } catch (ActivityNotFoundException e) {
                return interceptUnknown;
            }
        }
        return true;
    }
}
