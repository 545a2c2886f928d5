/*
 * Searches for songs by keyword through a form POST and shows the results in a refreshable list,
 * 50 rows per page. A refresh resets to page 1 and rebuilds the adapter from a new list. Load-more
 * raises the page number, appends the next page and rolls the number back on failure. The reply
 * body is parsed directly as a list of row maps. A MediaPlayer and a one-second task that moves a
 * slider during playback are created with the view; onDestroyView removes the task and releases
 * the player.
 */
package com.app.media.fragment;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.core.view.SongItemClickListener;
import androidx.fragment.app.FragmentActivity;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import app.click.FragmentCallbackHandler;
import com.app.zhukjr20.adapter.MusicTwoAdapter;
import com.app.zhukjr20.base.BaseAdapter;
import com.app.zhukjr20.base.BaseFragment;
import com.app.zhukjr20.databinding.FragmentMusicTwoBinding;
import com.google.android.material.slider.Slider;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import http.PostRequest;
import com.google.gson.JsonParseException;
import com.google.gson.Gson;
import common.ResponseCallback;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Objects;
import java.util.TimeZone;

public class MusicTwoFragment extends BaseFragment<FragmentMusicTwoBinding> {
    /**
     * Rows shown by the list; a refresh replaces the list and load-more appends to it.
     */
    private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
    /**
     * Holds only the page most recently fetched by load-more, which sizes the inserted range.
     */
    private ArrayList<HashMap<String, Object>> morelistmap = new ArrayList<>();
    /**
     * One-based page number sent as the page field; refresh resets it to 1 and each load-more
     * raises it before sending.
     */
    private int pageIndex = 1;
    /**
     * Search term sent as the keyword form field; it stays null with the no-argument constructor.
     */
    private String keyword;

    /** For the framework, which makes a page anew when the screen is made again. */
    public MusicTwoFragment() {
    }

    public MusicTwoFragment(String keyword) {
        this.keyword = keyword;
    }

    /**
     * Posts for the first page and, on success, installs a new adapter, which drops rows added by
     * earlier load-more calls.
     */
    private void loadFirstPage(FragmentMusicTwoBinding binding, RefreshLayout refreshLayout) {
        pageIndex = 1;
        PostRequest request = new PostRequest();
        request.url = "http://music.fy6b.com/";
        request.addParam("limit", "50");
        request.addParam("page", String.valueOf(pageIndex));
        request.addParam("type", "netease");
        request.addParam("keyword", keyword);
        //发起请求
        request.post().enqueue(new ResponseCallback(1) {
            @Override
            public final void onSuccess(int status, Object result) {
                String response = (String) result;
                try {
                    // The body itself is the row array, with no wrapping object to unwrap.
                    listmap = new Gson().fromJson(response, new ListMapTypeTokenG().getType());
                    binding.getRoot().finishRefresh(true);
                    TransitionManager.beginDelayedTransition(binding.rv, new AutoTransition());
                    BaseAdapter adapter = new MusicTwoAdapter(listmap);
                    adapter.setOnItemClickListener(new SongItemClickListener(MusicTwoFragment.this));
                    binding.rv.setAdapter(adapter);
                } catch (JsonParseException | NullPointerException e) {
                    // Parse errors and missing fields end the refresh as failed.
                    e.printStackTrace();
                    onFailure();
                }
            }

            @Override
            public final void onFailure() {
                binding.getRoot().finishRefresh(false);
            }
        });
    }

    // Entry point used by the refresh listener
    public static void dispatchRefresh(MusicTwoFragment fragment, FragmentMusicTwoBinding binding,
                                       RefreshLayout layout) {
        // Gives code outside this class a way to start the private first-page load.
        fragment.loadFirstPage(binding, layout);
    }

    @Override
    public void lazyLoad() {
        binding.srl.autoRefresh();
    }

    @Override
    public void onInitView(Bundle savedInstanceState, FragmentMusicTwoBinding binding,
                           FragmentActivity fragmentActivity) {
        // Sets a large view cache before any data arrives; load-more later resets it to the row
        // count.
        binding.rv.setItemViewCacheSize(9999);
        mediaPlayer = new MediaPlayer();
        binding.srl.setOnRefreshListener(new FragmentCallbackHandler(this, binding));
        // With 50 rows shown from page 1, the page becomes 2 and the new rows are inserted from
        // index 50; a failure or an unparsable reply drops the page back to 1.
        binding.srl.setOnLoadMoreListener(srl -> {
            pageIndex++;
            PostRequest request = new PostRequest();
            request.url = "http://music.fy6b.com/";
            request.addParam("limit", "50");
            request.addParam("page", String.valueOf(pageIndex));
            request.addParam("type", "netease");
            request.addParam("keyword", keyword);
            //发起请求
            request.post().enqueue(new ResponseCallback(1) {
                @Override
                public final void onSuccess(int status, Object result) {
                    String response = (String) result;
                    try {
                        // An empty body makes Gson return null, so addAll throws and the catch
                        // reports a failed load.
                        morelistmap = new Gson().fromJson(response, new PageListTypeToken().getType());
                        binding.getRoot().finishLoadMore(true);
                        listmap.addAll(morelistmap);
                        // Widens the view cache to the new row count.
                        binding.rv.setItemViewCacheSize(listmap.size());
                        Objects.requireNonNull(binding.rv.getAdapter())
                                .notifyItemRangeInserted(listmap.size() - morelistmap.size(),
                                        morelistmap.size());
                    } catch (JsonParseException | NullPointerException e) {
                        e.printStackTrace();
                        onFailure();
                    }
                }

                @Override
                public final void onFailure() {
                    // Undoes the increment made when the request was sent.
                    pageIndex--;
                    binding.getRoot().finishLoadMore(false);
                }
            });
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The progress task is removed before release so that its next tick does not query a
        // released player.
        handler.removeCallbacks(runnable);
        mediaPlayer.release();
    }

    public MediaPlayer mediaPlayer;
    public Slider seekBar;
    /**
     * While false, the ticker keeps running but leaves the slider where it is.
     */
    public boolean seekEnabled = true;
    /**
     * Bound to the looper of the thread that builds the fragment, so the ticker runs on that
     * thread.
     */
    public Handler handler = new Handler(Looper.myLooper());
    /**
     * While the player is playing, moves the slider to its position in milliseconds, then reposts
     * itself after 1000 ms until onDestroyView removes it.
     */
    public Runnable runnable = new Runnable() {
        @Override
        public final void run() {
            if (mediaPlayer.isPlaying()) {
                int currentPosition = mediaPlayer.getCurrentPosition();
                if (seekEnabled) {
                    seekBar.setValue(currentPosition);
                }
            }
            handler.postDelayed(this, 1000);
        }
    };

    /**
     * Formats milliseconds as minutes and seconds in UTC, so 185000 ms gives 03:05 regardless of
     * the device time zone.
     */
    public final String formatTime(int runTimeMs) {
        Date date = new Date(runTimeMs);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("mm:ss");
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        return simpleDateFormat.format(date);
    }
}
