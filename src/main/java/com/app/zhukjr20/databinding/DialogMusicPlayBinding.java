package com.app.zhukjr20.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.app.zhukjr20.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.slider.Slider;

/** View binding of layout/dialog_music_play.xml, in the shape that ViewBinding generates. */
public final class DialogMusicPlayBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final View line;
    public final TextView title;
    public final TextView subTitle;
    public final Slider seekbar;
    public final MaterialButton button1;

    private DialogMusicPlayBinding(ConstraintLayout rootView, View line, TextView title, TextView subTitle, Slider seekbar, MaterialButton button1) {
        this.rootView = rootView;
        this.line = line;
        this.title = title;
        this.subTitle = subTitle;
        this.seekbar = seekbar;
        this.button1 = button1;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent, so the root gets no layout params and the layout_ attributes on its
     * root tag are ignored. Because attachToParent is false, the root is never added anywhere.
     */
    public static DialogMusicPlayBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogMusicPlayBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_music_play, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * seekbar is a Material Slider, not a SeekBar, so the layout must put that id on a Slider or
     * the inferred cast throws. line is bound as a plain View and may be any widget.
     */
    public static DialogMusicPlayBinding bind(View rootView) {
        return new DialogMusicPlayBinding((ConstraintLayout) rootView, rootView.findViewById(R.id.line), rootView.findViewById(R.id.title), rootView.findViewById(R.id.subTitle), rootView.findViewById(R.id.seekbar), rootView.findViewById(R.id.button1));
    }
}
