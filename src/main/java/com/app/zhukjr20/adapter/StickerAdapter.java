package com.app.zhukjr20.adapter;

import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.app.zhukjr20.base.BaseAdapter;
import com.app.zhukjr20.databinding.ItemStickerBinding;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.HashMap;

/** Stickers of a search: each picture, from its path on the sticker site. */
public class StickerAdapter extends BaseAdapter<HashMap<String, Object>> {
    /**
     * Each row's "path" is appended to this root as it stands, with no separator added. A missing
     * path puts the text "null" into the address.
     */
    public static final String IMAGE_ROOT = "https://image.dbbqb.com/";

    public StickerAdapter(ArrayList<HashMap<String, Object>> list) {
        super(list);
    }

    @Override
    public void onBindView(ViewBinding viewBinding, HashMap<String, Object> item, int position, int viewType, ArrayList<HashMap<String, Object>> list) {
        Glide.with(context).load(IMAGE_ROOT + item.get("path")).into(((ItemStickerBinding) viewBinding).getRoot());
    }

    @Override
    public Class<? extends ViewBinding> onCreateView(ViewGroup parent, int viewType) {
        return ItemStickerBinding.class;
    }
}
