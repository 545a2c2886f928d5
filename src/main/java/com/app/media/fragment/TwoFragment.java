/*
 * Shows a title and subtitle from FirstActivity.config, rounds two cards and builds one
 * AppListFragment tab per entry in FirstActivity.lanzou, all on the UI thread. Each entry's 链接 and
 * 置顶 values are converted to typed lists through a Gson round trip and passed, with the entry's
 * index, to its page. TabBinder and the two click listeners reach the private methods through the
 * static helpers at the end. mFragments and titles must stay index-aligned, because tab text is
 * looked up by page position.
 */
package com.app.media.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.core.state.MapText;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.app.zhukjr20.DownActivity;
import com.app.zhukjr20.FirstActivity;
import com.app.zhukjr20.SearchAppActivity;
import com.app.zhukjr20.adapter.ViewPager2Adapter;
import com.app.zhukjr20.base.BaseFragment;
import com.app.zhukjr20.databinding.FragmentTwoBinding;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.click.DownloadClickListener;
import app.click.MainClickListener;
import app.click.TabBinder;
import common.TextCutter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

public class TwoFragment extends BaseFragment<FragmentTwoBinding> {

    /**
     * One page per lanzou entry, in entry order. titles holds the matching tab text at the same
     * index.
     */
    private List<Fragment> mFragments = new ArrayList<>();
    private List<String> titles = new ArrayList<>();
    private ViewPager2Adapter mAdapter;

    @Override
    public void onInitView(@Nullable Bundle savedInstanceState, @NonNull FragmentTwoBinding binding, @NonNull FragmentActivity activity) {
        MapText.show(FirstActivity.config,"界面二标题",binding.title);
        MapText.show(FirstActivity.config,"界面二副标题",binding.subtitle);
        TextCutter.setRadius(context,binding.cardOne,12,12,0,0);
        TextCutter.setRadius(context,binding.cardTwo,24,24,24,24);
        // Cleared so that building the view again does not add the pages a second time.
        mFragments.clear();
        titles.clear();
        try {
            for (int x = 0; x < FirstActivity.lanzou.size(); x++){
                // The value is untyped, so it is written to JSON and read back as the declared
                // list type.
                ArrayList<String> links = new Gson().fromJson(new Gson().toJson(FirstActivity.lanzou.get(x).get("链接")),
                        new TypeToken<ArrayList<String>>() {
                        }.getType());
                ArrayList<HashMap<String, Object>> pinned = new Gson().fromJson(new Gson().toJson(FirstActivity.lanzou.get(x).get("置顶")),
                        new TypeToken<ArrayList<HashMap<String, Object>>>() {
                        }.getType());
                // x is the entry's position in lanzou.
                mFragments.add(new AppListFragment(links,x,pinned));
                titles.add(String.valueOf(FirstActivity.lanzou.get(x).get("标题")));
            }
            mAdapter = new ViewPager2Adapter(this, mFragments);
            binding.viewpager.setAdapter(mAdapter);
            // Keeps every page alive. If lanzou is empty the limit is 0, which ViewPager2 rejects
            // with IllegalArgumentException; the catch below takes it after the adapter is already
            // set.
            binding.viewpager.setOffscreenPageLimit(mFragments.size());
            //将ViewPager2与TabLayout绑定到一起
            new TabLayoutMediator(binding.tabs, binding.viewpager, new TabBinder(this)).attach();
        } catch (NullPointerException | IllegalArgumentException e) {
            e.printStackTrace();
        }
        binding.iconCard.setOnClickListener(new DownloadClickListener(4, this));
        binding.searchCard.setOnClickListener(new MainClickListener(3, this));
    }

    private void bindTabTitle(TabLayout.Tab tab, int position) {
        tab.setText(titles.get(position));
    }

    @Override
    public void lazyLoad() {

    }

    private void openSearchAppPage(View v) {
        startActivity(new Intent(context, SearchAppActivity.class));
    }

    private void openDownloadPage(View v) {
        startActivity(new Intent(context, DownActivity.class));
    }

    /**
     * Static entry for TabBinder to set tab text from titles by position.
     */
    public static void configureTab(TwoFragment fragment, TabLayout.Tab tab, int position) {
        fragment.bindTabTitle(tab, position);
    }

    /**
     * Static entry to open SearchAppActivity from a click listener.
     */
    public static void openSearchApp(TwoFragment fragment, View v) {
        fragment.openSearchAppPage(v);
    }

    /**
     * Static entry to open DownActivity from a click listener.
     */
    public static void openDownloads(TwoFragment fragment, View v) {
        fragment.openDownloadPage(v);
    }
}
