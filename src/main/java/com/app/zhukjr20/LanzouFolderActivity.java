package com.app.zhukjr20;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.zhukjr20.base.BaseActivity;
import com.app.zhukjr20.databinding.ActivityLanzouFolderBinding;
import com.app.zhukjr20.databinding.DialogTextBinding;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;

import app.click.DialogActionClickListener;
import app.click.DialogCloseClickListener;
import app.click.MultiClickListener;
import app.click.SheetShowListener;
import app.click.SkipClickListener;
import app.click.TabSelectHandler;
import app.click.TabBinder;
import common.TextCutter;
import common.ResponseCallback;
import http.HttpRequest;
import http.PostRequest;
import listener.FolderListener;
import model.Folder;

/**
 * One share-page folder (extras url and position), listed the way AppListFragment lists a share
 * page: its sub-folders, then its files.
 */
public class LanzouFolderActivity extends BaseActivity<ActivityLanzouFolderBinding> {
    public ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
    public ArrayList<HashMap<String, Object>> list = new ArrayList<>();
    /**
     * Built as a field, so it exists before onInitView.
     */
    public final FolderListener folderListener = new TabBinder(this);

    @Override
    public void onInitView(Bundle savedInstanceState, ActivityLanzouFolderBinding binding) {
        binding.rv.setLayoutManager(new LinearLayoutManager(this));
        binding.srl.setOnRefreshListener(new TabSelectHandler(0, this));
        binding.back.setOnClickListener(new MultiClickListener(2, this));
        binding.info.setOnClickListener(new SkipClickListener(1, this));
        // autoRefresh runs the refresh listener, so the first load goes the same way as a pull.
        binding.srl.autoRefresh();
    }

    /** Loads the folder page again: its rows replace the list. */
    public static void refreshList(LanzouFolderActivity activity, RefreshLayout refreshLayout) {
        // Both lists are emptied and the adapter told before the request, so old rows are not
        // shown while it runs. The adapter is null on the first load.
        activity.listmap.clear();
        activity.list.clear();
        if (activity.binding.rv.getAdapter() != null) {
            activity.binding.rv.getAdapter().notifyDataSetChanged();
        }
        HttpRequest request = new HttpRequest();
        request.url = activity.getIntent().getStringExtra("url");
        // Sent with the device WebView's user agent.
        request.setHeader("User-Agent", WebSettings.getDefaultUserAgent(activity));
        request.prepare().enqueue(new ResultAdapterHost(activity, 0));
    }

    /**
     * Reads the fields of a share page's script and its folder rows (added to folders), then posts
     * its file-list request to callback, as AppListFragment does. Throws when the page lacks them.
     */
    public static void requestFiles(Context context, String url, String html, ArrayList<HashMap<String, Object>> folders, ResponseCallback callback) {
        // The script's field names are read from the text between "function file(){" and "隐藏".
        String script = TextCutter.cut(html, "function file(){", "隐藏");
        if (html.contains("<div class=\"mbx mbxfolder\">")) {
            // One split part per folder block; rows are appended, and nothing here clears folders
            // first.
            for (String part : TextCutter.cut(html, "<div class=\"mbx mbxfolder\">", "").split("<div class=\"mbx mbxfolder\">")) {
                HashMap<String, Object> row = new HashMap<>();
                row.put("ico", TextCutter.cut(part, "background:url(", ")"));
                row.put("name_all", TextCutter.cut(part, "<div class=\"filename\">", "<div"));
                row.put("id", TextCutter.cut(part, "<a href=\"", "\""));
                // A fixed hint takes the time column's place for folders.
                row.put("time", "点击查看文件夹详情");
                folders.add(row);
            }
        }
        PostRequest request = new PostRequest();
        request.url = "http" + TextCutter.cut(url, "http", ".com/") + ".com/filemoreajax.php";
        request.setHeader("User-Agent", WebSettings.getDefaultUserAgent(context));
        request.addParam("lx", TextCutter.cut(script, "'lx':", ","));
        request.addParam("fid", TextCutter.cut(script, "'fid':", ","));
        request.addParam("uid", TextCutter.cut(script, "'uid':'", "',"));
        // The script names a variable, and its value is read from the page: "'pg':v1," with "v1
        // =1;" gives "1". t and k work the same way, with quoted values.
        request.addParam("pg", TextCutter.cut(html, TextCutter.cut(script, "'pg':", ",") + " =", ";"));
        request.addParam("rep", TextCutter.cut(script, "'rep':'", "',"));
        request.addParam("t", TextCutter.cut(html, TextCutter.cut(script, "'t':", ",") + " = '", "'"));
        request.addParam("k", TextCutter.cut(html, TextCutter.cut(script, "'k':", ",") + " = '", "'"));
        // lx, fid and up are the raw text after the colon, up to the comma.
        request.addParam("up", TextCutter.cut(script, "'up':", ","));
        request.prepare().enqueue(callback);
    }

    public static void onFolderChanged(LanzouFolderActivity activity, Folder folder) {
        activity.binding.title.setText(folder.name);
    }

    /** The folder's details in a sheet: its name and address, to copy. */
    public static void onInfoClick(LanzouFolderActivity activity, View view) {
        BottomSheetDialog dialog = new BottomSheetDialog(activity);
        DialogTextBinding binding = DialogTextBinding.inflate(activity.getLayoutInflater(), null, false);
        dialog.setContentView(binding.getRoot());
        dialog.setOnShowListener(new SheetShowListener(activity, dialog, binding, 0));
        binding.button.setOnClickListener(new DialogActionClickListener(activity, dialog, 1));
        binding.close.setOnClickListener(new DialogCloseClickListener(dialog, 0));
        dialog.show();
    }

    public static void onTextDialogShown(LanzouFolderActivity activity, BottomSheetDialog dialog, DialogTextBinding binding, DialogInterface dialogInterface) {
        // The title is copied when the sheet shows, so it matches the folder name at that moment.
        binding.title.setText(activity.binding.title.getText());
        binding.content.setText(activity.getIntent().getStringExtra("url"));
    }

    /** Copies the folder's address and closes the sheet. */
    public static void onSheetButtonClick(LanzouFolderActivity activity, BottomSheetDialog dialog, View view) {
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // Copies the url extra the folder was opened with.
        clipboard.setPrimaryClip(ClipData.newPlainText("url", activity.getIntent().getStringExtra("url")));
        Toast.makeText(activity, "已复制链接", Toast.LENGTH_SHORT).show();
        dialog.dismiss();
    }

    public static void onSheetCloseClick(BottomSheetDialog dialog, View view) {
        dialog.dismiss();
    }

    public static void onBackClick(LanzouFolderActivity activity, View view) {
        activity.finish();
    }
}
