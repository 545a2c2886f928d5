package com.app.zhukjr20.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.app.zhukjr20.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

/** View binding of layout/activity_main.xml, in the shape that ViewBinding generates. */
public final class ActivityMainBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final ViewPager2 viewpager;
    public final BottomNavigationView nav;

    private ActivityMainBinding(LinearLayout rootView, ViewPager2 viewpager, BottomNavigationView nav) {
        this.rootView = rootView;
        this.viewpager = viewpager;
        this.nav = nav;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent must be non-null when attachToParent is true, because addView is then called on
        // it.
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityMainBinding bind(View rootView) {
        // The root must be a LinearLayout. A missing viewpager or nav id leaves that field null.
        return new ActivityMainBinding((LinearLayout) rootView, rootView.findViewById(R.id.viewpager), rootView.findViewById(R.id.nav));
    }
}
