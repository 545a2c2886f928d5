package com.app.media.fragment;

import android.media.MediaPlayer;

import androidx.annotation.NonNull;

import com.google.android.material.slider.Slider;

/**
 * Seeks the player only when a drag ends, and clears seekEnabled while the thumb is held.
 */
public final class MusicSeekBarListener implements Slider.OnSliderTouchListener
{
    public final MusicOneFragment owner;
    public final MediaPlayer player;
    
    public MusicSeekBarListener(final MusicOneFragment owner, final MediaPlayer player) {
        this.owner = owner;
        this.player = player;
    }
    
    @Override
    public final void onStopTrackingTouch(@NonNull final Slider slider) {
        // seekTo takes milliseconds, and the cast drops any fraction of the slider value, so
        // 1234.9 seeks to 1234.
        this.player.seekTo((int)slider.getValue());
        // seekEnabled is set back to true only after the seek has been issued.
        this.owner.seekEnabled = true;
    }
    
    @Override
    public final void onStartTrackingTouch(@NonNull final Slider slider) { this.owner.seekEnabled = false; }
}
