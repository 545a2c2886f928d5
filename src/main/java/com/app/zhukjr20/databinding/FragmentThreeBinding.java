package com.app.zhukjr20.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.app.zhukjr20.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;

/** View binding of layout/fragment_tabs.xml, in the shape that ViewBinding generates. */
public final class FragmentThreeBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final MaterialCardView cardOne;
    public final TextView title;
    public final TextView subtitle;
    public final MaterialCardView iconCard;
    public final MaterialCardView cardTwo;
    public final TabLayout tabs;
    public final ViewPager2 viewpager;

    private FragmentThreeBinding(LinearLayout rootView, MaterialCardView cardOne, TextView title, TextView subtitle, MaterialCardView iconCard, MaterialCardView cardTwo, TabLayout tabs, ViewPager2 viewpager) {
        this.rootView = rootView;
        this.cardOne = cardOne;
        this.title = title;
        this.subtitle = subtitle;
        this.iconCard = iconCard;
        this.cardTwo = cardTwo;
        this.tabs = tabs;
        this.viewpager = viewpager;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * fragment_tabs is also inflated by FragmentFiveBinding with identical fields, so any id
     * renamed in that layout must change in both bind methods.
     */
    public static FragmentThreeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_tabs, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * cardOne, iconCard and cardTwo are all MaterialCardView, and title and subtitle are both
     * TextView, so only argument position keeps them apart. tabs and viewpager must be a TabLayout
     * and a ViewPager2.
     */
    public static FragmentThreeBinding bind(View rootView) {
        return new FragmentThreeBinding((LinearLayout) rootView, rootView.findViewById(R.id.cardOne), rootView.findViewById(R.id.title), rootView.findViewById(R.id.subtitle), rootView.findViewById(R.id.iconCard), rootView.findViewById(R.id.cardTwo), rootView.findViewById(R.id.tabs), rootView.findViewById(R.id.viewpager));
    }
}
