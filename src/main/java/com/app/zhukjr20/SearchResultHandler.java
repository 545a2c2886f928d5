package com.app.zhukjr20;

import android.widget.Toast;

import com.app.media.fragment.ArrayListTypeToken;
import com.app.media.fragment.MapTypeTokenD;
import com.app.zhukjr20.adapter.AppListAdapter;
import com.google.gson.JsonParseException;

import java.util.ArrayList;
import java.util.HashMap;

import app.click.SearchItemClickListener;
import common.ResponseCallback;
import com.google.gson.Gson;

/**
 * The loads of an app search: code 0 is the share page (folders, then the file request), code 1
 * its files; then the rows whose name holds the word are shown.
 */
public final class SearchResultHandler extends ResponseCallback {
    public final SearchAppActivity activity;
    public final int position;

    /**
     * position is the searched tab's index. It is passed on to the item listener.
     */
    public SearchResultHandler(SearchAppActivity activity, int code, int position) {
        super(code);
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onSuccess(int code, Object result) {
        try {
            if (code == 0) {
                // Chains the file request with code 1. The filter and the rows wait for that
                // reply.
                LanzouFolderActivity.requestFiles(activity, activity.url, (String) result, activity.listmap,
                        new SearchResultHandler(activity, 1, position));
                return;
            }
            Gson gson = new Gson();
            HashMap<String, Object> map = gson.fromJson((String) result, new MapTypeTokenD().getType());
            // The files sit under "text". A missing or malformed body ends up in the catch below.
            ArrayList<HashMap<String, Object>> files = gson.fromJson(gson.toJson(map.get("text")), new ArrayListTypeToken().getType());
            activity.listmap.addAll(files);
        } catch (IllegalArgumentException | JsonParseException | NullPointerException e) {
            e.printStackTrace();
            onFailure();
            return;
        }
        // The word is read when the reply arrives, not when the search was started.
        String word = activity.binding.word.getText().toString().trim();
        // Keeps rows whose name_all contains the word. An empty word keeps every row, and a row
        // without name_all is matched against "null".
        activity.listmap.removeIf(row -> !String.valueOf(row.get("name_all")).contains(word));
        AppListAdapter adapter = new AppListAdapter(activity.listmap);
        adapter.setOnItemClickListener(new SearchItemClickListener(this, position));
        activity.binding.rv.setAdapter(adapter);
    }

    @Override
    public void onFailure() {
        // Only a toast. The rows from before the failure stay as they are.
        Toast.makeText(activity, "搜索失败，请重试", Toast.LENGTH_SHORT).show();
    }
}
