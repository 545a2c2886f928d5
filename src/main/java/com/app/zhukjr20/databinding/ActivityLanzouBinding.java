package com.app.zhukjr20.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import com.app.zhukjr20.R;
import com.google.android.material.button.MaterialButton;

/** View binding of layout/activity_lanzou.xml, in the shape that ViewBinding generates. */
public final class ActivityLanzouBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final EditText input;
    public final EditText password;
    public final MaterialButton toggle;
    public final MaterialButton open;
    /**
     * list is a FrameLayout, not a list view.
     */
    public final FrameLayout list;

    private ActivityLanzouBinding(LinearLayout rootView, EditText input, EditText password, MaterialButton toggle, MaterialButton open, FrameLayout list) {
        this.rootView = rootView;
        this.input = input;
        this.password = password;
        this.toggle = toggle;
        this.open = open;
        this.list = list;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityLanzouBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The root is added to parent only when attachToParent is true, and parent must then be
        // non-null.
        View root = inflater.inflate(R.layout.activity_lanzou, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityLanzouBinding bind(View rootView) {
        // The root must be a LinearLayout, or the cast throws. Ids absent from the layout leave
        // null fields.
        return new ActivityLanzouBinding((LinearLayout) rootView, rootView.findViewById(R.id.input), rootView.findViewById(R.id.password), rootView.findViewById(R.id.toggle), rootView.findViewById(R.id.open), rootView.findViewById(R.id.list));
    }
}
