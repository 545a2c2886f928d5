package com.app.zhukjr20.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.app.zhukjr20.R;

/** View binding of layout/fragment_sniff_list.xml, in the shape that ViewBinding generates. */
public final class FragmentSniffListBinding implements ViewBinding {
    private final RecyclerView rootView;

    private FragmentSniffListBinding(RecyclerView rootView) {
        this.rootView = rootView;
    }

    @Override
    public RecyclerView getRoot() {
        return rootView;
    }

    public static FragmentSniffListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_sniff_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The layout's root is itself the RecyclerView, so there are no child fields and getRoot
     * returns the list. Any other root type makes the cast throw.
     */
    public static FragmentSniffListBinding bind(View rootView) {
        return new FragmentSniffListBinding((RecyclerView) rootView);
    }
}
