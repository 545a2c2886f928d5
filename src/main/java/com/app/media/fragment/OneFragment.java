package com.app.media.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.PopupMenu;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.app.zhukjr20.adapter.ViewPager2Adapter;
import com.app.zhukjr20.base.BaseFragment;
import com.app.zhukjr20.databinding.FragmentOneBinding;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.Arrays;

import app.click.NavClickListener;
import app.click.ViewClickListener;
import java.util.List;

/** The search page: a word, searched as songs (two sources) and as stickers, one tab each. */
public class OneFragment extends BaseFragment<FragmentOneBinding> {
    /**
     * The order must match the pages list in onSearchClick and the menu item ids.
     */
    private static final String[] TABS = {"音乐", "音乐二", "表情"};
    public MusicOneFragment musicOne;
    public MusicTwoFragment musicTwo;
    public StickerFragment stickers;

    @Override
    public void onInitView(Bundle savedInstanceState, FragmentOneBinding binding, FragmentActivity activity) {
        binding.search.setOnClickListener(new ViewClickListener(2, this));
        binding.menu.setOnClickListener(new NavClickListener(3, this));
    }

    @Override
    public void lazyLoad() {
    }

    /** Searches the typed word: the three tabs are made anew for it. */
    public static void onSearchClick(OneFragment fragment, View view) {
        String word = fragment.binding.word.getText().toString().trim();
        // An empty or blank word leaves the current results in place.
        if (word.isEmpty()) {
            return;
        }
        fragment.musicOne = new MusicOneFragment(word);
        fragment.musicTwo = new MusicTwoFragment(word);
        fragment.stickers = new StickerFragment(word);
        // Same order as TABS, so the tab titles and menu ids match the pages.
        List<Fragment> pages = Arrays.asList(fragment.musicOne, fragment.musicTwo, fragment.stickers);
        fragment.binding.viewpager.setAdapter(new ViewPager2Adapter(fragment, pages));
        // Keeps all three result pages alive when switching tabs.
        fragment.binding.viewpager.setOffscreenPageLimit(pages.size());
        // Tabs are attached only on the first search, when the layout still has none.
        if (fragment.binding.tabs.getTabCount() == 0) {
            new TabLayoutMediator(fragment.binding.tabs, fragment.binding.viewpager,
                    (tab, position) -> tab.setText(TABS[position])).attach();
        }
    }

    /** The kinds of result, to switch to one. */
    public static void onMenuClick(OneFragment fragment, View view) {
        PopupMenu menu = new PopupMenu(fragment.context, view);
        for (int i = 0; i < TABS.length; i++) {
            // The item id equals the tab index, and it is used below as the page to show.
            menu.getMenu().add(0, i, i, TABS[i]);
        }
        menu.setOnMenuItemClickListener(item -> {
            fragment.binding.viewpager.setCurrentItem(item.getItemId());
            return true;
        });
        menu.show();
    }
}
