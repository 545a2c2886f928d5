package com.app.zhukjr20.adapter;

import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.app.zhukjr20.base.BaseAdapter;
import com.app.zhukjr20.databinding.ItemVideoSniffBinding;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.HashMap;

import common.TextCutter;

/** Sniffed image or audio rows: the picture (for images), address, kind and size. */
public class SniffFileAdapter extends BaseAdapter<HashMap<String, Object>> {
    private final String kind;

    /**
     * The adapter starts with its own empty list, so rows arrive only through addData. The same
     * kind is shown on every row.
     */
    public SniffFileAdapter(String kind) {
        super(new ArrayList<>());
        this.kind = kind;
    }

    @Override
    public void onBindView(ViewBinding viewBinding, HashMap<String, Object> item, int position, int viewType, ArrayList<HashMap<String, Object>> list) {
        ItemVideoSniffBinding binding = (ItemVideoSniffBinding) viewBinding;
        // Only the kind "图片" loads the address into the image view. Any other kind leaves that
        // view as it is.
        if ("图片".equals(kind)) {
            Glide.with(context).load(String.valueOf(item.get("链接"))).into(binding.image);
        }
        // String.valueOf turns a missing "链接" into the text "null" instead of throwing.
        binding.name.setText(String.valueOf(item.get("链接")));
        binding.content.setText(kind);
        binding.size.setText(TextCutter.formatSize(item.get("大小")));
    }

    @Override
    public Class<? extends ViewBinding> onCreateView(ViewGroup parent, int viewType) {
        return ItemVideoSniffBinding.class;
    }
}
