package com.app.zhukjr20;

import app.click.AddVideoTaskRunnable;

/** The reply of a video link that was pasted itself (see ShortVideoHolder). */
public final class VideoPageHolder extends ShortVideoHolder {
    public VideoPageHolder(ShortVideoActivity owner, String url) {
        super(owner, url);
    }

    /**
     * Uses the same adder class as ShortVideoHolder, but with 1 in place of 0.
     */
    @Override
    Runnable rowAdder(String[] info) {
        return new AddVideoTaskRunnable(this, url, info, 1);
    }
}
