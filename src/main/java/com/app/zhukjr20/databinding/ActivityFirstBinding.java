package com.app.zhukjr20.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.viewbinding.ViewBinding;
import com.app.zhukjr20.R;
import com.google.android.material.button.MaterialButton;

/** View binding of layout/activity_first.xml, in the shape that ViewBinding generates. */
public final class ActivityFirstBinding implements ViewBinding {
    /**
     * This screen's root is a FrameLayout, unlike the LinearLayout roots of the other screens, and
     * getRoot returns that type.
     */
    private final FrameLayout rootView;
    public final ImageView image;
    public final MaterialButton materialbutton1;
    public final MaterialButton enter;

    private ActivityFirstBinding(FrameLayout rootView, ImageView image, MaterialButton materialbutton1, MaterialButton enter) {
        this.rootView = rootView;
        this.image = image;
        this.materialbutton1 = materialbutton1;
        this.enter = enter;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ActivityFirstBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent must be non-null when attachToParent is true, since addView is called on it.
        View root = inflater.inflate(R.layout.activity_first, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityFirstBinding bind(View rootView) {
        // The cast requires a FrameLayout root. Missing ids leave null fields.
        return new ActivityFirstBinding((FrameLayout) rootView, rootView.findViewById(R.id.image), rootView.findViewById(R.id.materialbutton1), rootView.findViewById(R.id.enter));
    }
}
