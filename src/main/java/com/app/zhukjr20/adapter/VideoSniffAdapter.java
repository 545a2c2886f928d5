/*
 * Lists sniffed video links as ItemVideoSniffBinding rows, showing the link, a fixed label, a
 * formatted size and a frame grabbed from the video. The frame is fetched on a background thread
 * and posted back to the UI thread through the adapter's context.
 */
package com.app.zhukjr20.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Bitmap;
import android.view.ViewGroup;

import androidx.constraintlayout.core.state.MapText;
import androidx.viewbinding.ViewBinding;

import com.app.zhukjr20.base.BaseAdapter;
import com.app.zhukjr20.databinding.ItemVideoSniffBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.Executors;

import common.TextCutter;

public class VideoSniffAdapter extends BaseAdapter<HashMap<String, Object>> {

    public VideoSniffAdapter(ArrayList<HashMap<String, Object>> list) {
        super(list);
    }

    @Override
    public int getItemViewType(int position, HashMap<String, Object> item) {
        return position;
    }

    @SuppressLint("CheckResult")
    @Override
    public void onBindView(ViewBinding viewBinding, HashMap<String, Object> item, int position, int viewType, ArrayList<HashMap<String, Object>> list) {
        ItemVideoSniffBinding binding = (ItemVideoSniffBinding) viewBinding;
        // A new cached pool is created on each bind so frame loading stays off the UI thread.
        Executors.newCachedThreadPool().execute(() -> {
            // The context must be an Activity for the runOnUiThread cast that follows, or it
            // throws ClassCastException.
            Bitmap image = TextCutter.loadVideoFrame(String.valueOf(item.get("链接")));
            ((Activity) context).runOnUiThread(() -> binding.image.setImageBitmap(image));
        });
        MapText.show(item, "链接", binding.name);
        binding.content.setText("视频");
        // A missing size becomes "null", which is replaced by "0". A value of "1536.6" rounds to
        // 1537 before formatting, and any other non-numeric text throws NumberFormatException.
        binding.size.setText(TextCutter.formatSize(Math.round(Double.parseDouble(String.valueOf(item.get("大小")).replace("null","0")))));
    }

    @Override
    public Class<? extends ViewBinding> onCreateView(ViewGroup parent, int viewType) {
        return ItemVideoSniffBinding.class;
    }
}
