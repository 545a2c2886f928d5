package com.app.zhukjr20.adapter;

import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.app.zhukjr20.base.BaseAdapter;
import com.app.zhukjr20.databinding.ItemVideoSniffBinding;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.HashMap;

import common.TextCutter;

/** Links found on a page (url, type, size): a picture or frame of each, its address, type and size. */
public class MediaAdapter extends BaseAdapter<HashMap<String, Object>> {
    public MediaAdapter(ArrayList<HashMap<String, Object>> list) {
        super(list);
    }

    @Override
    public void onBindView(ViewBinding viewBinding, HashMap<String, Object> item, int position, int viewType, ArrayList<HashMap<String, Object>> list) {
        ItemVideoSniffBinding binding = (ItemVideoSniffBinding) viewBinding;
        // The link itself is loaded, a picture directly or a frame of a video.
        Glide.with(context).load(String.valueOf(item.get("url"))).into(binding.image);
        // A row without url or type shows "null".
        binding.name.setText(String.valueOf(item.get("url")));
        binding.content.setText(String.valueOf(item.get("type")));
        // size may be missing, since a reply need not send Content-Length.
        binding.size.setText(TextCutter.formatSize(item.get("size")));
    }

    @Override
    public Class<? extends ViewBinding> onCreateView(ViewGroup parent, int viewType) {
        return ItemVideoSniffBinding.class;
    }
}
