/*
 * Hosts an AgentWeb page for one URL inside SearchActivity and passes every resource the page
 * loads to a background ResourceSniffTask. Each time a page starts loading, the three public media
 * lists are emptied together with SearchActivity's image, video and audio result pages, and the
 * tab titles are reset. The host must be SearchActivity with tabs at indexes 1 to 3, because the
 * page-start handler casts to it and looks those tabs up. onInitView must run before mAgentWeb is
 * used.
 */
package com.app.media.fragment;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.R;
import androidx.fragment.app.FragmentActivity;

import com.app.zhukjr20.SearchActivity;
import com.app.zhukjr20.base.BaseFragment;
import com.app.zhukjr20.databinding.FragmentSniffWebBinding;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.DefaultWebClient;
import com.just.agentweb.WebChromeClient;
import com.just.agentweb.WebViewClient;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import sniff.ResourceSniffTask;
import theme.ThemeColors;

public class SniffWebFragment extends BaseFragment<FragmentSniffWebBinding> {

    /**
     * Public, and cleared on every page start along with the matching result page in
     * SearchActivity.
     */
    public ArrayList<HashMap<String, Object>> imageList = new ArrayList<>();
    public ArrayList<HashMap<String, Object>> videoList = new ArrayList<>();
    public ArrayList<HashMap<String, Object>> audioList = new ArrayList<>();

    /**
     * Stays null when the no-argument constructor is used, and is then what go() receives.
     */
    private String url;

    /** For the framework, which makes a page anew when the screen is made again. */
    public SniffWebFragment(){
    }

    public SniffWebFragment(String url){
        this.url = url;
    }

    /**
     * Set in onInitView and null before it.
     */
    public AgentWeb mAgentWeb;

    @Override
    public void onInitView(@Nullable Bundle savedInstanceState, @NonNull FragmentSniffWebBinding binding, @NonNull FragmentActivity activity) {
        // Builds the web view inside the binding's root at full size, wires in the two clients
        // defined below and starts loading url straight away.
        mAgentWeb = AgentWeb.with(context)
                .setAgentWebParent(binding.getRoot(), new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
                .useDefaultIndicator(ThemeColors.getColor(context, R.attr.colorPrimary, com.app.zhukjr20.R.color.web_progress))
                .setWebChromeClient(mWebChromeClient)
                .setWebViewClient(mWebViewClient)
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.DISALLOW)
                .interceptUnkownUrl() //拦截找不到相关页面的Scheme
                .createAgentWeb()
                .ready()
                .go(url);
        // Turns off the overscroll edge effect on the underlying WebView.
        mAgentWeb.getWebCreator().getWebView().setOverScrollMode(View.OVER_SCROLL_NEVER);
    }

    @Override
    public void lazyLoad() {
    }

    private final WebChromeClient mWebChromeClient = new WebChromeClient() {

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
        }
    };
    private final WebViewClient mWebViewClient = new WebViewClient() {

        // Runs before each page loads, so results from the previous page are dropped: each list,
        // its SearchActivity page and its tab title (tabs 1, 2 and 3) are reset. The cast fails
        // unless the host is SearchActivity, and requireNonNull throws if any of those tabs is
        // missing.
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            //等待资源列表
            imageList.clear();
            ((SearchActivity) requireActivity()).sniffImageFragment.removeDataAll();
            Objects.requireNonNull(((SearchActivity) requireActivity()).getBinding().tabs.getTabAt(1)).setText("图片");

            videoList.clear();
            ((SearchActivity) requireActivity()).sniffVideoFragment.removeDataAll();
            Objects.requireNonNull(((SearchActivity) requireActivity()).getBinding().tabs.getTabAt(2)).setText("视频");

            audioList.clear();
            ((SearchActivity) requireActivity()).sniffAudioFragment.removeDataAll();
            Objects.requireNonNull(((SearchActivity) requireActivity()).getBinding().tabs.getTabAt(3)).setText("音频");
        }

        @Override
        public void onPageFinished(WebView view, String url) {
        }

        // Called for every resource the page requests. Here url is the resource's address, which
        // shadows the fragment's field. Each call makes a new cached thread pool and runs one
        // ResourceSniffTask on it.
        @Override
        public void onLoadResource(WebView view, String url) {
            ExecutorService executor = Executors.newCachedThreadPool();
            ResourceSniffTask task = new ResourceSniffTask(SniffWebFragment.this, url);
            executor.execute(task);
        }
    };


}
