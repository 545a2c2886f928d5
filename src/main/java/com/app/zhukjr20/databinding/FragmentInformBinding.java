package com.app.zhukjr20.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.app.zhukjr20.R;

/** View binding of layout/fragment_inform.xml, in the shape that ViewBinding generates. */
public final class FragmentInformBinding implements ViewBinding {
    private final ScrollView rootView;
    public final TextView content;

    private FragmentInformBinding(ScrollView rootView, TextView content) {
        this.rootView = rootView;
        this.content = content;
    }

    @Override
    public ScrollView getRoot() {
        return rootView;
    }

    /**
     * If attachToParent is true, parent must be non-null.
     */
    public static FragmentInformBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_inform, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a ScrollView or the cast throws. content is searched for in the whole tree,
     * so its depth in the layout does not matter.
     */
    public static FragmentInformBinding bind(View rootView) {
        return new FragmentInformBinding((ScrollView) rootView, rootView.findViewById(R.id.content));
    }
}
