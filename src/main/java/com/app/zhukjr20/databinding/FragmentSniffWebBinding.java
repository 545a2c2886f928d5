package com.app.zhukjr20.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import com.app.zhukjr20.R;

/** View binding of layout/fragment_sniff_web.xml, in the shape that ViewBinding generates. */
public final class FragmentSniffWebBinding implements ViewBinding {
    private final LinearLayout rootView;

    private FragmentSniffWebBinding(LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentSniffWebBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_sniff_web, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Only the root is bound. No child ids are looked up, so views inside fragment_sniff_web are
     * reached through getRoot. The root must be a LinearLayout.
     */
    public static FragmentSniffWebBinding bind(View rootView) {
        return new FragmentSniffWebBinding((LinearLayout) rootView);
    }
}
