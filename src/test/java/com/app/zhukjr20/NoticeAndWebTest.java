package com.app.zhukjr20;

import static com.app.zhukjr20.LocalPages.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.app.media.fragment.FiveFragment;
import com.app.media.fragment.InformFragment;
import com.app.media.fragment.ThreeFragment;
import com.app.media.fragment.WebFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.stream.Stream;

/** The notice tabs and the web tabs, one per config entry. */
@RunWith(RobolectricTestRunner.class)
public class NoticeAndWebTest {

    /** The screen's pages, and the pages inside them. */
    static Stream<Fragment> fragments(MainActivity main) {
        // Looks one level deep only: the screen's fragments and their direct children.
        return main.getSupportFragmentManager().getFragments().stream()
                .flatMap(f -> Stream.concat(Stream.of(f), f.getChildFragmentManager().getFragments().stream()));
    }

    static <T extends Fragment> T page(MainActivity main, Class<T> type, int position) {
        return fragments(main)
                .filter(f -> type.isInstance(f) && (position < 0 || ((WebFragment) f).position == position))
                .map(type::cast).findFirst().orElseThrow();
    }

    static String shared(MainActivity main) {
        // Sharing goes through a chooser, and the text sits in the wrapped intent's EXTRA_TEXT.
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        return chooser.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT);
    }

    @Test
    public void noticeTabsShowEachEntryAndShareTheConfigText() {
        MainActivity main = LocalPages.main();
        main.binding.nav.setSelectedItemId(2);
        ThreeFragment three = page(main, ThreeFragment.class, -1);
        assertEquals("公告", three.binding.title.getText().toString());
        assertEquals("最新通知与说明", three.binding.subtitle.getText().toString());
        // The tabs appear only after the looper runs, so the test waits for both entries.
        idleUntil(() -> three.binding.tabs.getTabCount() == 2);
        assertEquals("说明", three.binding.tabs.getTabAt(1).getText().toString());
        idleUntil(() -> fragments(main).anyMatch(f -> f instanceof InformFragment));
        InformFragment notice = page(main, InformFragment.class, -1);
        assertEquals("欢迎使用。下拉列表即可刷新，点击文件查看详情。", notice.binding.content.getText().toString());

        three.binding.iconCard.performClick();
        // The icon shares the text from the config, not the page's own title.
        assertEquals("资源助手：软件、音乐、表情和网页资源一站找齐。", shared(main));
        // its view made again, the page keeps one tab per entry
        main.getSupportFragmentManager().beginTransaction().detach(three).commitNow();
        main.getSupportFragmentManager().beginTransaction().attach(three).commitNow();
        idleUntil(() -> three.binding.tabs.getTabCount() > 0);
        assertEquals(2, three.binding.tabs.getTabCount());
    }

    @Test
    public void webTabsLoadEachEntrysFirstAddressAndItsPinnedLinks() {
        MainActivity main = LocalPages.main();
        main.binding.nav.setSelectedItemId(4);
        FiveFragment five = page(main, FiveFragment.class, -1);
        assertEquals(2, five.binding.tabs.getTabCount());
        assertEquals("工具合集", five.binding.tabs.getTabAt(1).getText().toString());
        idleUntil(() -> fragments(main).anyMatch(f -> f instanceof WebFragment));
        WebFragment web = page(main, WebFragment.class, 0);
        WebView view = web.mAgentWeb.getWebCreator().getWebView();
        // Each web tab opens the first address of its entry.
        assertEquals("https://apps.example.com/s/common", shadowOf(view).getLastLoadedUrl());

        web.binding.pinned.performClick();
        AlertDialog pinned = (AlertDialog) ShadowDialog.getLatestDialog();
        // The links sit in the first child of the dialog's custom view, in config order.
        ViewGroup links = (ViewGroup) ((ViewGroup) pinned.findViewById(androidx.appcompat.R.id.custom)).getChildAt(0);
        assertEquals("使用说明", ((TextView) links.getChildAt(0)).getText().toString());
        links.getChildAt(0).performClick();
        // A picked link loads in the same WebView and closes the dialog.
        assertEquals("https://example.com/help", shadowOf(view).getLastLoadedUrl());
        assertEquals(false, pinned.isShowing());

        five.binding.iconCard.performClick();
        assertEquals("资源助手：软件、音乐、表情和网页资源一站找齐。", shared(main));
    }
}
