package com.app.zhukjr20.adapter;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zhpan.bannerview.BannerViewPager;

import app.click.BrowserClickListener;
import banner.BannerHolder;

/** The banner's pages: one picture for each address in the banner's list; a tap opens it. */
public class BannerAdapter extends RecyclerView.Adapter<BannerHolder> {
    /**
     * The banner holds the page addresses, and both the item count and the pictures read them.
     */
    private final BannerViewPager banner;

    public BannerAdapter(BannerViewPager banner) {
        this.banner = banner;
    }

    @NonNull
    @Override
    public BannerHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ImageView image = new ImageView(parent.getContext());
        // Every page fills the whole pager, which a banner page is required to do.
        image.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new BannerHolder(image);
    }

    @Override
    public void onBindViewHolder(@NonNull BannerHolder holder, int position) {
        // The address is stored on the holder, so the shared click listener opens the row bound
        // last.
        holder.url = String.valueOf(banner.getData().get(position));
        Glide.with(holder.image).load(holder.url).into(holder.image);
        // Set on every bind, because holders are reused for other pages.
        holder.image.setOnClickListener(new BrowserClickListener(3, holder));
    }

    @Override
    public int getItemCount() {
        return banner.getData().size();
    }

    public static void onBannerClick(BannerHolder holder, View view) {
        try {
            // Opens the picture in any app that views images. With no such app, or a bad address,
            // the tap does nothing.
            view.getContext().startActivity(new Intent(Intent.ACTION_VIEW).setDataAndType(Uri.parse(holder.url), "image/*"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
