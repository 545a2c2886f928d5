package com.app.zhukjr20;

import android.view.View;

import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.app.media.fragment.ArrayListTypeToken;
import com.app.media.fragment.MapTypeTokenC;
import com.app.zhukjr20.adapter.AppListAdapter;
import com.google.gson.JsonParseException;

import java.util.HashMap;

import app.click.ResultItemListener;
import common.TextCutter;
import common.ResponseCallback;
import com.google.gson.Gson;
import model.Folder;

/**
 * The loads of a folder screen: code 0 is its page (folders, then the file request), code 1 its
 * files, after which the rows are shown.
 */
public final class ResultAdapterHost extends ResponseCallback {
    /**
     * The host's listmap collects the rows from both loads and backs the adapter.
     */
    public final LanzouFolderActivity owner;

    public ResultAdapterHost(LanzouFolderActivity owner, int code) {
        super(code);
        this.owner = owner;
    }

    @Override
    public void onSuccess(int code, Object result) {
        // Both codes deliver the body as text.
        String text = (String) result;
        try {
            if (code == 0) {
                String url = owner.getIntent().getStringExtra("url");
                // The file request is chained with code 1. Rows are shown only when it comes back,
                // which is why this branch returns early.
                LanzouFolderActivity.requestFiles(owner, url, text, owner.listmap, new ResultAdapterHost(owner, 1));
                // A page without a title leaves the folder unchanged.
                if (text.contains("<title>")) {
                    owner.folderListener.onFolderChanged(new Folder(TextCutter.cut(text, "<title>", "</title>"), url));
                }
                return;
            }
            Gson gson = new Gson();
            // The files sit under "text". Re-serialising that value and parsing it again turns it
            // into typed rows.
            HashMap<String, Object> map = gson.fromJson(text, new MapTypeTokenC().getType());
            owner.list = gson.fromJson(gson.toJson(map.get("text")), new ArrayListTypeToken().getType());
            // Appends the files after whatever listmap already holds.
            owner.listmap.addAll(owner.list);
        } catch (IllegalArgumentException | JsonParseException | NullPointerException e) {
            e.printStackTrace();
            onFailure();
            return;
        }
        // Ends the refresh as successful and hides the error layout.
        owner.binding.srl.finishRefresh(true);
        owner.binding.layout.setVisibility(View.GONE);
        // Begins before the adapter is set, so the change of rows is animated.
        TransitionManager.beginDelayedTransition(owner.binding.rv, new AutoTransition());
        AppListAdapter adapter = new AppListAdapter(owner.listmap);
        adapter.setOnItemClickListener(new ResultItemListener(this));
        owner.binding.rv.setAdapter(adapter);
    }

    @Override
    public void onFailure() {
        owner.binding.srl.finishRefresh(false);
        // Shows the error layout again. The rows that were there stay.
        owner.binding.layout.setVisibility(View.VISIBLE);
    }
}
