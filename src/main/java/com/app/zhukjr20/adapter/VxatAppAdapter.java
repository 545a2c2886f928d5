/*
 * Binds image entries that carry name and time text to ItemImageVxatBinding rows. onBindView loads
 * the img URL with Glide and renders the name and time values as HTML, so tags in them show as
 * formatting rather than raw text.
 */
package com.app.zhukjr20.adapter;

import android.annotation.SuppressLint;
import android.view.ViewGroup;

import androidx.core.text.HtmlCompat;
import androidx.viewbinding.ViewBinding;

import com.app.zhukjr20.base.BaseAdapter;
import com.app.zhukjr20.databinding.ItemImageVxatBinding;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;

import java.util.ArrayList;
import java.util.HashMap;


public class VxatAppAdapter extends BaseAdapter<HashMap<String, Object>> {
    public VxatAppAdapter(ArrayList<HashMap<String, Object>> list) {
        super(list);
    }

    @Override
    public int getItemViewType(int position, HashMap<String, Object> item) {
        // The position doubles as the view type, so each row has a distinct type.
        return position;
    }

    @SuppressLint("CheckResult")
    @Override
    public void onBindView(ViewBinding viewBinding, HashMap<String, Object> item, int position, int viewType, ArrayList<HashMap<String, Object>> list) {
        ItemImageVxatBinding binding = (ItemImageVxatBinding) viewBinding;
        // SIZE_ORIGINAL makes Glide decode at the source's full size instead of the view's size,
        // and centerCrop then fits it. A missing img key is loaded as "null", and the image
        // cross-fades in over 300 ms.
        Glide.with(context)
                .load(String.valueOf(item.get("img")))
                .centerCrop()
                .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                .priority(Priority.IMMEDIATE)
                .transition(DrawableTransitionOptions.with(new DrawableCrossFadeFactory.Builder(300).setCrossFadeEnabled(true).build()))
                .into(binding.image);
        // A null name is rendered as the word "null", because String.valueOf runs before the HTML
        // parse.
        binding.name.setText(HtmlCompat.fromHtml(String.valueOf(item.get("name")), HtmlCompat.FROM_HTML_MODE_COMPACT));
        // The time value is what fills the content view.
        binding.content.setText(HtmlCompat.fromHtml(String.valueOf(item.get("time")), HtmlCompat.FROM_HTML_MODE_COMPACT));
    }

    @Override
    public Class<? extends ViewBinding> onCreateView(ViewGroup parent, int viewType) {
        return ItemImageVxatBinding.class;
    }
}
