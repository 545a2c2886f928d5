package com.app.zhukjr20.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.app.zhukjr20.R;
import com.google.android.material.button.MaterialButton;

/** View binding of layout/activity_task.xml, in the shape that ViewBinding generates. */
public final class ActivityTaskBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final MaterialButton back;
    public final MaterialButton refresh;
    public final MaterialButton share;
    public final RecyclerView rv;

    private ActivityTaskBinding(LinearLayout rootView, MaterialButton back, MaterialButton refresh, MaterialButton share, RecyclerView rv) {
        this.rootView = rootView;
        this.back = back;
        this.refresh = refresh;
        this.share = share;
        this.rv = rv;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with attachToParent false so the parent supplies only layout params, then adds the
     * root itself when asked. If attachToParent is true, parent must be non-null because addView
     * is called on it.
     */
    public static ActivityTaskBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_task, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a LinearLayout or the cast throws. Each findViewById result takes the type
     * of its constructor parameter, and an id missing from the layout stores null.
     */
    public static ActivityTaskBinding bind(View rootView) {
        return new ActivityTaskBinding((LinearLayout) rootView, rootView.findViewById(R.id.back), rootView.findViewById(R.id.refresh), rootView.findViewById(R.id.share), rootView.findViewById(R.id.rv));
    }
}
