package com.app.zhukjr20.adapter;

import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.app.zhukjr20.base.BaseAdapter;
import com.app.zhukjr20.databinding.ItemMusicBinding;

import java.util.ArrayList;
import java.util.HashMap;

/** Songs of the first music search: name and artist. */
public class MusicOneAdapter extends BaseAdapter<HashMap<String, Object>> {
    /**
     * Row keys for the name and the artist, fixed when the adapter is built.
     */
    private final String nameKey;
    private final String artistKey;

    public MusicOneAdapter(ArrayList<HashMap<String, Object>> list) {
        // The first search's rows use SONGNAME and ARTIST.
        this(list, "SONGNAME", "ARTIST");
    }

    /** Songs whose rows give name and artist under these keys. */
    MusicOneAdapter(ArrayList<HashMap<String, Object>> list, String nameKey, String artistKey) {
        super(list);
        this.nameKey = nameKey;
        this.artistKey = artistKey;
    }

    @Override
    public void onBindView(ViewBinding viewBinding, HashMap<String, Object> item, int position, int viewType, ArrayList<HashMap<String, Object>> list) {
        ItemMusicBinding binding = (ItemMusicBinding) viewBinding;
        // A row without the key shows "null".
        binding.title.setText(String.valueOf(item.get(nameKey)));
        binding.subTitle.setText(String.valueOf(item.get(artistKey)));
    }

    @Override
    public Class<? extends ViewBinding> onCreateView(ViewGroup parent, int viewType) {
        return ItemMusicBinding.class;
    }
}
