/*
 * Shows a title and subtitle taken from FirstActivity.config and rounds two cards. It then builds
 * one InformFragment per entry in FirstActivity.inform on a background thread. Each page gets its
 * entry's content as JSON and its title. The pager and tabs are then set up on the UI thread, and
 * TabSelectHandler reaches the private tab binding through configureTab. fragments and titles are
 * shared between the worker thread and the UI thread and must stay index-aligned.
 */
package com.app.media.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.core.state.MapText;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.click.MultiClickListener;
import app.click.TabSelectHandler;
import com.app.zhukjr20.FirstActivity;
import com.app.zhukjr20.adapter.ViewPager2Adapter;
import com.app.zhukjr20.base.BaseFragment;
import com.app.zhukjr20.databinding.FragmentThreeBinding;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.just.agentweb.AgentWeb;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import common.TextCutter;
import com.google.gson.Gson;

public class ThreeFragment extends BaseFragment<FragmentThreeBinding> {

    public AgentWeb mAgentWeb;
    /**
     * Filled on the worker thread and read on the UI thread. Both lists are cleared at each
     * onInitView, so a rebuilt view does not double the pages.
     */
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Entry i is the tab text for page i in fragments.
     */
    private List<String> titles = new ArrayList<>();


    @Override
    public void onInitView(@Nullable Bundle savedInstanceState, @NonNull FragmentThreeBinding binding, @NonNull FragmentActivity activity) {
        MapText.show(FirstActivity.config,"界面三标题",binding.title);
        MapText.show(FirstActivity.config,"界面三副标题",binding.subtitle);
        TextCutter.setRadius(context,binding.cardOne,12,12,0,0);
        TextCutter.setRadius(context,binding.cardTwo,24,24,24,24);
        fragments.clear();
        titles.clear();
        ExecutorService executor = Executors.newSingleThreadExecutor();
        // Builds the pages off the UI thread, and touches views only inside runOnUiThread below.
        executor.execute(() -> {
            try {
                for (int x = 0; x< FirstActivity.inform.size(); x++){
                    Bundle bundle = new Bundle();
                    // Each page receives its entry's 内容 value, serialized again as JSON, under the
                    // argument key data.
                    bundle.putString("data",new Gson().toJson(FirstActivity.inform.get(x).get("内容")));
                    Fragment fragment = new InformFragment();
                    fragment.setArguments(bundle);
                    fragments.add(fragment);
                    titles.add(String.valueOf(FirstActivity.inform.get(x).get("标题")));
                }
                // Posted after the loop ends, so the adapter and tab mediator see the full lists.
                context.runOnUiThread(() -> {
                    ViewPager2Adapter adapter = new ViewPager2Adapter(context,fragments);
                    binding.viewpager.setAdapter(adapter);
                    // Keeps up to 3 pages on each side of the current one alive.
                    binding.viewpager.setOffscreenPageLimit(3);
                    new TabLayoutMediator(binding.tabs, binding.viewpager, new TabSelectHandler(0, this)).attach();
                });
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
        });
        // Lets the one queued task finish, then releases the thread.
        executor.shutdown();
        binding.iconCard.setOnClickListener(new MultiClickListener(5, this));
    }

    private void bindTabTitle(TabLayout.Tab tab, int position) {
        // position indexes titles, which holds one entry per page.
        tab.setText(titles.get(position));
    }

    @Override
    public void lazyLoad() {

    }

    private void sendShareText(View v) {
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        // A missing 分享内容 key makes String.valueOf produce the text "null".
        shareIntent.putExtra(Intent.EXTRA_TEXT,String.valueOf(FirstActivity.config.get("分享内容")));
        shareIntent.setType("text/plain");
        startActivity(Intent.createChooser(shareIntent, "分享到"));
    }

    /**
     * Static entry to the private share method for code outside this class.
     */
    public static void shareText(ThreeFragment fragment, View v) {
        fragment.sendShareText(v);
    }

    /**
     * Static entry for the tab mediator's handler to set tab text from titles.
     */
    public static void configureTab(ThreeFragment fragment, TabLayout.Tab tab, int position) {
        fragment.bindTabTitle(tab, position);
    }
}
