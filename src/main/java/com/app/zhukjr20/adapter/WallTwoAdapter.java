package com.app.zhukjr20.adapter;

import android.graphics.drawable.Drawable;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.app.zhukjr20.base.BaseAdapter;
import com.app.zhukjr20.databinding.ItemWallTwoBinding;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;

import java.util.ArrayList;
import java.util.HashMap;



/**
 * Same binding as WallOneAdapter but inflates the second wall layout; keep the two in step when
 * changing the request.
 */
public class WallTwoAdapter extends BaseAdapter<HashMap<String, Object>> {
    public WallTwoAdapter(ArrayList<HashMap<String, Object>> arrayList) {
        super(arrayList);
    }

    @Override
    public int getItemViewType(int i, HashMap<String, Object> hashMap) {
        return i;
    }

    @Override
    public void onBindView(ViewBinding viewBinding, HashMap<String, Object> hashMap, int i, int i2, ArrayList<HashMap<String, Object>> arrayList) {
        ItemWallTwoBinding binding = (ItemWallTwoBinding) viewBinding;
        RequestBuilder<Drawable> options = Glide.with(context)
                .load(String.valueOf(hashMap.get("img")) + "&imageView2/3/h/240");
        ((RequestBuilder<Drawable>) options.centerCrop())
                .override(Integer.MIN_VALUE, Integer.MIN_VALUE)
                .priority(Priority.IMMEDIATE)
                .transition(DrawableTransitionOptions.with(new DrawableCrossFadeFactory.Builder(300).setCrossFadeEnabled(true).build()))
                .into(binding.image);
    }

    @Override
    public Class<? extends ViewBinding> onCreateView(ViewGroup viewGroup, int i) {
        return ItemWallTwoBinding.class;
    }
}
