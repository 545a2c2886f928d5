/*
 * Casts a successful response to a String array and posts a SniffResultTask with it and the page
 * URL to the UI thread of the fragment's context; failures do nothing.
 */
package com.app.media.fragment;

import common.ResponseCallback;
import sniff.SniffResultTask;

public final class SniffResultCallback extends ResponseCallback {
    public final SniffWebFragment fragment;
    private final String url;

    public SniffResultCallback(SniffWebFragment fragment,String url) {
        super(0);
        this.fragment = fragment;
        this.url = url;
    }

    @Override
    public void onFailure() {

    }
    @Override
    public void onSuccess(int state, Object object) {
        // The response object must be a String array, or this cast throws.
        String[] result = (String[]) object;
        fragment.context.runOnUiThread(new SniffResultTask(this,result,url));
    }
}
