package com.app.zhukjr20;

import static com.app.zhukjr20.LocalPages.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.app.media.fragment.AppListFragment;
import com.app.media.fragment.FourFragment;
import com.app.media.fragment.HlxAppFragment;
import com.app.media.fragment.TwoFragment;
import com.app.zhukjr20.databinding.ItemAppListBinding;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/** The share-page lists, their rows, folders, details and the app search. */
@RunWith(RobolectricTestRunner.class)
public class SharePagesTest {
    /**
     * One folder entry and a script holding the page's paging values; broken mode strips
     * "background:url(" so the folder row no longer carries its icon.
     */
    static final String PAGE = "<html><head><title>常用软件</title></head><body>"
            + "<div class=\"mbx mbxfolder\"><a href=\"b0folder1\"><div style=\"background:url(https://img.example.com/f.png)\"></div>"
            + "<div class=\"filename\">素材<div class=\"filesize\"></div></div></a></div>"
            + "<script>var pgs =1;\nvar ib = '1700000000';\nvar kk = 'k123';\n"
            + "function file(){ $.ajax({ data : { 'lx':2, 'fid':123, 'uid':'456', 'pg':pgs, 'rep':'0', 't':ib, 'k':kk, 'up':1, 'vip':'0' }}); // 隐藏\n}"
            + "</script></body></html>";
    /**
     * First page of files: with the pinned row and the one folder, the list shows 1 + 1 + 2 = 4
     * rows.
     */
    static final String FILES = "{\"zt\":1,\"text\":[{\"id\":\"iA1\",\"name_all\":\"工具箱.apk\",\"size\":\"1.2 M\",\"time\":\"2天前\",\"ico\":\"apk.png\"},"
            + "{\"id\":\"iA2\",\"name_all\":\"阅读器.apk\",\"size\":\"3.4 M\",\"time\":\"昨天\",\"ico\":\"apk.png\"}]}";
    /**
     * Answer for pg=2; appended to the first page it makes 5 rows.
     */
    static final String MORE = "{\"zt\":1,\"text\":[{\"id\":\"iA3\",\"name_all\":\"相机.apk\",\"size\":\"5 M\",\"time\":\"今天\",\"ico\":\"apk.png\"}]}";

    private MockWebServer server;
    /** The hosts whose share page fails. */
    private final List<String> down = new ArrayList<>();
    /** The page's folder markup lacks its icon; and how often the file list was asked. */
    private boolean broken;
    private int fileLists;
    /** While set, the share page answers only once it is counted down. */
    private CountDownLatch late;

