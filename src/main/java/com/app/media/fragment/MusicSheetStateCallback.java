/*
 * Bottom-sheet callback that widens the dialog's handle line as the sheet's slide offset changes.
 * It ignores state changes.
 */
package com.app.media.fragment;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.app.zhukjr20.databinding.DialogMusicPlayBinding;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import common.TextCutter;

public final class MusicSheetStateCallback extends BottomSheetBehavior.BottomSheetCallback
{
    public final MusicOneFragment owner;
    public final DialogMusicPlayBinding binding;
    
    public MusicSheetStateCallback(final MusicOneFragment owner, final DialogMusicPlayBinding binding) {
        this.owner = owner;
        this.binding = binding;
    }
    
    @Override
    public final void onStateChanged(@NonNull final View view, final int newState) {}
    
    @Override
    public final void onSlide(@NonNull final View view, final float slideOffset) {
        // The cast requires binding.line to sit in a ConstraintLayout; otherwise it throws
        // ClassCastException.
        final ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams)binding.line.getLayoutParams();
        // Grow the handle line from 40dp as the sheet slides open
        layoutParams.width = TextCutter.dpToPx(this.owner.context, 40.0f * (slideOffset + 1.0f));
        // An offset of 0 (collapsed) gives 40dp, 1 (expanded) gives 80dp and -1 (hidden) gives
        // 0dp. Setting the params again requests a new layout.
        binding.line.setLayoutParams(layoutParams);
    }
}
