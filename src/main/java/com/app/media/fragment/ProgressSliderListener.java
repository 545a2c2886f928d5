package com.app.media.fragment;

import android.media.MediaPlayer;

import app.click.ItemActionListener;

/**
 * A song is ready: it starts, the slider spans it with mm:ss as its label, a drag seeks, and the
 * slider follows the song each second.
 */
public class ProgressSliderListener implements MediaPlayer.OnPreparedListener {
    public final MusicOneFragment callback;

    public ProgressSliderListener(MusicOneFragment callback) {
        this.callback = callback;
    }

    @Override
    public void onPrepared(MediaPlayer player) {
        player.start();
        callback.seekBar.setValueTo(Math.max(1, player.getDuration()));
        callback.seekBar.setLabelFormatter(new ItemActionListener(2, this));
        callback.seekBar.addOnSliderTouchListener(new MusicSeekBarListener(callback, player));
        callback.handler.post(callback.runnable);
    }
}
