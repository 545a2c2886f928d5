package com.app.zhukjr20.adapter;

import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.app.zhukjr20.base.BaseAdapter;
import com.app.zhukjr20.databinding.ItemAppListBinding;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.HashMap;

/** Rows of a share page: icon, name, time and size (pinned rows and folders have no size). */
public class AppListAdapter extends BaseAdapter<HashMap<String, Object>> {
    public AppListAdapter(ArrayList<HashMap<String, Object>> list) {
        super(list);
    }

    @Override
    public void onBindView(ViewBinding viewBinding, HashMap<String, Object> item, int position, int viewType, ArrayList<HashMap<String, Object>> list) {
        ItemAppListBinding binding = (ItemAppListBinding) viewBinding;
        // A missing ico becomes "null" and is treated as an icon name.
        String ico = String.valueOf(item.get("ico"));
        // folders give a whole address, files the name of an icon on the share site
        Glide.with(context).load(ico.startsWith("http") ? ico : "https://image.woozooo.com/image/ico/" + ico).into(binding.icon);
        // Missing values show as "null". Size is the only key given an empty fallback.
        binding.name.setText(String.valueOf(item.get("name_all")));
        binding.time.setText(String.valueOf(item.get("time")));
        // Pinned rows and folders carry no size, so they show nothing there.
        binding.size.setText(item.get("size") == null ? "" : String.valueOf(item.get("size")));
    }

    @Override
    public Class<? extends ViewBinding> onCreateView(ViewGroup parent, int viewType) {
        return ItemAppListBinding.class;
    }
}
