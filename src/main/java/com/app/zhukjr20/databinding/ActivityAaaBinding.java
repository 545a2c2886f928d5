package com.app.zhukjr20.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import com.app.zhukjr20.R;
import com.google.android.material.button.MaterialButton;

/** View binding of layout/activity_aaa.xml, in the shape that ViewBinding generates. */
public final class ActivityAaaBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final LinearLayout keypad;
    public final MaterialButton select;

    private ActivityAaaBinding(LinearLayout rootView, LinearLayout keypad, MaterialButton select) {
        this.rootView = rootView;
        this.keypad = keypad;
        this.select = select;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityAaaBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent only lends layout parameters here, and the root is added to it afterwards
        // only when asked. parent must not be null when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_aaa, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityAaaBinding bind(View rootView) {
        // The root must be a LinearLayout, or the cast throws. An id that is missing from the
        // layout leaves its field null.
        return new ActivityAaaBinding((LinearLayout) rootView, rootView.findViewById(R.id.keypad), rootView.findViewById(R.id.select));
    }
}
