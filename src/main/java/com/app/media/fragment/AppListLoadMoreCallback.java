package com.app.media.fragment;

import com.google.gson.JsonParseException;

import java.util.ArrayList;
import java.util.HashMap;

import common.ResponseCallback;
import com.google.gson.Gson;

/** Appends the next page of a share page's files ("text") to the fragment's list. */
public final class AppListLoadMoreCallback extends ResponseCallback {
    public final AppListFragment owner;

    public AppListLoadMoreCallback(AppListFragment owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public void onSuccess(int code, Object result) {
        try {
            Gson gson = new Gson();
            HashMap<String, Object> map = gson.fromJson((String) result, new MapTypeTokenA().getType());
            // The "text" value is turned back into JSON to read it as a list of maps; a missing
            // value ends in the catch below.
            ArrayList<HashMap<String, Object>> more = gson.fromJson(gson.toJson(map.get("text")), new ArrayListTypeToken().getType());
            // Taken before adding, so the insert starts at the first new row: with 20 rows and 10
            // more, rows 20 to 29 are inserted.
            int start = owner.listmap.size();
            owner.list.addAll(more);
            owner.listmap.addAll(more);
            owner.binding.rv.getAdapter().notifyItemRangeInserted(start, more.size());
            owner.binding.srl.finishLoadMore(true);
        } catch (JsonParseException | NullPointerException e) {
            e.printStackTrace();
            // A reply that cannot be read ends load-more as failed, and nothing is added.
            owner.binding.srl.finishLoadMore(false);
        }
    }

    @Override
    public void onFailure() {
        owner.binding.srl.finishLoadMore(false);
    }
}
