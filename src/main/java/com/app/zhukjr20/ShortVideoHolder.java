package com.app.zhukjr20;

import androidx.annotation.NonNull;

import app.click.AddVideoTaskRunnable;
import common.ResponseCallback;
import okhttp3.Call;
import okhttp3.Response;

/**
 * The reply of one video link of ShortVideoActivity: its type and size (Content-Type and
 * Content-Length) make the link's row; a link that can't be had is dropped.
 */
public class ShortVideoHolder extends ResponseCallback {
    /**
     * Rows are added to this activity's list on its main thread.
     */
    public final ShortVideoActivity owner;
    public final String url;

    public ShortVideoHolder(ShortVideoActivity owner, String url) {
        super(0);
        this.owner = owner;
        this.url = url;
    }

    /** What adds the row, on the main thread. */
    Runnable rowAdder(String[] info) {
        return new AddVideoTaskRunnable(this, url, info, 0);
    }

    @Override
    public void onResponse(@NonNull Call call, @NonNull Response response) {
        // Content-Type and Content-Length are read before close, and either may be null.
        String[] info = {response.header("Content-Type"), response.header("Content-Length")};
        response.close();
        // A link whose reply is not 2xx adds no row.
        if (response.isSuccessful()) {
            owner.runOnUiThread(rowAdder(info));
        }
    }

    /**
     * Unused, because onResponse handles the reply.
     */
    @Override
    public void onSuccess(int code, Object result) {
    }

    @Override
    public void onFailure() {
    }
}
