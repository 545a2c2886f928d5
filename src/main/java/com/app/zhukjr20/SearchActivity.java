package com.app.zhukjr20;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.app.media.fragment.SniffAudioFragment;
import com.app.media.fragment.SniffListFragment;
import com.app.media.fragment.SniffWebFragment;
import com.app.zhukjr20.adapter.SniffFileAdapter;
import com.app.zhukjr20.adapter.SwitchListAdapter;
import com.app.zhukjr20.adapter.VideoSniffAdapter;
import com.app.zhukjr20.adapter.ViewPager2Adapter;
import com.app.zhukjr20.base.BaseActivity;
import com.app.zhukjr20.databinding.ActivitySearchBinding;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import app.click.ClickDispatcher;
import app.click.FirstClickListener;
import app.click.LaunchClickListener;
import app.click.ResultItemListener;
import app.click.SwitchItemClickListener;

/**
 * The sniffing browser: a page (typed, or the intent's url) in tab 0, and the images, videos and
 * sounds that it loads in tabs 1 to 3.
 */
public class SearchActivity extends BaseActivity<ActivitySearchBinding> {
    /**
     * Titles are matched to pages by index, so they must stay in the order of the fragment list in
     * onInitView.
     */
    private static final String[] TABS = {"网页", "图片", "视频", "音频"};

    public final SniffListFragment sniffImageFragment = new SniffListFragment(new SniffFileAdapter("图片"));
    public final SniffListFragment sniffVideoFragment = new SniffListFragment(new VideoSniffAdapter(new ArrayList<>()));
    public final SniffAudioFragment sniffAudioFragment = new SniffAudioFragment();
    public SniffWebFragment web;
    public SwitchListAdapter engines;

    @Override
    public void onInitView(Bundle savedInstanceState, ActivitySearchBinding binding) {
        // May be null when the screen is opened without an address. The page then starts blank.
        String url = getIntent().getStringExtra("url");
        binding.input.setText(url);
        web = new SniffWebFragment(url == null ? "about:blank" : url);
        binding.viewpager.setAdapter(new ViewPager2Adapter(this, Arrays.asList(web, sniffImageFragment, sniffVideoFragment, sniffAudioFragment)));
        // Keeps all four pages alive, so switching tabs never rebuilds one and loses its list.
        binding.viewpager.setOffscreenPageLimit(TABS.length);
        // Tabs change only by tapping, never by swiping.
        binding.viewpager.setUserInputEnabled(false);
        new TabLayoutMediator(binding.tabs, binding.viewpager, new ResultItemListener(this)).attach();
        // Each engine row holds 名称 and 链接. The 链接 value is a prefix that the encoded words are
        // appended to.
        engines = new SwitchListAdapter(new ArrayList<>(Arrays.asList(engine("百度", "https://www.baidu.com/s?wd="),
                engine("必应", "https://cn.bing.com/search?q="))));
        engines.setOnItemClickListener(new SwitchItemClickListener(this, engines));
        binding.engines.setAdapter(engines);
        binding.back.setOnClickListener(new ClickDispatcher(3, this));
        binding.engine.setOnClickListener(new LaunchClickListener(2, this));
        binding.go.setOnClickListener(new FirstClickListener(2, this));
    }

    /**
     * One engine row, in the shape the engine list and onSearchAction read.
     */
    private static HashMap<String, Object> engine(String name, String address) {
        HashMap<String, Object> row = new HashMap<>();
        row.put("名称", name);
        row.put("链接", address);
        return row;
    }

    public static void onConfigureTab(SearchActivity activity, TabLayout.Tab tab, int position) {
        // position comes from the pager's four pages, so it is always within TABS.
        tab.setText(TABS[position]);
    }

    /** Opens the typed address, or searches for the typed words with the chosen engine. */
    public static void onSearchAction(SearchActivity activity, View view) {
        String text = activity.binding.input.getText().toString().trim();
        String address = text.startsWith("http://") || text.startsWith("https://") ? text
                : activity.engines.list.get(activity.engines.selected).get("链接") + Uri.encode(text);
        // Results always load in the web page, and tab 0 is brought to the front.
        activity.web.mAgentWeb.getWebCreator().getWebView().loadUrl(address);
        activity.binding.viewpager.setCurrentItem(0);
    }

    /** Shows or hides the engines to choose from. */
    public static void onEngineClick(SearchActivity activity, View view) {
        View engines = activity.binding.engines;
        engines.setVisibility(engines.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    public static void onBackClick(SearchActivity activity, View view) {
        activity.finish();
    }

    public static void onSwitchItemClick(SearchActivity activity, SwitchListAdapter adapter, View view, HashMap<?, ?> row, int position) {
        // selected is the index onSearchAction reads the engine's prefix from.
        adapter.selected = position;
        // Redraws every row, so the mark moves from the old choice to the new one.
        adapter.notifyDataSetChanged();
        activity.binding.engine.setText(String.valueOf(row.get("名称")));
        // Choosing closes the list, just as a second tap on the engine button does.
        activity.binding.engines.setVisibility(View.GONE);
    }
}
