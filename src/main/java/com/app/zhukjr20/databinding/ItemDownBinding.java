package com.app.zhukjr20.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.app.zhukjr20.R;

/** View binding of layout/item_down.xml, in the shape that ViewBinding generates. */
public final class ItemDownBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView name;

    @NonNull
    public final ProgressBar progress;

    @NonNull
    public final TextView state;

    private ItemDownBinding(@NonNull LinearLayout rootView, @NonNull TextView name, @NonNull ProgressBar progress, @NonNull TextView state) {
        this.rootView = rootView;
        this.name = name;
        this.progress = progress;
        this.state = state;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDownBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_down, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDownBinding bind(@NonNull View rootView) {
        return new ItemDownBinding((LinearLayout) rootView, rootView.findViewById(R.id.name), rootView.findViewById(R.id.progress), rootView.findViewById(R.id.state));
    }
}
