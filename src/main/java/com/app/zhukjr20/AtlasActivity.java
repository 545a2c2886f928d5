package com.app.zhukjr20;

import android.os.Bundle;
import android.view.View;

import com.app.zhukjr20.adapter.BannerAdapter;
import com.app.zhukjr20.adapter.MediaAdapter;
import com.app.zhukjr20.base.BaseActivity;
import com.app.zhukjr20.databinding.ActivityAtlasBinding;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Pattern;

import app.click.AtlasDownloadListener;
import app.click.DownloadClickListener;
import app.click.MultiClickListener;
import app.click.PageLoadRunnable;
import common.StoragePaths;
import common.ResponseCallback;
import http.HttpRequest;
import okhttp3.HttpUrl;
import resolver.UrlResolver;

/** An atlas page's pictures: in the banner, and as rows (url, type, size) of a grid to download. */
public class AtlasActivity extends BaseActivity<ActivityAtlasBinding> {
    /**
     * A link ending in an image extension, with an optional query: ".jpg?w=200" matches, ".JPG"
     * does not.
     */
    private static final Pattern IMAGE = Pattern.compile("\\.(jpe?g|png|gif|webp)(\\?.*)?$");
    public final ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
    public MediaAdapter pictureAdapter;

    @Override
    public void onInitView(Bundle savedInstanceState, ActivityAtlasBinding binding) {
        pictureAdapter = new MediaAdapter(listmap);
        binding.rv.setAdapter(pictureAdapter);
        binding.banner.setAdapter(new BannerAdapter(binding.banner));
        binding.fetch.setOnClickListener(new MultiClickListener(0, this));
        binding.download.setOnClickListener(new DownloadClickListener(0, this));
        binding.save.setOnClickListener(new AtlasDownloadListener(1, this));
        // Aria writes only into a folder that exists: the one that download-all fills
        new File(StoragePaths.getDownloadRoot() + "/" + getString(R.string.app_name) + "/图片").mkdirs();
    }

    public static void onFetchClick(AtlasActivity activity, View view) {
        HttpRequest request = new HttpRequest();
        request.url = UrlResolver.resolve(activity.binding.input.getText().toString());
        // OkHttp gives null for anything that is not an http or https URL; no request is sent
        // then.
        if (HttpUrl.parse(request.url) == null) {
            return;
        }
        request.build().enqueue(new ResponseCallback(0) {
            @Override
            public void onSuccess(int code, Object result) {
                // Cleared first so a second fetch replaces the grid rather than adding to it.
                activity.pictureAdapter.removeDataAll();
                List<String> pictures = new ArrayList<>();
                for (String tail : ShortVideoActivity.linkTails((String) result, IMAGE)) {
                    pictures.add(UrlResolver.resolve("http" + tail.replace("\\", "")));
                    new PageLoadRunnable(0, activity, tail).run();
                }
                // The banner gets the whole list once, after the loop.
                new PageLoadRunnable(2, activity.binding.banner, pictures).run();
            }

            @Override
            public void onFailure() {
            }
        });
    }
}
