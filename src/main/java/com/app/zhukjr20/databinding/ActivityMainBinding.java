package com.app.zhukjr20.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.app.zhukjr20.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

/** View binding of layout/activity_main.xml, in the shape that ViewBinding generates. */
public final class ActivityMainBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ViewPager2 viewpager;

    @NonNull
    public final BottomNavigationView nav;

    private ActivityMainBinding(@NonNull LinearLayout rootView, @NonNull ViewPager2 viewpager, @NonNull BottomNavigationView nav) {
        this.rootView = rootView;
        this.viewpager = viewpager;
        this.nav = nav;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View rootView) {
        return new ActivityMainBinding((LinearLayout) rootView, rootView.findViewById(R.id.viewpager), rootView.findViewById(R.id.nav));
    }
}
