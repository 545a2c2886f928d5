package com.app.media.fragment;

import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.app.zhukjr20.adapter.AppListAdapter;
import com.app.zhukjr20.base.BaseAdapter;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.util.ArrayList;
import java.util.HashMap;

import common.VideoPageHost;
import listener.ItemClickListener;

/**
 * Handles the app-list response for AppListFragment and rebuilds the list adapter on both
 * success and parse failure.
 */
public final class AppListLoadCallback extends VideoPageHost
{
    public final AppListFragment owner;
    
    public AppListLoadCallback(final AppListFragment owner) {
        super(1);
        this.owner = owner;
    }
    
    /**
     * response is cast to String unchecked, so any other type throws ClassCastException, which the
     * catch below does not handle.
     */
    @Override
    public final void onSuccess(final int result, final Object response) {
        final String json = (String)response;
        final AppListFragment host2 = this.owner;
        try {
            host2.binding.srl.finishRefresh(true);
            host2.binding.layout.setVisibility(4);
            host2.binding.rv.setVisibility(0);
            // A missing "text" entry makes map.get return null, which re-encodes as JSON null and
            // ends in the NullPointerException path.
            host2.map = (HashMap)new Gson().fromJson(json, new MapTypeTokenF().getType());
            // The "text" entry holds the app list; re-encode it and parse it as a list of maps
            host2.list = (ArrayList)new Gson().fromJson(new Gson().toJson(host2.map.get((Object)"text")), new ArrayListTypeToken().getType());
            // Appends rather than replaces, so listmap keeps items from earlier successful loads.
            host2.listmap.addAll(host2.list);
        }
        catch (final JsonParseException | NullPointerException jsonException) {
            // On a parse failure the index advances and wraps to 0, but no next source is
            // requested here, unlike onFailure.
            jsonException.printStackTrace();
            host2.binding.srl.finishRefresh(false);
            host2.binding.layout.setVisibility(0);
            host2.binding.rv.setVisibility(4);
            ++host2.strposition;
            if (host2.strposition >= host2.str.size()) {
                host2.strposition = 0;
            }
        }
        // Runs on both paths, so the adapter is always rebuilt from listmap, even when this load
        // added nothing.
        TransitionManager.beginDelayedTransition(host2.binding.rv, new AutoTransition().setDuration(400L));
        final BaseAdapter appListAdapter = new AppListAdapter(host2.listmap);
        appListAdapter.setOnItemClickListener(new ItemClickListener(0, this));
        host2.binding.rv.setAdapter(appListAdapter);
    }
    
    @Override
    public final void onFailure() {
        final AppListFragment host = this.owner;
        host.binding.srl.finishRefresh(false);
        host.binding.layout.setVisibility(0);
        host.binding.rv.setVisibility(4);
        // Move on to the next source; stop once all of them have been tried
        ++host.strposition;
        if (host.strposition >= host.str.size()) {
            host.strposition = 0;
        }
        else {
            host.xuan(host.strposition);
        }
    }
}
