package com.app.zhukjr20.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.app.zhukjr20.R;
import com.google.android.material.button.MaterialButton;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/** View binding of layout/fragment_app_list.xml, in the shape that ViewBinding generates. */
public final class FragmentAppListBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final SmartRefreshLayout srl;
    public final RecyclerView rv;
    public final LinearLayout layout;
    public final MaterialButton sx;

    private FragmentAppListBinding(FrameLayout rootView, SmartRefreshLayout srl, RecyclerView rv, LinearLayout layout, MaterialButton sx) {
        this.rootView = rootView;
        this.srl = srl;
        this.rv = rv;
        this.layout = layout;
        this.sx = sx;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Inflated without attaching, so the parent only supplies layout params. If attachToParent is
     * true, the root is then added and parent must be non-null.
     */
    public static FragmentAppListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_app_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a FrameLayout. srl must be a SmartRefreshLayout and layout a LinearLayout.
     * An id placed on another widget type throws ClassCastException here, and an absent id leaves
     * that field null.
     */
    public static FragmentAppListBinding bind(View rootView) {
        return new FragmentAppListBinding((FrameLayout) rootView, rootView.findViewById(R.id.srl), rootView.findViewById(R.id.rv), rootView.findViewById(R.id.layout), rootView.findViewById(R.id.sx));
    }
}
