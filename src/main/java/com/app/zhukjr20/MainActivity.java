package com.app.zhukjr20;

import android.os.Bundle;
import android.view.Menu;

import androidx.fragment.app.Fragment;

import com.app.media.fragment.FiveFragment;
import com.app.media.fragment.OneFragment;
import com.app.media.fragment.ThreeFragment;
import com.app.media.fragment.TwoFragment;
import com.app.zhukjr20.adapter.ViewPager2Adapter;
import com.app.zhukjr20.base.BaseActivity;
import com.app.zhukjr20.databinding.ActivityMainBinding;

import java.util.ArrayList;
import java.util.List;

/** Main screen: the pages in a ViewPager2, chosen from the bottom bar. */
public class MainActivity extends BaseActivity<ActivityMainBinding> {
    private final List<Fragment> pages = new ArrayList<>();

    @Override
    public void onInitView(Bundle savedInstanceState, ActivityMainBinding binding) {
        addPage("搜索", new OneFragment());
        addPage("软件", new TwoFragment());
        addPage("公告", new ThreeFragment());
        addPage("网页", new FiveFragment());
        binding.viewpager.setAdapter(new ViewPager2Adapter(this, pages));
        binding.viewpager.setUserInputEnabled(false);
        binding.viewpager.setOffscreenPageLimit(Math.max(1, pages.size()));
        binding.nav.setOnItemSelectedListener(item -> {
            binding.viewpager.setCurrentItem(item.getItemId(), false);
            return true;
        });
    }

    private void addPage(String title, Fragment page) {
        binding.nav.getMenu().add(Menu.NONE, pages.size(), pages.size(), title);
        pages.add(page);
    }
}
