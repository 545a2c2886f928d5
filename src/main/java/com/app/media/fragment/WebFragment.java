package com.app.media.fragment;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import app.click.DialogActionListener;
import app.click.DialogDigitClickListener;
import app.click.DownloadClickListener;
import app.click.WebDigitClickListener;
import com.app.zhukjr20.base.BaseFragment;
import com.app.zhukjr20.databinding.FragmentWebBinding;
import com.google.android.material.button.MaterialButton;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.DefaultWebClient;

import java.util.ArrayList;
import java.util.HashMap;

/** One share page in a web view, with back, reload and its pinned links. */
public class WebFragment extends BaseFragment<FragmentWebBinding> {
    /**
     * Null only for a page made by the framework; the address is fixed for the fragment's life.
     */
    public final String url;
    public final int position;
    public final ArrayList<HashMap<String, Object>> pinned;
    public AgentWeb mAgentWeb;

    /** For the framework, which makes a page anew when the screen is made again. */
    public WebFragment() {
        // Made this way a page has no url and position -1, and pinned is empty, so the pinned
        // button only shows its toast.
        this(null, -1, new ArrayList<>());
    }

    public WebFragment(String url, int position, ArrayList<HashMap<String, Object>> pinned) {
        this.url = url;
        this.position = position;
        this.pinned = pinned;
    }

    @Override
    public void onInitView(Bundle savedInstanceState, FragmentWebBinding binding, FragmentActivity activity) {
        // mAgentWeb is set only here; every click handler below uses it, so they rely on
        // onInitView having run.
        mAgentWeb = AgentWeb.with(context)
                .setAgentWebParent(binding.web, new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
                .useDefaultIndicator(context.getColor(com.app.zhukjr20.R.color.web_progress))
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.DISALLOW)
                .createAgentWeb()
                .ready()
                .go(url);
        binding.back.setOnClickListener(new DownloadClickListener(5, this));
        binding.refresh.setOnClickListener(new DialogDigitClickListener(2, this));
        binding.pinned.setOnClickListener(new WebDigitClickListener(1, this));
    }

    @Override
    public void lazyLoad() {
    }

    /** Back in the page's history. */
    public static void onBackClick(WebFragment fragment, View view) {
        WebView web = fragment.mAgentWeb.getWebCreator().getWebView();
        // With no history the click does nothing; it never leaves the page.
        if (web.canGoBack()) {
            web.goBack();
        }
    }

    public static void onRefreshClick(WebFragment fragment, View view) {
        fragment.mAgentWeb.getWebCreator().getWebView().reload();
    }

    /** The pinned links in a dialog, one button each. */
    public static void onPinnedClick(WebFragment fragment, View view) {
        if (fragment.pinned == null || fragment.pinned.isEmpty()) {
            Toast.makeText(fragment.context, "暂无置顶", Toast.LENGTH_SHORT).show();
            return;
        }
        LinearLayout links = new LinearLayout(fragment.context);
        links.setOrientation(LinearLayout.VERTICAL);
        // The dialog is made before its buttons so each button's listener can hold it and close
        // it.
        AlertDialog dialog = new AlertDialog.Builder(fragment.context).setTitle("置顶").setView(links).create();
        for (HashMap<String, Object> row : fragment.pinned) {
            MaterialButton link = new MaterialButton(fragment.context);
            // A row lacking "name_all" or "url" shows or loads the text "null".
            link.setText(String.valueOf(row.get("name_all")));
            String address = String.valueOf(row.get("url"));
            link.setOnClickListener(new DialogActionListener(fragment, dialog, address, 2));
            links.addView(link);
        }
        dialog.show();
    }

    /** Opens the chosen pinned link in the page and closes the dialog. */
    public static void onPinnedLinkClick(WebFragment fragment, AlertDialog dialog, String address, View view) {
        // Loads in this page's own web view, which adds to its back history.
        fragment.mAgentWeb.getWebCreator().getWebView().loadUrl(address);
        dialog.dismiss();
    }
}
