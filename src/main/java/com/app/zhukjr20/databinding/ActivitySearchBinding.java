package com.app.zhukjr20.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.app.zhukjr20.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

/** View binding of layout/activity_search.xml, in the shape that ViewBinding generates. */
public final class ActivitySearchBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final MaterialButton back;
    public final EditText input;
    public final MaterialButton engine;
    public final MaterialButton go;
    public final RecyclerView engines;
    public final TabLayout tabs;
    public final ViewPager2 viewpager;

    /**
     * back, engine and go are all MaterialButton, so bind must keep this exact order or the
     * buttons are silently swapped.
     */
    private ActivitySearchBinding(LinearLayout rootView, MaterialButton back, EditText input, MaterialButton engine, MaterialButton go, RecyclerView engines, TabLayout tabs, ViewPager2 viewpager) {
        this.rootView = rootView;
        this.back = back;
        this.input = input;
        this.engine = engine;
        this.go = go;
        this.engines = engines;
        this.tabs = tabs;
        this.viewpager = viewpager;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivitySearchBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent must be non-null when attachToParent is true, since addView is called on it.
        View root = inflater.inflate(R.layout.activity_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivitySearchBinding bind(View rootView) {
        // A missing id leaves its field null instead of failing here. The root must be a
        // LinearLayout.
        return new ActivitySearchBinding((LinearLayout) rootView, rootView.findViewById(R.id.back), rootView.findViewById(R.id.input), rootView.findViewById(R.id.engine), rootView.findViewById(R.id.go), rootView.findViewById(R.id.engines), rootView.findViewById(R.id.tabs), rootView.findViewById(R.id.viewpager));
    }
}
