package com.app.zhukjr20.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.app.zhukjr20.R;
import com.google.android.material.button.MaterialButton;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/** View binding of layout/activity_down.xml, in the shape that ViewBinding generates. */
public final class ActivityDownBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MaterialButton start;

    @NonNull
    public final MaterialButton stop;

    @NonNull
    public final MaterialButton clear;

    @NonNull
    public final SmartRefreshLayout srl;

    @NonNull
    public final RecyclerView rv;

    private ActivityDownBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton start, @NonNull MaterialButton stop, @NonNull MaterialButton clear, @NonNull SmartRefreshLayout srl, @NonNull RecyclerView rv) {
        this.rootView = rootView;
        this.start = start;
        this.stop = stop;
        this.clear = clear;
        this.srl = srl;
        this.rv = rv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDownBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_down, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDownBinding bind(@NonNull View rootView) {
        return new ActivityDownBinding((LinearLayout) rootView, rootView.findViewById(R.id.start), rootView.findViewById(R.id.stop), rootView.findViewById(R.id.clear), rootView.findViewById(R.id.srl), rootView.findViewById(R.id.rv));
    }
}
