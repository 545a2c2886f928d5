package com.app.zhukjr20;

import static com.app.zhukjr20.LocalPages.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.app.zhukjr20.databinding.DialogMusicPlayBinding;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/** Resources that a page loads, sorted into the image, video and audio tabs. */
@RunWith(RobolectricTestRunner.class)
public class SniffTest {
    private static final String PAGE = "https://page.example.com/";
    private MockWebServer server;
    private ActivityController<SearchActivity> controller;
    private SearchActivity search;
    private WebView view;
    private WebViewClient client;

    @Before
    public void open() throws Exception {
        server = LocalPages.serve(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getPath();
                // Each path gets a content type from its extension; .css falls to text/css, which
                // belongs in no tab.
                String type = path.endsWith(".png") ? "image/png" : path.endsWith(".mp4") ? "video/mp4"
                        : path.endsWith(".mp3") ? "audio/mpeg" : "text/css";
                // Every reply claims 2048 bytes; the audio row reports this as its size.
                return new MockResponse().setHeader("Content-Type", type).setHeader("Content-Length", "2048");
            }
        });
        controller = Robolectric.buildActivity(SearchActivity.class, new Intent().putExtra("url", PAGE)).setup();
        search = controller.get();
        // The web holder is built after setup, so the WebView is read only once it exists.
        idleUntil(() -> search.web.mAgentWeb != null);
        view = search.web.mAgentWeb.getWebCreator().getWebView();
        // Taken from the shadow so the tests can feed page and resource events directly.
        client = shadowOf(view).getWebViewClient();
    }

    @After
    public void stop() throws Exception {
        server.shutdown();
    }

    private String tab(int index) {
        return search.binding.tabs.getTabAt(index).getText().toString();
    }

    private void load(String... resources) {
        for (String resource : resources) {
            client.onLoadResource(view, PAGE + resource);
        }
    }

    @Test
    public void eachResourceLandsInItsTabWithTheCount() {
        assertEquals(PAGE, shadowOf(view).getLastLoadedUrl());
        // A page start comes first; resources are collected for the page that started.
        client.onPageStarted(view, PAGE, null);
        load("a.png", "b.mp4", "c.mp3", "d.css");
        // Tabs 1 to 3 show their name with the count in brackets.
        idleUntil(() -> tab(1).equals("图片 (1)") && tab(2).equals("视频 (1)") && tab(3).equals("音频 (1)"));
        assertEquals(1, search.sniffImageFragment.adapter.getItemCount());
        assertEquals(1, search.sniffVideoFragment.adapter.getItemCount());
        assertEquals(1, search.web.audioList.size());
        assertEquals(PAGE + "c.mp3", search.web.audioList.get(0).get("链接"));
        assertEquals("2048", search.web.audioList.get(0).get("大小"));

        // a new page clears all three
        client.onPageStarted(view, PAGE + "next", null);
        // An empty tab shows its name without a count.
        assertEquals("图片", tab(1));
        assertEquals(0, search.sniffVideoFragment.adapter.getItemCount());
        assertTrue(search.web.audioList.isEmpty());
    }

    @Test
    public void aSoundPlaysInTheMusicSheetUntilItCloses() {
        // Registers a 60 000 ms source so the shadow player can prepare this URL; an unregistered
        // source fails to prepare.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(PAGE + "c.mp3"), new ShadowMediaPlayer.MediaInfo(60_000, 0));
        client.onPageStarted(view, PAGE, null);
        load("c.mp3");
        idleUntil(() -> search.sniffAudioFragment.adapter.getItemCount() == 1);
        // Tab 3 is audio; idling builds its fragment view.
        search.binding.viewpager.setCurrentItem(3, false);
        shadowOf(Looper.getMainLooper()).idle();
        idleUntil(() -> search.sniffAudioFragment.binding.getRoot().getChildCount() == 1);
        search.sniffAudioFragment.binding.getRoot().getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        BottomSheetDialog sheet = (BottomSheetDialog) ShadowDialog.getLatestDialog();
        // The seekbar's parent is the sheet's root view.
        DialogMusicPlayBinding player = DialogMusicPlayBinding.bind((View) sheet.findViewById(R.id.seekbar).getParent());
        assertEquals("c.mp3", player.title.getText().toString());
        idleUntil(() -> search.sniffAudioFragment.player.isPlaying());

        player.button1.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(sheet.isShowing());
        // Closing the sheet also drops the player.
        assertNull(search.sniffAudioFragment.player);
    }

    @Test
    public void aReplyAfterThePageIsGoneIsDropped() throws InterruptedException {
        client.onPageStarted(view, PAGE, null);
        load("a.png");
        // The activity is gone before the reply arrives.
        controller.pause().stop().destroy();
        idleUntil(() -> server.getRequestCount() == 1);
        // Gives the late reply time to come back and be handled; it must not add a row.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(search.web.imageList.isEmpty());
    }
}
