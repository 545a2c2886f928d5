package com.app.zhukjr20;

import android.widget.Toast;

import com.app.media.fragment.ArrayListTypeToken;
import com.app.media.fragment.MapTypeTokenD;
import com.app.zhukjr20.adapter.AppListAdapter;
import com.google.gson.JsonParseException;

import java.util.ArrayList;
import java.util.HashMap;

import app.click.SearchItemClickListener;
import common.VideoPageHost;
import json.ListJsonEncoder;

/**
 * The loads of an app search: code 0 is the share page (folders, then the file request), code 1
 * its files; then the rows whose name holds the word are shown.
 */
public final class SearchResultHandler extends VideoPageHost {
    public final SearchAppActivity callback;
    public final int position;

    public SearchResultHandler(SearchAppActivity callback, int code, int position) {
        super(code);
        this.callback = callback;
        this.position = position;
    }

    @Override
    public void onSuccess(int code, Object result) {
        try {
            if (code == 0) {
                LanzouFolderActivity.requestFiles(callback, callback.url, (String) result, callback.listmap,
                        new SearchResultHandler(callback, 1, position));
                return;
            }
            ListJsonEncoder json = new ListJsonEncoder();
            HashMap<String, Object> map = json.fromJson((String) result, new MapTypeTokenD().getType());
            ArrayList<HashMap<String, Object>> files = json.fromJson(json.toJson(map.get("text")), new ArrayListTypeToken().getType());
            callback.listmap.addAll(files);
        } catch (IllegalArgumentException | JsonParseException | NullPointerException e) {
            e.printStackTrace();
            onFailure();
            return;
        }
        String word = callback.binding.word.getText().toString().trim();
        callback.listmap.removeIf(row -> !String.valueOf(row.get("name_all")).contains(word));
        AppListAdapter adapter = new AppListAdapter(callback.listmap);
        adapter.setOnItemClickListener(new SearchItemClickListener(this, position));
        callback.binding.rv.setAdapter(adapter);
    }

    @Override
    public void onFailure() {
        Toast.makeText(callback, "搜索失败，请重试", Toast.LENGTH_SHORT).show();
    }
}
