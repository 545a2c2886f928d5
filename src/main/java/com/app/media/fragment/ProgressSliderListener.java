package com.app.media.fragment;

import android.media.MediaPlayer;

import app.click.ItemActionListener;

/**
 * A song is ready: it starts, the slider spans it with mm:ss as its label, a drag seeks, and the
 * slider follows the song each second.
 */
public class ProgressSliderListener implements MediaPlayer.OnPreparedListener {
    public final MusicOneFragment fragment;

    public ProgressSliderListener(MusicOneFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPrepared(MediaPlayer player) {
        player.start();
        // At least 1 keeps the slider range non-empty when the duration is unknown or 0.
        fragment.seekBar.setValueTo(Math.max(1, player.getDuration()));
        fragment.seekBar.setLabelFormatter(new ItemActionListener(2, this));
        fragment.seekBar.addOnSliderTouchListener(new MusicSeekBarListener(fragment, player));
        // Posted after start, so the first update sees a playing song.
        fragment.handler.post(fragment.runnable);
    }
}
