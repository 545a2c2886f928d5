package com.app.zhukjr20;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.media.fragment.ArrayListTypeToken;
import com.app.zhukjr20.adapter.AppListAdapter;
import com.app.zhukjr20.base.BaseActivity;
import com.app.zhukjr20.databinding.ActivityAppDetailsBinding;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.HashMap;

import app.click.ClickDispatcher;
import app.click.DialogActionClickListener;
import app.click.DialogClickListener;
import app.click.ItemActionListener;
import app.click.LaunchClickListener;
import common.TextCutter;
import com.google.gson.Gson;

/** One file of a share page, from its extras: title, size, time, image, url; list holds the page's files. */
public class AppDetailsActivity extends BaseActivity<ActivityAppDetailsBinding> {
    public ArrayList<HashMap<String, Object>> list;

    @Override
    public void onInitView(Bundle savedInstanceState, ActivityAppDetailsBinding binding) {
        Intent intent = getIntent();
        binding.title.setText(intent.getStringExtra("title"));
        binding.size.setText(intent.getStringExtra("size"));
        binding.time.setText(intent.getStringExtra("time"));
        Glide.with(this).load(intent.getStringExtra("image")).into(binding.image);
        // A missing "list" extra becomes the text "null", which Gson reads as a null list.
        list = new Gson().fromJson(String.valueOf(intent.getStringExtra("list")), new ArrayListTypeToken().getType());
        binding.rv.setLayoutManager(new LinearLayoutManager(this));
        // With no list the recycler gets no adapter and stays empty.
        if (list != null) {
            AppListAdapter adapter = new AppListAdapter(list);
            adapter.setOnItemClickListener(new ItemActionListener(0, this));
            binding.rv.setAdapter(adapter);
        }
        binding.download.setOnClickListener(new LaunchClickListener(0, this));
        binding.share.setOnClickListener(new DialogClickListener(0, this));
    }

    /** Asks before opening the file's page, where it is downloaded. */
    public static void onLaunchClick(AppDetailsActivity activity, View view) {
        // The buttons get null listeners here and real ones after show(), since getButton is only
        // non-null once shown. Set this way, a click does not close the dialog by itself.
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setTitle(activity.getIntent().getStringExtra("title"))
                .setMessage("在浏览器中打开下载页？")
                .setPositiveButton("打开", null)
                .setNegativeButton("取消", null)
                .show();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new DialogActionClickListener(activity, dialog, 0));
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setOnClickListener(new ClickDispatcher(6, dialog));
    }

    /** Opens the file's page and closes the dialog; a link that nothing opens is only printed. */
    public static void onDialogButtonClick(AppDetailsActivity activity, AlertDialog dialog, View view) {
        try {
            // A link nothing can open is caught and printed; the dialog closes either way.
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(activity.getIntent().getStringExtra("url"))));
        } catch (Exception e) {
            e.printStackTrace();
        }
        dialog.dismiss();
    }

    /** Shares the file's name and address. */
    public static void onShareClick(AppDetailsActivity activity, View view) {
        Intent share = new Intent(Intent.ACTION_SEND);
        // Title, a space, then url; a missing extra prints as "null".
        share.putExtra(Intent.EXTRA_TEXT, activity.getIntent().getStringExtra("title") + " " + activity.getIntent().getStringExtra("url"));
        share.setType("text/plain");
        activity.startActivity(Intent.createChooser(share, "分享到"));
    }

    /** Another file of the list: its own details. */
    public static void onItemClicked(AppDetailsActivity activity, View view, HashMap<String, Object> item, int position) {
        Intent intent = new Intent(activity, AppDetailsActivity.class);
        // All current extras are copied first, so "list" passes on unchanged; the five below
        // overwrite the rest.
        intent.putExtras(activity.getIntent());
        // Every ".apk" in the name is removed, e.g. "tool.apk" becomes "tool".
        intent.putExtra("title", String.valueOf(item.get("name_all")).replace(".apk", ""));
        intent.putExtra("size", String.valueOf(item.get("size")));
        intent.putExtra("time", String.valueOf(item.get("time")));
        intent.putExtra("image", "https://image.woozooo.com/image/ico/" + item.get("ico"));
        intent.putExtra("url", "http" + TextCutter.between(activity.getIntent().getStringExtra("url"), "http", ".com/") + ".com/" + item.get("id"));
        activity.startActivity(intent);
    }
}
