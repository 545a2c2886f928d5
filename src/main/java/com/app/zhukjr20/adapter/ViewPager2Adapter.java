/*
 * Feeds a fixed list of prebuilt fragments to a ViewPager2, hosted either by an activity or inside
 * a fragment. Page ids are the fragments' hash codes, and containsItem checks ids against the same
 * list.
 */
package com.app.zhukjr20.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

public class ViewPager2Adapter extends FragmentStateAdapter {
    private List<Fragment> mFragments;
    public ViewPager2Adapter(@NonNull FragmentActivity fragmentActivity, List<Fragment> fragments) {
        super(fragmentActivity);
        this.mFragments = fragments;
    }

    /** For pages inside a page: they belong to that page's own fragment manager. */
    public ViewPager2Adapter(@NonNull Fragment fragment, List<Fragment> fragments) {
        super(fragment);
        this.mFragments = fragments;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // The stored instance is returned rather than a fresh one, so its hash matches the id that
        // getItemId gave for this position.
        return mFragments.get(position);
    }

    @Override
    public int getItemCount() {
        return mFragments.size();
    }

    @Override
    public long getItemId(int position) {
        // The id is a long widened from an int hash, so two fragments with equal hash codes would
        // share an id.
        return mFragments.get(position).hashCode();
    }

    @Override
    public boolean containsItem(long itemId) {
        // Ids are hash codes, not positions, so the held fragments are asked.
        for (Fragment fragment : mFragments) {
            if (fragment.hashCode() == itemId) {
                return true;
            }
        }
        return false;
    }
}
