package com.app.zhukjr20;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;

import com.app.zhukjr20.adapter.SwitchListAdapter;
import com.app.zhukjr20.base.BaseActivity;
import com.app.zhukjr20.databinding.ActivityBrowserBinding;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.WebViewClient;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.click.BrowserClickListener;
import app.click.DialogActionListener;
import app.click.FirstClickListener;
import app.click.NavClickListener;
import app.click.StickerItemCallback;
import widget.ClearableInput;

/** A browser: the typed address, the share pages as quick links, a sniff of the page and a menu. */
public class BrowserActivity extends BaseActivity<ActivityBrowserBinding> {
    public AgentWeb mAgentWeb;

    @Override
    public void onInitView(Bundle savedInstanceState, ActivityBrowserBinding binding) {
        ArrayList<HashMap<String, Object>> links = new ArrayList<>();
        // addresses runs parallel to links: a clicked position indexes both. Needs
        // FirstActivity.lanzou set by the launch screen.
        String[] addresses = new String[FirstActivity.lanzou.size()];
        for (int i = 0; i < addresses.length; i++) {
            // Only the first entry of each row's "链接" list is used; that list must not be empty.
            addresses[i] = String.valueOf(((List<?>) FirstActivity.lanzou.get(i).get("链接")).get(0));
            HashMap<String, Object> row = new HashMap<>();
            row.put("名称", FirstActivity.lanzou.get(i).get("标题"));
            links.add(row);
        }
        SwitchListAdapter adapter = new SwitchListAdapter(links);
        // -1 so no link is highlighted before one is clicked.
        adapter.selected = -1;
        adapter.setOnItemClickListener(new StickerItemCallback(this, addresses));
        binding.links.setAdapter(adapter);
        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(binding.web, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
                .setWebViewClient(new WebViewClient() {
                    @Override
                    public void onPageFinished(WebView view, String url) {
                        // Keeps the box showing the real address after redirects and followed
                        // links.
                        binding.input.setText(url);
                    }
                })
                .createAgentWeb()
                .ready()
                .go("about:blank");
        new ClearableInput(binding.input, binding.clear);
        binding.input.setOnEditorActionListener((v, action, event) -> {
            // Any editor action loads the text and is consumed.
            load(this, v.getText().toString().trim());
            return true;
        });
        binding.back.setOnClickListener(new NavClickListener(0, this));
        binding.sniff.setOnClickListener(new FirstClickListener(0, this));
        binding.menu.setOnClickListener(new BrowserClickListener(0, this));
    }

    private static void load(BrowserActivity activity, String address) {
        activity.mAgentWeb.getWebCreator().getWebView().loadUrl(address.contains("://") ? address : "https://" + address);
    }

    /** Back in the page's history, or out of the browser. */
    public static void onBackClick(BrowserActivity activity, View view) {
        WebView web = activity.mAgentWeb.getWebCreator().getWebView();
        // Leaves the browser only once the page history is used up.
        if (web.canGoBack()) {
            web.goBack();
        } else {
            activity.finish();
        }
    }

    /** The page in the sniffing browser. */
    public static void onSniffClick(BrowserActivity activity, View view) {
        activity.startActivity(new Intent(activity, SearchActivity.class)
                .putExtra("url", activity.mAgentWeb.getWebCreator().getWebView().getUrl()));
    }

    /** The menu: open the page in another browser. */
    public static void onMenuClick(BrowserActivity activity, View view) {
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setTitle("菜单")
                .setMessage(activity.mAgentWeb.getWebCreator().getWebView().getUrl())
                .setPositiveButton("用其他浏览器打开", null)
                .show();
        // The address is taken when the menu opens. As with other dialogs here, the listener is
        // set after show() and closes the dialog itself.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(
                new DialogActionListener(activity, dialog, activity.mAgentWeb.getWebCreator().getWebView().getUrl(), 0));
    }

    public static void onDialogAction(BrowserActivity activity, AlertDialog dialog, String address, View view) {
        try {
            // No app for the address is caught and printed; the dialog closes regardless.
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(address)));
        } catch (Exception e) {
            e.printStackTrace();
        }
        dialog.dismiss();
    }

    /** A quick link: its share page loads. */
    public static void handleItemClick(BrowserActivity activity, String[] addresses, View view, HashMap<String, Object> row, int position) {
        load(activity, addresses[position]);
        SwitchListAdapter adapter = (SwitchListAdapter) activity.binding.links.getAdapter();
        // notifyDataSetChanged redraws every row, so the former highlight goes as the new one
        // appears.
        adapter.selected = position;
        adapter.notifyDataSetChanged();
    }
}
