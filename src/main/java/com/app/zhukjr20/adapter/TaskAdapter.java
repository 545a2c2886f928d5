/*
 * Shows task entries as ItemTaskBinding rows, each entry a map keyed by field name. onCreateView
 * names the binding class, and onBindView fills it with a picture loaded by Glide and two text
 * fields shown through MapText.
 */
package com.app.zhukjr20.adapter;

import android.annotation.SuppressLint;
import android.view.ViewGroup;

import androidx.constraintlayout.core.state.MapText;
import androidx.viewbinding.ViewBinding;

import com.app.zhukjr20.base.BaseAdapter;
import com.app.zhukjr20.databinding.ItemTaskBinding;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;

import java.util.ArrayList;
import java.util.HashMap;


public class TaskAdapter extends BaseAdapter<HashMap<String, Object>> {
    public TaskAdapter(ArrayList<HashMap<String, Object>> list) {
        super(list);
    }

    @Override
    public int getItemViewType(int position, HashMap<String, Object> item) {
        // Every position returns its own view type, so no two rows share one.
        return position;
    }

    @SuppressLint("CheckResult")
    @Override
    public void onBindView(ViewBinding viewBinding, HashMap<String, Object> item, int position, int viewType, ArrayList<HashMap<String, Object>> list) {
        ItemTaskBinding binding = (ItemTaskBinding) viewBinding;
        // A missing picture key reaches Glide as the text "null", because String.valueOf turns a
        // null value into that string. The image is center-cropped, loaded at immediate priority
        // and cross-faded in over 300 ms.
        Glide.with(this.context)
                .load(String.valueOf(item.get("图片")))
                .centerCrop()
                .priority(Priority.IMMEDIATE)
                .transition(DrawableTransitionOptions.with(new DrawableCrossFadeFactory.Builder(300).setCrossFadeEnabled(true).build()))
                .into(binding.image);
        // The title and content fields go to the name and content views.
        MapText.show(item, "标题", binding.name);
        MapText.show(item, "内容", binding.content);
    }

    @Override
    public Class<? extends ViewBinding> onCreateView(ViewGroup parent, int viewType) {
        return ItemTaskBinding.class;
    }
}
