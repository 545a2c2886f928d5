/*
 * Handles one app-list request for AppListFragment. On a response it stops the refresh, parses the
 * JSON into the fragment's map and list, adds the rows to owner.listmap and sets a new adapter. On
 * any failure it shows the fallback layout and moves owner.addressIndex through owner.addresses,
 * wrapping to 0. Only onFailure fetches the next address, by calling owner.xuan.
 */
package com.app.media.fragment;

import android.view.View;

import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.app.zhukjr20.adapter.AppListAdapter;
import com.app.zhukjr20.base.BaseAdapter;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import common.ResponseCallback;
import listener.ItemClickListener;

/**
 * Handles the app-list response for AppListFragment and rebuilds the list adapter on both
 * success and parse failure.
 */
public final class AppListLoadCallback extends ResponseCallback
{
    /**
     * Fragment whose binding, parsed data and address index this callback reads and writes.
     */
    public final AppListFragment owner;
    
    public AppListLoadCallback(final AppListFragment owner) {
        super(1);
        this.owner = owner;
    }
    
    @Override
    public final void onSuccess(final int code, final Object response) {
        final String json = (String)response;
        try {
            owner.binding.srl.finishRefresh(true);
            owner.binding.layout.setVisibility(View.INVISIBLE);
            owner.binding.rv.setVisibility(View.VISIBLE);
            // The views switch to the loaded state before parsing, so a parse error reverses them
            // in the catch below.
            owner.map = new Gson().fromJson(json, new MapTypeTokenF().getType());
            // The "text" entry holds the app list; re-encode it and parse it as a list of maps
            owner.list = new Gson().fromJson(new Gson().toJson(owner.map.get("text")), new ArrayListTypeToken().getType());
            // If "text" is missing, list ends up null and addAll throws NullPointerException. Rows
            // are only appended here; listmap is never cleared.
            owner.listmap.addAll(owner.list);
        }
        catch (final JsonParseException | NullPointerException e) {
            e.printStackTrace();
            owner.binding.srl.finishRefresh(false);
            owner.binding.layout.setVisibility(View.VISIBLE);
            owner.binding.rv.setVisibility(View.INVISIBLE);
            // With three addresses, index 2 becomes 3 and then wraps to 0.
            ++owner.addressIndex;
            if (owner.addressIndex >= owner.addresses.size()) {
                owner.addressIndex = 0;
            }
        }
        TransitionManager.beginDelayedTransition(owner.binding.rv, new AutoTransition().setDuration(400L));
        // Runs on both paths, so after a failure the adapter shows whatever listmap already held.
        final BaseAdapter appListAdapter = new AppListAdapter(owner.listmap);
        appListAdapter.setOnItemClickListener(new ItemClickListener(0, this));
        owner.binding.rv.setAdapter(appListAdapter);
    }
    
    @Override
    public final void onFailure() {
        owner.binding.srl.finishRefresh(false);
        owner.binding.layout.setVisibility(View.VISIBLE);
        owner.binding.rv.setVisibility(View.INVISIBLE);
        // Move on to the next source; stop once all of them have been tried
        ++owner.addressIndex;
        if (owner.addressIndex >= owner.addresses.size()) {
            owner.addressIndex = 0;
        }
        else {
            owner.xuan(owner.addressIndex);
        }
    }
}
