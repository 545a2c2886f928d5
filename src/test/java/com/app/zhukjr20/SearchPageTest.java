package com.app.zhukjr20;

import static com.app.zhukjr20.LocalPages.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.app.media.fragment.MusicOneFragment;
import com.app.media.fragment.OneFragment;
import com.app.media.fragment.TwoFragment;
import com.app.zhukjr20.databinding.DialogMusicPlayBinding;
import com.app.zhukjr20.databinding.ItemMusicBinding;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.slider.LabelFormatter;
import com.google.android.material.slider.Slider;
import com.scwang.smart.refresh.layout.constant.RefreshState;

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
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

import app.click.TabSelectHandler;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/** The search page's song and sticker tabs, and the player sheet. */
@RunWith(RobolectricTestRunner.class)
public class SearchPageTest {
    /**
     * Every song uses this one address, so media info registered once covers every row.
     */
    private static final String SONG = "http://media.example.com/123.mp3";
    private MockWebServer server;
    /**
     * When set, every reply is a 500, whatever was asked.
     */
    private boolean down;
    private MainActivity main;
    private OneFragment one;

    @Before
    public void search() throws Exception {
        server = LocalPages.serve(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // X-Host, set by LocalPages, is the host the app meant to reach. It picks the
                // reply.
                String host = request.getHeader("X-Host");
                // Path and body are joined, so the paging and id parameters are found whether they
                // are sent in the query or in a form body.
                String query = request.getPath() + request.getBody().readUtf8();
                if (down) {
                    return new MockResponse().setResponseCode(500);
                }
                switch (host) {
                    case "search.kuwo.cn":
                        // Page pn=0 gives one title and any later page another, so rows added by
                        // load more can be told apart.
                        return json("{\"abslist\":[{\"SONGNAME\":\"" + (query.contains("pn=0") ? "晴天" : "七里香")
                                + "\",\"ARTIST\":\"周杰伦\",\"MUSICRID\":\"MUSIC_123\"}]}");
                    case "m.kuwo.cn":
                        // The ids chain together: the search returns MUSIC_123, details are asked
                        // for with musicId=123, and the address with rid=MUSIC_123. Any other id
                        // gets {}.
                        return json(query.contains("musicId=123") ? "{\"data\":{\"songinfo\":{\"songName\":\"晴天\",\"artist\":\"周杰伦\",\"id\":\"123\"}}}" : "{}");
                    case "antiserver.kuwo.cn":
                        return json(query.contains("rid=MUSIC_123") ? "{\"url\":\"" + SONG + "\"}" : "{}");
                    case "music.fy6b.com":
                        // For the second source the first page is page=1.
                        return json("[{\"title\":\"" + (query.contains("page=1") ? "稻香" : "夜曲") + "\",\"author\":\"周杰伦\",\"url\":\"" + SONG + "\"}]");
                    default:
                        // Any other host is the sticker source: start=0 gives two pictures and a
                        // later page gives one.
                        return json(query.contains("start=0") ? "[{\"path\":\"a.gif\"},{\"path\":\"b.gif\"}]" : "[{\"path\":\"c.gif\"}]");
                }
            }
        });
        main = LocalPages.main();
        one = NoticeAndWebTest.page(main, OneFragment.class, -1);
        one.binding.word.setText("晴天");
        one.binding.search.performClick();
        // Runs what the search click posted, so the first requests are on their way before each
        // test.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static MockResponse json(String body) {
        return new MockResponse().setBody(body);
    }

    @After
    public void stop() throws Exception {
        server.shutdown();
    }

    private static View row(RecyclerView rv, int position) {
        // A fixed 1080x4000 size lays out enough rows. findViewByPosition returns null for a row
        // that was not laid out.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 4000);
        return rv.getLayoutManager().findViewByPosition(position);
    }

    private static String title(RecyclerView rv, int position) {
        return ItemMusicBinding.bind(row(rv, position)).title.getText().toString();
    }

    /** Counts the rows that the list's adapter reports as inserted. */
    private static int[] inserted(RecyclerView rv) {
        // An array, so the anonymous observer can update the count.
        int[] rows = {0};
        rv.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                // Only insertions are counted. A load more that reset the whole list would leave
                // this at 0.
                rows[0] += itemCount;
            }
        });
        return rows;
    }

    private static void touch(Slider slider, int action) {
        // The touch lands at the slider's center.
        slider.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, slider.getWidth() / 2f, slider.getHeight() / 2f, 0));
    }

    @Test
    public void songsLoadMoreAndPlayInTheSheet() {
        // MediaInfo is 200000 ms long with a 2000 ms preparation delay. That leaves time to check
        // the label formatter before playback starts.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(SONG), new ShadowMediaPlayer.MediaInfo(200_000, 2000));
        assertEquals(3, one.binding.tabs.getTabCount());
        MusicOneFragment music = one.musicOne;
        RecyclerView rv = music.binding.rv;
        idleUntil(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 1);
        assertEquals("晴天", title(rv, 0));
        // Runs what the first page posted. The observer is added only afterwards, so it counts
        // load-more rows alone.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        int[] added = inserted(rv);
        // autoLoadMore returns true only when it actually starts loading.
        assertTrue(music.binding.srl.autoLoadMore());
        idleUntil(() -> rv.getAdapter().getItemCount() == 2);
        assertEquals("七里香", title(rv, 1));
        // Exactly one row is inserted, and the first row stays.
        assertEquals(1, added[0]);

        row(rv, 0).performClick();
        idleUntil(() -> ShadowDialog.getLatestDialog() instanceof BottomSheetDialog);
        BottomSheetDialog sheet = (BottomSheetDialog) ShadowDialog.getLatestDialog();
        // The sheet's root is the slider's parent, and the binding is made from that.
        DialogMusicPlayBinding player = DialogMusicPlayBinding.bind((View) sheet.findViewById(R.id.seekbar).getParent());
        // before the song is ready the label is already mm:ss
        assertTrue(ReflectionHelpers.getField(player.seekbar, "formatter") instanceof TabSelectHandler);
        idleUntil(() -> music.mediaPlayer.isPlaying());
        assertEquals("晴天", player.title.getText().toString());
        assertEquals("周杰伦", player.subTitle.getText().toString());
        // valueTo is the song's duration in ms.
        assertEquals(200_000f, player.seekbar.getValueTo(), 0);
        LabelFormatter label = ReflectionHelpers.getField(player.seekbar, "formatter");
        // 65900 ms is 65 full seconds, shown as 01:05. The fraction is dropped, not rounded up.
        assertEquals("01:05", label.getFormattedValue(65_900f));

        // held: the slider stops following; released: the song seeks there
        touch(player.seekbar, MotionEvent.ACTION_DOWN);
        float held = player.seekbar.getValue();
        // Three seconds of playback pass while the finger is down, yet the value must not move.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(held, player.seekbar.getValue(), 0);
        touch(player.seekbar, MotionEvent.ACTION_UP);
        shadowOf(Looper.getMainLooper()).idle();
        // After release, the player's position matches the slider to within 50 ms.
        assertEquals((int) player.seekbar.getValue(), music.mediaPlayer.getCurrentPosition(), 50);

        sheet.dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        // Dismissing the sheet stops playback.
        assertFalse(music.mediaPlayer.isPlaying());
    }

    @Test
    public void aFailedReplyEndsTheSpinner() {
        // Every reply from here on is a 500.
        down = true;
        int asked = server.getRequestCount();
        one.binding.search.performClick();
        idleUntil(() -> server.getRequestCount() > asked);
        // The extra clock time lets the list's delayed finish run, so the spinner has ended.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(RefreshState.None, one.musicOne.binding.srl.getState());
        assertNull(one.musicOne.binding.rv.getAdapter());
    }

    @Test
    public void secondSourceListsAndPlaysItsSongs() {
        // No preparation delay here, so playback starts as soon as the song is prepared.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(SONG), new ShadowMediaPlayer.MediaInfo(200_000, 0));
        one.binding.viewpager.setCurrentItem(1, false);
        RecyclerView rv = one.musicTwo.binding.rv;
        idleUntil(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 1);
        assertEquals("稻香", title(rv, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        int[] added = inserted(rv);
        assertTrue(one.musicTwo.binding.srl.autoLoadMore());
        idleUntil(() -> rv.getAdapter().getItemCount() == 2);
        assertEquals("夜曲", title(rv, 1));
        assertEquals(1, added[0]);
        row(rv, 0).performClick();
        idleUntil(() -> one.musicTwo.mediaPlayer.isPlaying());
        BottomSheetDialog sheet = (BottomSheetDialog) ShadowDialog.getLatestDialog();
        sheet.dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(one.musicTwo.mediaPlayer.isPlaying());
    }

    @Test
    public void stickersFillATwoColumnGridAndOpenTheirPicture() {
        // Page 2 is the sticker grid.
        one.binding.viewpager.setCurrentItem(2, false);
        RecyclerView rv = one.stickers.binding.rv;
        idleUntil(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 2);
        assertEquals(2, ((StaggeredGridLayoutManager) rv.getLayoutManager()).getSpanCount());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        int[] added = inserted(rv);
        assertTrue(one.stickers.binding.srl.autoLoadMore());
        idleUntil(() -> rv.getAdapter().getItemCount() == 3);
        assertEquals(1, added[0]);
        row(rv, 0).performClick();
        Intent picture = shadowOf(main).getNextStartedActivity();
        // The sticker's relative path a.gif is opened on a fixed picture host.
        assertEquals("https://image.dbbqb.com/a.gif", picture.getDataString());
    }

    @Test
    public void aScreenMadeAgainKeepsItsPagesAndSearchesAgain() {
        // Built directly, without the launch screen, so recreate acts on this controller's
        // instance.
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
        OneFragment first = NoticeAndWebTest.page(screen.get(), OneFragment.class, -1);
        first.binding.word.setText("晴天");
        first.binding.search.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        screen.recreate();
        // The clock moves 11 s so that everything both instances scheduled comes due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
        MainActivity again = screen.get();
        // Recreating must give exactly one TwoFragment, not the restored one plus a new copy.
        assertEquals(1, again.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof TwoFragment).count());
        assertTrue(NoticeAndWebTest.page(again, TwoFragment.class, -1).binding.tabs.isAttachedToWindow());
        OneFragment one = NoticeAndWebTest.page(again, OneFragment.class, -1);
        one.binding.word.setText("晴天");
        one.binding.search.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView rv = one.musicOne.binding.rv;
        idleUntil(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 1);
        assertEquals("晴天", title(rv, 0));
    }
}
