package com.app.zhukjr20.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import com.app.zhukjr20.R;
import com.google.android.material.button.MaterialButton;

/** View binding of layout/fragment_four.xml, in the shape that ViewBinding generates. */
public final class FragmentFourBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final MaterialButton sniff;
    public final MaterialButton shortVideo;
    public final MaterialButton atlas;
    public final MaterialButton browser;
    public final MaterialButton task;
    public final MaterialButton lanzou;
    public final MaterialButton aaa;
    public final MaterialButton about;
    public final FrameLayout apps;

    private FragmentFourBinding(LinearLayout rootView, MaterialButton sniff, MaterialButton shortVideo, MaterialButton atlas, MaterialButton browser, MaterialButton task, MaterialButton lanzou, MaterialButton aaa, MaterialButton about, FrameLayout apps) {
        this.rootView = rootView;
        this.sniff = sniff;
        this.shortVideo = shortVideo;
        this.atlas = atlas;
        this.browser = browser;
        this.task = task;
        this.lanzou = lanzou;
        this.aaa = aaa;
        this.about = about;
        this.apps = apps;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * parent is used only for layout params. The root is added to it only when attachToParent is
     * true, which needs a non-null parent.
     */
    public static FragmentFourBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_four, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Eight MaterialButton arguments are matched by position alone, so reordering any of sniff
     * through about compiles but wires the wrong button. apps is the last argument and must be a
     * FrameLayout, and the root must be a LinearLayout.
     */
    public static FragmentFourBinding bind(View rootView) {
        return new FragmentFourBinding((LinearLayout) rootView, rootView.findViewById(R.id.sniff), rootView.findViewById(R.id.shortVideo), rootView.findViewById(R.id.atlas), rootView.findViewById(R.id.browser), rootView.findViewById(R.id.task), rootView.findViewById(R.id.lanzou), rootView.findViewById(R.id.aaa), rootView.findViewById(R.id.about), rootView.findViewById(R.id.apps));
    }
}
