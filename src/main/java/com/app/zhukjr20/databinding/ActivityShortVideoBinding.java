package com.app.zhukjr20.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.app.zhukjr20.R;
import com.google.android.material.button.MaterialButton;

/** View binding of layout/activity_short_video.xml, in the shape that ViewBinding generates. */
public final class ActivityShortVideoBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final EditText input;
    public final MaterialButton fetch;
    public final RecyclerView rv;

    private ActivityShortVideoBinding(LinearLayout rootView, EditText input, MaterialButton fetch, RecyclerView rv) {
        this.rootView = rootView;
        this.input = input;
        this.fetch = fetch;
        this.rv = rv;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityShortVideoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The root is added to parent only when attachToParent is true, and parent must then be
        // non-null.
        View root = inflater.inflate(R.layout.activity_short_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityShortVideoBinding bind(View rootView) {
        // The cast requires a LinearLayout root. The input, fetch or rv field is null if its id is
        // missing from the layout.
        return new ActivityShortVideoBinding((LinearLayout) rootView, rootView.findViewById(R.id.input), rootView.findViewById(R.id.fetch), rootView.findViewById(R.id.rv));
    }
}
