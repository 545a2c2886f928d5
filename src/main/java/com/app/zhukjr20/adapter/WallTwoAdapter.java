package com.app.zhukjr20.adapter;

import android.graphics.drawable.Drawable;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.app.zhukjr20.base.BaseAdapter;
import com.app.zhukjr20.databinding.ItemWallTwoBinding;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;

import java.util.ArrayList;
import java.util.HashMap;

import u627ufeb9ufeedu648.ufe9du645u62dufeaf_2;
import u627ufeb9ufeedu648.ufeedufecdufeabufec9_2;

import u633u62eufeabufebd.ufeb5ufeb1ufeedu639_2;
import u640u62dufeb9u644.ufeddu628u640u642_2;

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
        ufeddu628u640u642_2 options = Glide.with(context)
                .load(String.valueOf(hashMap.get("img")) + "&imageView2/3/h/240");
        ((RequestBuilder<Drawable>) options.ﻍبﺯﺫ(ufe9du645u62dufeaf_2.بﺙذن, new ufeedufecdufeabufec9_2()))
                .override(Integer.MIN_VALUE, Integer.MIN_VALUE)
                .priority(Priority.IMMEDIATE)
                .ﺵكـﻅ(ufeb5ufeb1ufeedu639_2.ﺯﺵتﻝ(new ufeabu645u62eu62d.ufeddu628u640u642_2(300, true)))
                .into(binding.image);
    }

    @Override
    public Class<? extends ViewBinding> onCreateView(ViewGroup viewGroup, int i) {
        return ItemWallTwoBinding.class;
    }
}
