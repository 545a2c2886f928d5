package com.app.media.fragment;

import com.google.gson.JsonParseException;

import java.util.HashMap;
import java.util.Map;

import common.TextCutter;
import common.ResponseCallback;
import com.google.gson.Gson;

/** A song's info (data.songinfo: songName, artist, id): the song then plays. */
public final class SongInfoCallback extends ResponseCallback {
    private final MusicOneFragment fragment;

    public SongInfoCallback(MusicOneFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(int code, Object result) {
        try {
            Gson gson = new Gson();
            HashMap<String, Object> info = gson.fromJson((String) result, new MapTypeTokenE().getType());
            // A data value that is not an object throws ClassCastException, and a missing one
            // throws NullPointerException; both are caught below.
            Map<?, ?> data = (Map<?, ?>) info.get("data");
            // songinfo is turned back into JSON so it can be read as a map.
            fragment.playMusic(gson.fromJson(gson.toJson(data.get("songinfo")), new MapTypeTokenG().getType()));
        } catch (JsonParseException | NullPointerException | ClassCastException e) {
            e.printStackTrace();
            // Here the loading dialog is dismissed only on failure; on success it is left open.
            TextCutter.loadingDialog.dismiss();
        }
    }

    @Override
    public void onFailure() {
        TextCutter.loadingDialog.dismiss();
    }
}
