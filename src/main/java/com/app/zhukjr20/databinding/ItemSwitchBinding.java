package com.app.zhukjr20.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import androidx.viewbinding.ViewBinding;
import com.app.zhukjr20.R;

/** View binding of layout/item_switch.xml, in the shape that ViewBinding generates. */
public final class ItemSwitchBinding implements ViewBinding {
    private final CheckedTextView rootView;

    private ItemSwitchBinding(CheckedTextView rootView) {
        this.rootView = rootView;
    }

    @Override
    public CheckedTextView getRoot() {
        return rootView;
    }

    /**
     * attachToParent true needs a non-null parent, else addView throws NullPointerException.
     */
    public static ItemSwitchBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_switch, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The root is the whole item; a root that is not a CheckedTextView throws ClassCastException.
     */
    public static ItemSwitchBinding bind(View rootView) {
        return new ItemSwitchBinding((CheckedTextView) rootView);
    }
}
