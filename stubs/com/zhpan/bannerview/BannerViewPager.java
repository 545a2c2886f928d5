/*
 * Stand-in for BannerViewPager (com.zhpan.bannerview, not served by any registry): a horizontal
 * pager of pages that holds the banner's list; the adapter reads its pages from getData().
 */
package com.zhpan.bannerview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import java.util.ArrayList;
import java.util.List;

public class BannerViewPager extends FrameLayout {
    private final ViewPager2 pager;
    private final List<Object> data = new ArrayList<>();

    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager2(context);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setAdapter(RecyclerView.Adapter<?> adapter) {
        pager.setAdapter(adapter);
    }

    public List<Object> getData() {
        return data;
    }

    /** Shows these pages instead of the ones before, from the first. */
    public void refreshData(List<?> pages) {
        data.clear();
        data.addAll(pages);
        pager.getAdapter().notifyDataSetChanged();
        pager.setCurrentItem(0, false);
    }
}
