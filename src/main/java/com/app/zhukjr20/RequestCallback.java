package com.app.zhukjr20;

import androidx.annotation.NonNull;

import app.click.AddVideoTask;
import common.ResponseCallback;
import okhttp3.Call;
import okhttp3.Response;

/** The reply of one image link of AtlasActivity: its type and size make the link's row. */
public final class RequestCallback extends ResponseCallback {
    /**
     * Replies arrive off the main thread, so the row is added through this activity's
     * runOnUiThread.
     */
    public final AtlasActivity host;
    public final String url;

    public RequestCallback(AtlasActivity host, String url) {
        super(0);
        this.host = host;
        this.url = url;
    }

    @Override
    public void onResponse(@NonNull Call call, @NonNull Response response) {
        // The headers are read before close, and either may be null.
        String[] parts = {response.header("Content-Type"), response.header("Content-Length")};
        // Closing frees the connection. The status code is still readable afterwards.
        response.close();
        // A reply that is not 2xx adds no row.
        if (response.isSuccessful()) {
            host.runOnUiThread(new AddVideoTask(this, url, parts));
        }
    }

    /**
     * Unused, because onResponse is overridden and handles the reply itself.
     */
    @Override
    public void onSuccess(int code, Object result) {
    }

    @Override
    public void onFailure() {
    }
}