    private void serve() throws Exception {
        server = LocalPages.serve(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // Checked before any route, so a host in down fails on every path, file lists
                // included.
                if (down.contains(request.getHeader("X-Host"))) {
                    return new MockResponse().setResponseCode(500);
                }
                if (request.getPath().startsWith("/api/list")) {
                    // Just the text array of FILES: from the first '[' up to length - 1, which
                    // drops the closing '}'.
                    return new MockResponse().setBody(FILES.substring(FILES.indexOf('['), FILES.length() - 1));
                }
                if (request.getPath().endsWith("filemoreajax.php")) {
                    // Counted so a test can show that no file list was asked for.
                    fileLists++;
                    // Only a request body with pg=2 gets MORE; every other page number gets FILES.
                    return new MockResponse().setBody(request.getBody().readUtf8().contains("pg=2") ? MORE : FILES);
                }
                // Only the share page is held; the list routes above answer at once.
                if (late != null) {
                    try {
                        late.await();
                    } catch (InterruptedException e) {
                        // Surfaces an interrupt as a failure instead of serving the page.
                        throw new AssertionError(e);
                    }
                }
                return new MockResponse().setBody(broken ? PAGE.replace("background:url(", "") : PAGE);
            }
        });
    }

    @After
    public void stop() throws Exception {
        // Releases any dispatch still parked on the latch before the server shuts down.
        if (late != null) {
            late.countDown();
        }
        server.shutdown();
    }

    /**
     * Throws NoSuchElementException if no list fragment with that tab position exists yet.
     */
    private static AppListFragment list(MainActivity main, int position) {
        return (AppListFragment) NoticeAndWebTest.fragments(main)
                .filter(f -> f instanceof AppListFragment && ((AppListFragment) f).position == position)
                .findFirst().orElseThrow();
    }

    /**
     * A layout pass at 1080×4000 makes the rows exist. Without it findViewByPosition returns null,
     * and rows below 4000 px are not found.
     */
    private static String name(RecyclerView rv, int row) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 4000);
        return ItemAppListBinding.bind(rv.getLayoutManager().findViewByPosition(row)).name.getText().toString();
    }

    @Test
    public void twoPageShowsTheConfigAndOneListPerEntry() throws Exception {
        serve();
        MainActivity main = LocalPages.main();
        TwoFragment two = NoticeAndWebTest.page(main, TwoFragment.class, -1);
        assertEquals("软件库", two.binding.title.getText().toString());
        assertEquals("精选分享页，下拉刷新", two.binding.subtitle.getText().toString());
        // One tab per configured entry.
        assertEquals(2, two.binding.tabs.getTabCount());
        assertEquals("工具合集", two.binding.tabs.getTabAt(1).getText().toString());
        two.binding.iconCard.performClick();
        assertEquals(DownActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        two.binding.searchCard.performClick();
        assertEquals(SearchAppActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // its view made again, the page keeps one tab per entry
        main.getSupportFragmentManager().beginTransaction().detach(two).commitNow();
        main.getSupportFragmentManager().beginTransaction().attach(two).commitNow();
        assertEquals(2, two.binding.tabs.getTabCount());
    }

    @Test
    public void listShowsPinnedRowsFoldersThenFilesAndLoadsMore() throws Exception {
        serve();
        AppListFragment list = list(LocalPages.main(), 0);
        // Pinned row, folder and two files.
        idleUntil(() -> list.binding.rv.getAdapter() != null && list.binding.rv.getAdapter().getItemCount() == 4);
        assertEquals("使用说明", name(list.binding.rv, 0));
        assertEquals("素材", name(list.binding.rv, 1));
        assertEquals("工具箱.apk", name(list.binding.rv, 2));
        assertEquals(View.VISIBLE, list.binding.rv.getVisibility());

        // autoLoadMore must return true, so the layout's first refresh is given time to finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(list.binding.srl.autoLoadMore());
        idleUntil(() -> list.binding.rv.getAdapter().getItemCount() == 5);
        assertEquals("相机.apk", name(list.binding.rv, 4));
    }

    @Test
    public void aFailedLoadShowsTheErrorAndTheChooserReloadsFromTheChosenAddress() throws Exception {
        down.add("apps.example.com");
        serve();
        MainActivity main = LocalPages.main();
        AppListFragment list = list(main, 0);
        AppListFragment single = list(main, 1);
        idleUntil(() -> list.binding.layout.getVisibility() == View.VISIBLE && single.binding.layout.getVisibility() == View.VISIBLE);
        // After a failed load the index steps to the next address: with two addresses, 0 becomes
        // 1.
        assertEquals(1, list.addressIndex);
        // an entry with one address wraps back to it
        assertEquals(0, single.addressIndex);
        // Rows are hidden while the error layout shows.
        assertEquals(View.INVISIBLE, list.binding.rv.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // more, before any page was read, ends at once
        assertTrue(list.binding.srl.autoLoadMore());
        // Load-more before any page was read returns the layout to None without a request.
        idleUntil(() -> list.binding.srl.getState() == RefreshState.None);

        list.binding.sx.performClick();
        AlertDialog chooser = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("线路2", chooser.getListView().getAdapter().getItem(1));
        // Picks 线路2 at position 1; the positive button then reloads from it.
        chooser.getListView().performItemClick(null, 1, 1);
        chooser.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Address 1 is on a host that is not down, so the reload fills all 4 rows.
        idleUntil(() -> list.binding.rv.getAdapter() != null && list.binding.rv.getAdapter().getItemCount() == 4);
        assertEquals(View.INVISIBLE, list.binding.layout.getVisibility());
        assertEquals(1, list.addressIndex);
    }

    @Test
    public void aPageWhoseFoldersDoNotParseShowsTheErrorAndAsksForNoFiles() throws Exception {
        // Read by the dispatcher on each request, so it must be set before the page is asked for.
        broken = true;
        serve();
        AppListFragment list = list(LocalPages.main(), 0);
        idleUntil(() -> list.binding.layout.getVisibility() == View.VISIBLE);
        // Gives a stray file-list request time to reach the server and its callback time to run,
        // so 0 below means none was made, not none yet.
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, list.binding.layout.getVisibility());
        assertEquals(0, fileLists);
    }

    @Test
    public void rowsOpenTheirLinkFolderOrDetails() throws Exception {
        serve();
        MainActivity main = LocalPages.main();
        AppListFragment list = list(main, 0);
        idleUntil(() -> list.binding.rv.getAdapter() != null && list.binding.rv.getAdapter().getItemCount() == 4);
        // Laid out so that findViewByPosition finds the rows clicked below.
        name(list.binding.rv, 0);

        list.binding.rv.getLayoutManager().findViewByPosition(0).performClick();
        Intent link = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("https://example.com/help", link.getDataString());

        list.binding.rv.getLayoutManager().findViewByPosition(1).performClick();
        LanzouFolderActivity folder = LocalPages.next(main, LanzouFolderActivity.class);
        assertEquals("https://apps.example.com/b0folder1", folder.getIntent().getStringExtra("url"));
        // Folder pages have no pinned row: the folder plus two files make 3.
        idleUntil(() -> folder.binding.rv.getAdapter() != null && folder.binding.rv.getAdapter().getItemCount() == 3);
        assertEquals("常用软件", folder.binding.title.getText().toString());
        name(folder.binding.rv, 0);
        folder.binding.rv.getLayoutManager().findViewByPosition(0).performClick();
        assertEquals("https://apps.example.com/b0folder1", LocalPages.next(folder, LanzouFolderActivity.class).getIntent().getStringExtra("url"));
        folder.binding.rv.getLayoutManager().findViewByPosition(2).performClick();
        // Details address is the host plus the file id.
        assertEquals("https://apps.example.com/iA2", LocalPages.next(folder, AppDetailsActivity.class).getIntent().getStringExtra("url"));

        // a failed reload takes the old rows off the screen: none is left to tap
        down.add("apps.example.com");
        folder.binding.srl.autoRefresh();
        idleUntil(() -> folder.binding.layout.getVisibility() == View.VISIBLE);
        assertEquals(0, folder.binding.rv.getChildCount());
        // Later steps need the host answering again.
        down.clear();

        // Row 3 is the second file; its title drops ".apk".
        list.binding.rv.getLayoutManager().findViewByPosition(3).performClick();
        AppDetailsActivity details = LocalPages.next(main, AppDetailsActivity.class);
        assertEquals("阅读器", details.binding.title.getText().toString());
        assertEquals("3.4 M", details.binding.size.getText().toString());
        assertEquals("昨天", details.binding.time.getText().toString());
        assertEquals("https://apps.example.com/iA2", details.getIntent().getStringExtra("url"));
        // 0 matches the list's tab position, not row 3 or file index 1.
        assertEquals(0, details.getIntent().getIntExtra("position", -1));
        // The details page lists both files of the page it came from.
        assertEquals(2, details.binding.rv.getAdapter().getItemCount());
    }

    @Test
    public void aTapWhileTheListReloadsFindsNoStaleRow() throws Exception {
        serve();
        MainActivity main = LocalPages.main();
        AppListFragment list = list(main, 0);
        idleUntil(() -> list.binding.rv.getAdapter() != null && list.binding.rv.getAdapter().getItemCount() == 4);
        // Laying out row 3 makes all four rows child views for the clicks below.
        name(list.binding.rv, 3);

        // Set after the first load, so only the refresh's page request is held.
        late = new CountDownLatch(1);
        list.binding.srl.autoRefresh();
        // While the page is held the data is down to one row. These clicks land on views whose
        // rows are gone and must not fail.
        idleUntil(() -> list.listmap.size() == 1);
        for (int i = 0; i < list.binding.rv.getChildCount(); i++) {
            list.binding.rv.getChildAt(i).performClick();
        }
        late.countDown();
        idleUntil(() -> list.binding.rv.getAdapter().getItemCount() == 4);
        // Once released, the same four rows come back in order.
        assertEquals("工具箱.apk", name(list.binding.rv, 2));
    }

    @Test
    public void appSearchListsTheRowsHoldingTheWord() throws Exception {
        serve();
        LocalPages.main();
        SearchAppActivity search = org.robolectric.Robolectric.buildActivity(SearchAppActivity.class).setup().get();
        search.binding.word.setText("阅读");
        search.binding.search.performClick();
        idleUntil(() -> search.binding.rv.getAdapter() != null);
        // Only 阅读器.apk contains the word.
        assertEquals(1, search.binding.rv.getAdapter().getItemCount());
        assertEquals("阅读器.apk", name(search.binding.rv, 0));
        assertEquals("https://apps.example.com/s/common", search.url);

        down.add("apps.example.com");
        search.binding.search.performClick();
        idleUntil(() -> "搜索失败，请重试".equals(ShadowToast.getTextOfLatestToast()));
        // A failed search leaves no rows on screen.
        assertEquals(0, search.binding.rv.getChildCount());
    }

    @Test
    public void appListReloadTakesItsOldRowsOff() throws Exception {
        serve();
        MainActivity main = LocalPages.main();
        // Selects the tools page so its child fragment is created.
        main.binding.nav.setSelectedItemId(3);
        idleUntil(() -> NoticeAndWebTest.page(main, FourFragment.class, -1).getChildFragmentManager().getFragments().size() == 1);
        HlxAppFragment apps = (HlxAppFragment) NoticeAndWebTest.page(main, FourFragment.class, -1).getChildFragmentManager().getFragments().get(0);
        // The two entries of the /api/list array.
        idleUntil(() -> apps.list.size() == 2);
        assertEquals("工具箱.apk", name(apps.binding.rv, 0));
        down.add("apps.example.com");
        apps.binding.srl.autoRefresh();
        // Waits until the refresh has ended and the data is cleared.
        idleUntil(() -> apps.binding.srl.getState() == RefreshState.None && apps.list.isEmpty());
        assertEquals(0, apps.binding.rv.getChildCount());
    }
}
