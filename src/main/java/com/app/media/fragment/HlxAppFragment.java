package com.app.media.fragment;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.app.zhukjr20.FirstActivity;
import com.app.zhukjr20.adapter.AppListAdapter;
import com.app.zhukjr20.base.BaseFragment;
import com.app.zhukjr20.databinding.FragmentMusicTwoBinding;
import com.google.gson.JsonParseException;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;

import app.click.FragmentCallbackHandler;
import common.ResponseCallback;
import http.HttpRequest;
import com.google.gson.Gson;

/** An app list from the config's 应用列表 address, a page at a time (page=1, 2 ...). */
public class HlxAppFragment extends BaseFragment<FragmentMusicTwoBinding> {
    public final ArrayList<HashMap<String, Object>> list = new ArrayList<>();
    /**
     * The number of pages loaded. The next request asks for page + 1, so page 1 comes first.
     */
    public int page;

    @Override
    public void onInitView(Bundle savedInstanceState, FragmentMusicTwoBinding binding, FragmentActivity activity) {
        binding.rv.setAdapter(new AppListAdapter(list));
        binding.srl.setOnRefreshListener(layout -> {
            // Reset before reloading, so the refresh asks for page 1 again.
            page = 0;
            list.clear();
            // The change is announced right after clearing, so the list never shows rows it no
            // longer holds.
            binding.rv.getAdapter().notifyDataSetChanged();
            loadMore(this, binding, layout);
        });
        binding.srl.setOnLoadMoreListener(new FragmentCallbackHandler(this, binding));
    }

    @Override
    public void lazyLoad() {
        binding.srl.autoRefresh();
    }

    /** Loads the next page and appends its rows. */
    public static void loadMore(HlxAppFragment fragment, FragmentMusicTwoBinding binding, RefreshLayout layout) {
        HttpRequest request = new HttpRequest();
        // For example, with 2 pages loaded the address ends in ?page=3.
        request.url = FirstActivity.config.get("应用列表") + "?page=" + (fragment.page + 1);
        request.build().enqueue(new ResponseCallback(1) {
            @Override
            public void onSuccess(int code, Object result) {
                try {
                    ArrayList<HashMap<String, Object>> rows = new Gson().fromJson((String) result, new ListMapTypeTokenG().getType());
                    // page advances only after fromJson returns, so a reply that cannot be parsed
                    // leaves it unchanged.
                    fragment.page++;
                    fragment.list.addAll(rows);
                    binding.rv.getAdapter().notifyDataSetChanged();
                    // Both are finished because one loader serves pull-to-refresh and load-more.
                    layout.finishRefresh(true);
                    layout.finishLoadMore(true);
                } catch (JsonParseException | NullPointerException e) {
                    onFailure();
                }
            }

            @Override
            public void onFailure() {
                layout.finishRefresh(false);
                layout.finishLoadMore(false);
            }
        });
    }
}
