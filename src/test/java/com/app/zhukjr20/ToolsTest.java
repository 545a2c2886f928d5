package com.app.zhukjr20;

import static com.app.zhukjr20.LocalPages.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.media.fragment.AppListFragment;
import com.app.media.fragment.FourFragment;
import com.app.media.fragment.ThreeFragment;
import com.app.zhukjr20.databinding.DialogUnlockBinding;
import com.app.zhukjr20.adapter.VxatAppAdapter;
import com.app.zhukjr20.adapter.WallOneAdapter;
import com.app.zhukjr20.adapter.WallTwoAdapter;
import com.app.zhukjr20.databinding.ItemImageVxatBinding;
import com.app.zhukjr20.databinding.ItemTaskBinding;
import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.download.DownloadEntity;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.arialyy.aria.core.inf.IEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowStatFs;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

/** The keypad, the input widgets, the tools page's screens and their cases. */
@RunWith(RobolectricTestRunner.class)
public class ToolsTest {

    private static <T extends Activity> T start(Class<T> type) {
        return Robolectric.buildActivity(type).setup().get();
    }

    private static String started(Activity from) {
        return shadowOf(from).getNextStartedActivity().getComponent().getShortClassName();
    }

    /**
     * A layout pass at 1080×4000 so findViewByPosition returns the row instead of null.
     */
    private static View row(RecyclerView rv, int position) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 4000);
        return rv.getLayoutManager().findViewByPosition(position);
    }

    @Test
    public void keypadTypesEachDigitAndDeletesTheLast() {
        AaaActivity aaa = start(AaaActivity.class);
        DialogUnlockBinding keys = aaa.keypad;
        // Delete on an empty field leaves it empty.
        keys.delete.performClick();
        assertEquals("", keys.textInputEditText2.getText().toString());
        View[] digits = {keys.key0, keys.key1, keys.key2, keys.key3, keys.key4, keys.key5, keys.key6, keys.key7, keys.key8, keys.key9};
        for (View digit : digits) {
            digit.performClick();
        }
        assertEquals("0123456789", keys.textInputEditText2.getText().toString());
        keys.delete.performClick();
        assertEquals("012345678", keys.textInputEditText2.getText().toString());
    }

    @Test
    public void clearEmptiesTheFieldAndToggleKeepsTheCursor() {
        LocalPages.main();
        BrowserActivity browser = start(BrowserActivity.class);
        browser.binding.input.setText("example.com");
        // The clear button shows only while the field holds text.
        assertEquals(View.VISIBLE, browser.binding.clear.getVisibility());
        browser.binding.clear.performClick();
        assertEquals("", browser.binding.input.getText().toString());
        assertEquals(View.GONE, browser.binding.clear.getVisibility());

        LanzouActivity lanzou = start(LanzouActivity.class);
        lanzou.binding.password.setText("abcd");
        // The toggle must restore the cursor to 2 after changing the transformation.
        lanzou.binding.password.setSelection(2);
        lanzou.binding.toggle.performClick();
        // A null transformation shows the text; the label then offers hiding.
        assertNull(lanzou.binding.password.getTransformationMethod());
        assertEquals(2, lanzou.binding.password.getSelectionEnd());
        assertEquals("隐藏", lanzou.binding.toggle.getText().toString());
        lanzou.binding.toggle.performClick();
        assertTrue(lanzou.binding.password.getTransformationMethod() instanceof PasswordTransformationMethod);
        assertEquals("显示", lanzou.binding.toggle.getText().toString());
    }

    @Test
    public void toolsPageOpensEachScreen() {
        MainActivity main = LocalPages.main();
        FourFragment four = NoticeAndWebTest.page(main, FourFragment.class, -1);
        // Entries and screen names are paired by index, so both arrays must keep the same order.
        View[] entries = {four.binding.sniff, four.binding.shortVideo, four.binding.atlas, four.binding.browser,
                four.binding.task, four.binding.lanzou, four.binding.aaa};
        String[] screens = {".SearchActivity", ".ShortVideoActivity", ".AtlasActivity", ".BrowserActivity",
                ".TaskActivity", ".LanzouActivity", ".AaaActivity"};
        for (int i = 0; i < entries.length; i++) {
            entries[i].performClick();
            // The short class name starts with "." for classes in the app's package.
            assertEquals(screens[i], started(main));
        }
        four.binding.about.performClick();
        BottomSheetDialog about = (BottomSheetDialog) ShadowDialog.getLatestDialog();
        about.findViewById(R.id.close).performClick();
        assertFalse(about.isShowing());
    }

    @Test
    public void mainShowsTheFirstNoticeAndAsksBeforeClosing() {
        MainActivity main = LocalPages.main();
        // The notice is the bottom sheet among the shown dialogs.
        BottomSheetDialog sheet = (BottomSheetDialog) ShadowDialog.getShownDialogs().stream()
                .filter(d -> d instanceof BottomSheetDialog).findFirst().orElseThrow();
        idleUntil(sheet::isShowing);
        assertEquals("公告", ((android.widget.TextView) sheet.findViewById(R.id.title)).getText().toString());
        // Copies the notice text and closes the sheet.
        sheet.findViewById(R.id.button).performClick();
        ClipboardManager clipboard = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("欢迎使用。下拉列表即可刷新，点击文件查看详情。", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertFalse(sheet.isShowing());
        // Shown again to test ok, which moves the pager to item 2.
        sheet.show();
        sheet.findViewById(R.id.ok).performClick();
        assertEquals(2, main.binding.viewpager.getCurrentItem());
        assertTrue(NoticeAndWebTest.page(main, ThreeFragment.class, -1).isAdded());

        main.onBackPressed();
        AlertDialog exit = (AlertDialog) ShadowDialog.getLatestDialog();
        exit.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(main.isFinishing());
    }

    @Test
    public void launchPictureOpensTheConfigLinkAndABadOneIsOnlyPrinted() {
        FirstActivity first = start(FirstActivity.class);
        first.binding.image.performClick();
        Intent link = shadowOf(first).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("https://example.com/", link.getDataString());
        // From here, starting an intent that no activity handles throws. The bad link below must
        // not let this escape, since enter still has to open the main screen.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        FirstActivity.config.put("启动页跳转", "unknown:nowhere");
        first.binding.image.performClick();
        first.binding.enter.performClick();
        assertEquals(".MainActivity", started(first));
        // Stopped so it cannot fire after the test ends.
        first.timer.cancel();
    }

    @Test
    public void browserTaskAndShareScreensDoTheirWork() {
        LocalPages.main();
        BrowserActivity browser = start(BrowserActivity.class);
        row(browser.binding.links, 1).performClick();
        android.webkit.WebView web = browser.mAgentWeb.getWebCreator().getWebView();
        assertEquals("https://apps.example.com/s/tools", shadowOf(web).getLastLoadedUrl());
        // The loaded link's row is checked.
        assertTrue(((android.widget.CheckedTextView) row(browser.binding.links, 1)).isChecked());
        browser.binding.sniff.performClick();
        assertEquals(".SearchActivity", started(browser));
        browser.binding.menu.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals(Intent.ACTION_VIEW, shadowOf(browser).getNextStartedActivity().getAction());
        browser.binding.back.performClick();
        assertTrue(browser.isFinishing());

        TaskActivity task = start(TaskActivity.class);
        ItemTaskBinding first = ItemTaskBinding.bind(row(task.binding.rv, 0));
        assertEquals("公告", first.name.getText().toString());
        assertEquals("欢迎使用。下拉列表即可刷新，点击文件查看详情。", first.content.getText().toString());
        task.binding.share.performClick();
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(task).getNextStartedActivity().getAction());

        LanzouActivity lanzou = start(LanzouActivity.class);
        lanzou.binding.input.setText("https://apps.example.com/s/x");
        lanzou.binding.open.performClick();
        AppListFragment list = (AppListFragment) lanzou.getSupportFragmentManager().findFragmentById(R.id.list);
        // A typed address gives the list a single address.
        assertEquals(List.of("https://apps.example.com/s/x"), list.addresses);
    }

    @Test
    public void downloadAllQueuesOneTaskPerPictureThenOpensTheList() throws Exception {
        MockWebServer server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // 100 000 bytes at 1000 bytes per second take about 100 s, so both tasks are still
                // running when one is stopped.
                return new MockResponse().setBody(new Buffer().write(new byte[100_000])).throttleBody(1000, 1, TimeUnit.SECONDS);
            }
        });
        server.start();
        // a device with room to spare
        ShadowStatFs.registerStats("/", 100_000, 100_000, 100_000);
        Aria.init(RuntimeEnvironment.getApplication());
        AtlasActivity atlas = start(AtlasActivity.class);
        // With no pictures yet, save still opens the download list.
        atlas.binding.save.performClick();
        assertEquals(".DownActivity", started(atlas));
        for (int i = 1; i <= 2; i++) {
            HashMap<String, Object> row = new HashMap<>();
            row.put("url", server.url("/p" + i + ".png").toString());
            atlas.listmap.add(row);
        }
        atlas.binding.download.performClick();
        assertEquals(".DownActivity", started(atlas));
        List<DownloadEntity> tasks = Aria.download(this).getTaskList();
        assertEquals(2, tasks.size());
        for (DownloadEntity task : tasks) {
            String path = task.getFilePath();
            // "Image-", three two-digit groups, then 0 or 1 for the picture's index, e.g.
            // Image-12-34-561.png.
            assertTrue(path, path.matches(".*/Download/资源助手/图片/Image-\\d\\d-\\d\\d-\\d\\d[01]\\.png"));
        }

        DownActivity down = start(DownActivity.class);
        assertEquals(2, down.adapter.getItemCount());
        row(down.binding.rv, 0).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Read before the negative button replaces the adapter.
        long id = ((DownloadEntity) down.adapter.list.get(0).get("entity")).getId();
        Object before = down.adapter;
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        assertFalse(dialog.isShowing());
        // The negative button rebuilds the adapter.
        assertTrue(before != down.adapter);
        idleUntil(() -> Aria.download(this).getDownloadEntity(id).getState() == IEntity.STATE_STOP);
        down.binding.clear.performClick();
        // The task list is null, not empty, once clearing removes every task.
        idleUntil(() -> Aria.download(this).getTaskList() == null);
        shadowOf(Looper.getMainLooper()).idle();
        server.shutdown();
    }

    @Test
    public void wallAndVxatRowsBindTheirPictureAndText() {
        Activity host = start(Activity.class);
        HashMap<String, Object> item = new HashMap<>();
        item.put("img", "https://img.example.com/1.png?x=1");
        // The bound name must come out as plain 壁纸, without the markup.
        item.put("name", "<b>壁纸</b>");
        item.put("time", "今天");
        // Each adapter gets its own list and must produce a row.
        for (RecyclerView.Adapter<?> adapter : new RecyclerView.Adapter<?>[] {new VxatAppAdapter(new ArrayList<>(List.of(item))),
                new WallOneAdapter(new ArrayList<>(List.of(item))), new WallTwoAdapter(new ArrayList<>(List.of(item)))}) {
            RecyclerView rv = new RecyclerView(host);
            rv.setLayoutManager(new LinearLayoutManager(host));
            rv.setAdapter(adapter);
            assertTrue(row(rv, 0) != null);
        }
        RecyclerView rv = new RecyclerView(host);
        rv.setLayoutManager(new LinearLayoutManager(host));
        rv.setAdapter(new VxatAppAdapter(new ArrayList<>(List.of(item))));
        ItemImageVxatBinding vxat = ItemImageVxatBinding.bind(row(rv, 0));
        assertEquals("壁纸", vxat.name.getText().toString());
        assertEquals("今天", vxat.content.getText().toString());
    }

    @Test
    public void detailsOpenTheFilePageShareItAndShowAnotherFile() {
        Intent extras = new Intent().putExtra("title", "工具箱").putExtra("url", "https://apps.example.com/iA1")
                .putExtra("list", SharePagesTest.FILES.substring(15, SharePagesTest.FILES.length() - 1));
        AppDetailsActivity details = Robolectric.buildActivity(AppDetailsActivity.class, extras).setup().get();
        details.binding.download.performClick();
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        // Negative only closes; positive opens the file page.
        ask.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        assertFalse(ask.isShowing());
        details.binding.download.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals("https://apps.example.com/iA1", shadowOf(details).getNextStartedActivity().getDataString());
        details.binding.share.performClick();
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(details).getNextStartedActivity().getAction());
        // Row 1 is the second file, iA2.
        row(details.binding.rv, 1).performClick();
        assertEquals("https://apps.example.com/iA2", shadowOf(details).getNextStartedActivity().getStringExtra("url"));
    }
}
