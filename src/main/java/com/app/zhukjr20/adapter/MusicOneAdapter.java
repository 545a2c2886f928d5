package com.app.zhukjr20.adapter;

import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.app.zhukjr20.base.BaseAdapter;
import com.app.zhukjr20.databinding.ItemMusicBinding;

import java.util.ArrayList;
import java.util.HashMap;

/** Songs of the first music search: name and artist. */
public class MusicOneAdapter extends BaseAdapter<HashMap<String, Object>> {
    public MusicOneAdapter(ArrayList<HashMap<String, Object>> list) {
        super(list);
    }

    @Override
    public int getItemViewType(int position, HashMap<String, Object> item) {
        return 0;
    }

    @Override
    public void onBindView(ViewBinding viewBinding, HashMap<String, Object> item, int position, int viewType, ArrayList<HashMap<String, Object>> list) {
        ItemMusicBinding binding = (ItemMusicBinding) viewBinding;
        binding.title.setText(String.valueOf(item.get("SONGNAME")));
        binding.subTitle.setText(String.valueOf(item.get("ARTIST")));
    }

    @Override
    public Class<? extends ViewBinding> onCreateView(ViewGroup parent, int viewType) {
        return ItemMusicBinding.class;
    }
}
