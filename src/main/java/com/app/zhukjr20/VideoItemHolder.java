package com.app.zhukjr20;

import app.click.AddVideoRunnable;

/** The reply of an mp4 link of a short-video page (see ShortVideoHolder). */
public final class VideoItemHolder extends ShortVideoHolder {
    public VideoItemHolder(ShortVideoActivity owner, String url) {
        super(owner, url);
    }

    /**
     * Only the row adder differs from ShortVideoHolder.
     */
    @Override
    Runnable rowAdder(String[] info) {
        return new AddVideoRunnable(this, url, info);
    }
}
