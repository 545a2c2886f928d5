package com.app.zhukjr20.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.app.zhukjr20.R;
import com.google.android.material.button.MaterialButton;

/** View binding of layout/activity_browser.xml, in the shape that ViewBinding generates. */
public final class ActivityBrowserBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final MaterialButton back;
    public final EditText input;
    public final MaterialButton clear;
    public final MaterialButton sniff;
    public final MaterialButton menu;
    public final RecyclerView links;
    public final FrameLayout web;

    /**
     * Five of these parameters share the type MaterialButton, so bind must keep this exact order
     * or the buttons land in the wrong fields without any error.
     */
    private ActivityBrowserBinding(LinearLayout rootView, MaterialButton back, EditText input, MaterialButton clear, MaterialButton sniff, MaterialButton menu, RecyclerView links, FrameLayout web) {
        this.rootView = rootView;
        this.back = back;
        this.input = input;
        this.clear = clear;
        this.sniff = sniff;
        this.menu = menu;
        this.links = links;
        this.web = web;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityBrowserBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent must be non-null when attachToParent is true, because addView is then called on
        // it.
        View root = inflater.inflate(R.layout.activity_browser, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityBrowserBinding bind(View rootView) {
        // An id absent from the layout leaves its field null. The root must be a LinearLayout.
        return new ActivityBrowserBinding((LinearLayout) rootView, rootView.findViewById(R.id.back), rootView.findViewById(R.id.input), rootView.findViewById(R.id.clear), rootView.findViewById(R.id.sniff), rootView.findViewById(R.id.menu), rootView.findViewById(R.id.links), rootView.findViewById(R.id.web));
    }
}
