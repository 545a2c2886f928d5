package com.app.zhukjr20.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.app.zhukjr20.R;
import com.google.android.material.button.MaterialButton;

/** View binding of layout/activity_first.xml, in the shape that ViewBinding generates. */
public final class ActivityFirstBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView image;

    @NonNull
    public final MaterialButton materialbutton1;

    private ActivityFirstBinding(@NonNull FrameLayout rootView, @NonNull ImageView image, @NonNull MaterialButton materialbutton1) {
        this.rootView = rootView;
        this.image = image;
        this.materialbutton1 = materialbutton1;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFirstBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_first, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFirstBinding bind(@NonNull View rootView) {
        return new ActivityFirstBinding((FrameLayout) rootView, rootView.findViewById(R.id.image), rootView.findViewById(R.id.materialbutton1));
    }
}
