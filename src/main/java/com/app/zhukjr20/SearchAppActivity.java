package com.app.zhukjr20;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.zhukjr20.base.BaseActivity;
import com.app.zhukjr20.databinding.ActivitySearchAppBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.click.SkipClickListener;
import http.HttpRequest;

/** Searches one share page (a tab per lanzou entry) for the rows whose name holds the typed word. */
public class SearchAppActivity extends BaseActivity<ActivitySearchAppBinding> {
    /**
     * The address being searched. SearchResultHandler reads it for the file request.
     */
    public String url;
    /**
     * Holds the rows of one search only. It is cleared when a new search starts.
     */
    public ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();

    @Override
    public void onInitView(Bundle savedInstanceState, ActivitySearchAppBinding binding) {
        // There is one tab per entry, in list order, so a tab's position indexes
        // FirstActivity.lanzou.
        for (HashMap<String, Object> entry : FirstActivity.lanzou) {
            binding.tabs.addTab(binding.tabs.newTab().setText(String.valueOf(entry.get("标题"))));
        }
        binding.rv.setLayoutManager(new LinearLayoutManager(this));
        binding.search.setOnClickListener(new SkipClickListener(2, this));
    }

    /** Loads the chosen entry's first address; SearchResultHandler keeps the matching rows. */
    public static void onSearchClick(SearchAppActivity activity, View view) {
        // getSelectedTabPosition gives -1 when no tab is selected. That case falls back to the
        // first entry.
        int position = Math.max(0, activity.binding.tabs.getSelectedTabPosition());
        // 链接 holds a list of addresses, and only the first is searched.
        activity.url = String.valueOf(((List<?>) FirstActivity.lanzou.get(position).get("链接")).get(0));
        // The old rows are emptied and redrawn before the request, so stale matches never show
        // while loading.
        activity.listmap.clear();
        if (activity.binding.rv.getAdapter() != null) {
            activity.binding.rv.getAdapter().notifyDataSetChanged();
        }
        HttpRequest request = new HttpRequest();
        request.url = activity.url;
        // The page is asked for with the same agent string the app's WebView sends.
        request.setHeader("User-Agent", WebSettings.getDefaultUserAgent(activity));
        request.prepare().enqueue(new SearchResultHandler(activity, 0, position));
    }
}
