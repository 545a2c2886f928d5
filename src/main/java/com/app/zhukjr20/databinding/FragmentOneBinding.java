package com.app.zhukjr20.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.app.zhukjr20.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

/** View binding of layout/fragment_one.xml, in the shape that ViewBinding generates. */
public final class FragmentOneBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final MaterialButton menu;
    public final EditText word;
    public final MaterialButton search;
    public final TabLayout tabs;
    public final ViewPager2 viewpager;

    private FragmentOneBinding(LinearLayout rootView, MaterialButton menu, EditText word, MaterialButton search, TabLayout tabs, ViewPager2 viewpager) {
        this.rootView = rootView;
        this.menu = menu;
        this.word = word;
        this.search = search;
        this.tabs = tabs;
        this.viewpager = viewpager;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * parent only supplies layout params unless attachToParent is true. In that case parent must
     * be non-null.
     */
    public static FragmentOneBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_one, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * word is bound as a plain EditText, and menu and search as MaterialButton. Because menu and
     * search share a type, swapping them here compiles but crosses their views. The root must be a
     * LinearLayout.
     */
    public static FragmentOneBinding bind(View rootView) {
        return new FragmentOneBinding((LinearLayout) rootView, rootView.findViewById(R.id.menu), rootView.findViewById(R.id.word), rootView.findViewById(R.id.search), rootView.findViewById(R.id.tabs), rootView.findViewById(R.id.viewpager));
    }
}
