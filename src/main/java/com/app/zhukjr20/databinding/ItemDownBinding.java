package com.app.zhukjr20.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.app.zhukjr20.R;

/** View binding of layout/item_down.xml, in the shape that ViewBinding generates. */
public final class ItemDownBinding implements ViewBinding {
    /**
     * bind casts the root to LinearLayout, so a layout whose root is another type throws
     * ClassCastException.
     */
    private final LinearLayout rootView;
    public final TextView name;
    public final ProgressBar progress;
    public final TextView state;

    private ItemDownBinding(LinearLayout rootView, TextView name, ProgressBar progress, TextView state) {
        this.rootView = rootView;
        this.name = name;
        this.progress = progress;
        this.state = state;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates unattached so parent only supplies layout params; attachToParent true with a null
     * parent throws NullPointerException on addView.
     */
    public static ItemDownBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_down, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * A child id absent from the layout leaves its public field null.
     */
    public static ItemDownBinding bind(View rootView) {
        return new ItemDownBinding((LinearLayout) rootView, rootView.findViewById(R.id.name), rootView.findViewById(R.id.progress), rootView.findViewById(R.id.state));
    }
}
