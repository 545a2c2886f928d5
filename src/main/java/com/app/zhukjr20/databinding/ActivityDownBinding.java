package com.app.zhukjr20.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.app.zhukjr20.R;
import com.google.android.material.button.MaterialButton;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/** View binding of layout/activity_down.xml, in the shape that ViewBinding generates. */
public final class ActivityDownBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final MaterialButton start;
    public final MaterialButton stop;
    public final MaterialButton clear;
    public final SmartRefreshLayout srl;
    public final RecyclerView rv;

    /**
     * The fields are final and set once here, so a view can change state but never be replaced by
     * another.
     */
    private ActivityDownBinding(LinearLayout rootView, MaterialButton start, MaterialButton stop, MaterialButton clear, SmartRefreshLayout srl, RecyclerView rv) {
        this.rootView = rootView;
        this.start = start;
        this.stop = stop;
        this.clear = clear;
        this.srl = srl;
        this.rv = rv;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityDownBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The root is added to parent only when asked, so parent may be null just when
        // attachToParent is false.
        View root = inflater.inflate(R.layout.activity_down, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityDownBinding bind(View rootView) {
        // The argument order follows the constructor. Missing ids give null fields, and a root
        // that is not a LinearLayout makes the cast throw.
        return new ActivityDownBinding((LinearLayout) rootView, rootView.findViewById(R.id.start), rootView.findViewById(R.id.stop), rootView.findViewById(R.id.clear), rootView.findViewById(R.id.srl), rootView.findViewById(R.id.rv));
    }
}
