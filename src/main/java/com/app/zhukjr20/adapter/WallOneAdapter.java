/*
 * Shows wallpaper thumbnails in ItemWallOneBinding rows. Only the image is bound, loaded by Glide
 * from each entry's img URL with a fixed suffix added.
 */
package com.app.zhukjr20.adapter;

import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.app.zhukjr20.base.BaseAdapter;
import com.app.zhukjr20.databinding.ItemWallOneBinding;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;

import java.util.ArrayList;
import java.util.HashMap;



public class WallOneAdapter extends BaseAdapter<HashMap<String, Object>> {
    public WallOneAdapter(ArrayList<HashMap<String, Object>> list) {
        super(list);
    }

    @Override
    public int getItemViewType(int position, HashMap<String, Object> item) {
        // The position doubles as the view type, giving every row a distinct type.
        return position;
    }

    @Override
    public void onBindView(ViewBinding viewBinding, HashMap<String, Object> item, int position, int viewType, ArrayList<HashMap<String, Object>> list) {
        ItemWallOneBinding binding = (ItemWallOneBinding) viewBinding;
        // The suffix starts with '&', so it joins any query the stored URL already has:
        // "a.jpg?v=1" becomes "a.jpg?v=1&imageView2/3/h/240". Full-size decoding is requested,
        // centerCrop then fills the view, and the load fades in over 300 ms.
        Glide.with(context)
                .load(String.valueOf(item.get("img")) + "&imageView2/3/h/240")
                .centerCrop()
                .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                .priority(Priority.IMMEDIATE)
                .transition(DrawableTransitionOptions.with(new DrawableCrossFadeFactory.Builder(300).setCrossFadeEnabled(true).build()))
                .into(binding.image);
    }

    @Override
    public Class<? extends ViewBinding> onCreateView(ViewGroup parent, int viewType) {
        // Tells the base adapter which binding class to use for every row.
        return ItemWallOneBinding.class;
    }
}
