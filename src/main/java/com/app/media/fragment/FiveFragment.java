/*
 * Builds a screen with a title, a subtitle and rounded cards from FirstActivity.config, above a
 * tab strip and a ViewPager2. The pager holds one WebFragment per entry of FirstActivity.lanzou,
 * and each tab is labelled from that entry's "标题". A tap handler on the icon card is set up, and
 * onShareClick sends config's "分享内容" through the system share chooser.
 */
package com.app.media.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import androidx.constraintlayout.core.state.MapText;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.app.zhukjr20.FirstActivity;
import com.app.zhukjr20.adapter.ViewPager2Adapter;
import com.app.zhukjr20.base.BaseFragment;
import com.app.zhukjr20.databinding.FragmentFiveBinding;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.WebChromeClient;
import com.just.agentweb.WebViewClient;

import app.click.MultiClickListener;
import app.click.TabSelectHandler;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import common.TextCutter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class FiveFragment extends BaseFragment<FragmentFiveBinding> {
    public AgentWeb mAgentWeb;
    private List<Fragment> mFragments = new ArrayList<>();
    private List<String> titles = new ArrayList<>();

    private WebViewClient mWebViewClient = new WebViewClient() {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {

        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            return super.shouldOverrideUrlLoading(view, request);
        }
    };

    private WebChromeClient mWebChromeClient = new WebChromeClient() {

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);

        }
    };

    @Override
    public void onInitView(Bundle savedInstanceState, FragmentFiveBinding binding, FragmentActivity activity) {
        MapText.show(FirstActivity.config, "界面二标题", binding.title);
        MapText.show(FirstActivity.config, "界面二副标题", binding.subtitle);
		TextCutter.setRadius(context, binding.cardOne, 12, 12, 0, 0);
		TextCutter.setRadius(context , binding.cardTwo , 24 , 24 , 24 , 24);
        binding.iconCard.setOnClickListener(new MultiClickListener(3, this));
        try {
            for (int i = 0; i < FirstActivity.lanzou.size(); i++) {
                 // Each page gets the first element of the entry's "链接" list, its index, and the
                 // "置顶" value. A Gson round trip turns "置顶" into an ArrayList of HashMaps whatever
                 // type it held, with numbers coming back as Double.
                 mFragments.add(new WebFragment(String.valueOf(((List<?>) FirstActivity.lanzou.get(i).get("链接")).get(0)), i,
                        new Gson().fromJson(new Gson().toJson(
                                FirstActivity.lanzou.get(i).get("置顶")),
                                new TypeToken<ArrayList<HashMap<String, Object>>>() {
                                }.getType())));
                // Titles are added in the same order as the pages, so bindTabTitle can look one up
                // by tab position.
                titles.add(String.valueOf(FirstActivity.lanzou.get(i).get("标题")));
            }           
            binding.viewpager.setAdapter(new ViewPager2Adapter(this, mFragments));
            // Keeps up to three pages on each side of the current one alive instead of recreating
            // them.
            binding.viewpager.setOffscreenPageLimit(3);
            // Swiping is off, so pages change only through the tabs.
            binding.viewpager.setUserInputEnabled(false);
            // Attached only after the loop, so every title exists before the mediator asks for
            // one.
            new TabLayoutMediator(binding.tabs, binding.viewpager,
                    new TabSelectHandler(1, this)).attach();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void lazyLoad() {

    }

    public static void onShareClick(FiveFragment fragment, View v) {
        Intent share_intent = new Intent();
        share_intent.setAction(Intent.ACTION_SEND);//设置分享行为
        share_intent.putExtra(Intent.EXTRA_TEXT, String.valueOf(FirstActivity.config.get("分享内容")));//添加分享内容
        share_intent.setType("text/plain");//设置分享内容的类型
        // Wraps the send intent so the user picks a target app each time.
        share_intent = Intent.createChooser(share_intent, "分享到");
        fragment.startActivity(share_intent);
    }

    public static void bindTabTitle(FiveFragment fragment, TabLayout.Tab tab, int position) {
        tab.setText(fragment.titles.get(position));
    }
}
