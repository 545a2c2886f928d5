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
import com.google.android.material.tabs.TabLayout;

/** View binding of layout/activity_search_app.xml, in the shape that ViewBinding generates. */
public final class ActivitySearchAppBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final EditText word;
    public final MaterialButton search;
    public final TabLayout tabs;
    public final RecyclerView rv;

    private ActivitySearchAppBinding(LinearLayout rootView, EditText word, MaterialButton search, TabLayout tabs, RecyclerView rv) {
        this.rootView = rootView;
        this.word = word;
        this.search = search;
        this.tabs = tabs;
        this.rv = rv;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivitySearchAppBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The root is inflated detached and added only on request, so parent may be null just when
        // attachToParent is false.
        View root = inflater.inflate(R.layout.activity_search_app, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivitySearchAppBinding bind(View rootView) {
        // The views go in constructor order: word, search, tabs, rv. Missing ids leave null
        // fields, and the cast needs a LinearLayout root.
        return new ActivitySearchAppBinding((LinearLayout) rootView, rootView.findViewById(R.id.word), rootView.findViewById(R.id.search), rootView.findViewById(R.id.tabs), rootView.findViewById(R.id.rv));
    }
}
