package com.app.zhukjr20.adapter;

import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.app.zhukjr20.base.BaseAdapter;
import com.app.zhukjr20.databinding.ItemMusicBinding;

import java.util.ArrayList;
import java.util.HashMap;

/** Songs of the second music search: name and artist. */
public class MusicTwoAdapter extends BaseAdapter<HashMap<String, Object>> {
    public MusicTwoAdapter(ArrayList<HashMap<String, Object>> list) {
        super(list);
    }

    @Override
    public int getItemViewType(int position, HashMap<String, Object> item) {
        return 0;
    }

    @Override
    public void onBindView(ViewBinding viewBinding, HashMap<String, Object> item, int position, int viewType, ArrayList<HashMap<String, Object>> list) {
        ItemMusicBinding binding = (ItemMusicBinding) viewBinding;
        binding.title.setText(String.valueOf(item.get("title")));
        binding.subTitle.setText(String.valueOf(item.get("author")));
    }

    @Override
    public Class<? extends ViewBinding> onCreateView(ViewGroup parent, int viewType) {
        return ItemMusicBinding.class;
    }
}
