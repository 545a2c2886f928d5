package com.app.zhukjr20.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import com.app.zhukjr20.R;
import com.google.android.material.button.MaterialButton;

/** View binding of layout/fragment_web.xml, in the shape that ViewBinding generates. */
public final class FragmentWebBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final FrameLayout web;
    public final MaterialButton back;
    public final MaterialButton refresh;
    public final MaterialButton pinned;

    private FragmentWebBinding(LinearLayout rootView, FrameLayout web, MaterialButton back, MaterialButton refresh, MaterialButton pinned) {
        this.rootView = rootView;
        this.web = web;
        this.back = back;
        this.refresh = refresh;
        this.pinned = pinned;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * parent supplies layout params. addView runs only when attachToParent is true.
     */
    public static FragmentWebBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_web, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * web is bound as a FrameLayout, so the layout must give that id to a FrameLayout or a
     * subclass. back, refresh and pinned are all MaterialButton and are matched by position only.
     */
    public static FragmentWebBinding bind(View rootView) {
        return new FragmentWebBinding((LinearLayout) rootView, rootView.findViewById(R.id.web), rootView.findViewById(R.id.back), rootView.findViewById(R.id.refresh), rootView.findViewById(R.id.pinned));
    }
}
