/*
 * Searches a remote music catalogue for the current keyword, shows the hits in a refreshable list
 * and plays a chosen song in a bottom sheet. A refresh resets to page 0 and rebuilds the adapter
 * from a new list. Load-more asks for the next 30-row page, appends it to that list and rolls the
 * page counter back on failure. playMusic asks the service for a stream URL, opens the player
 * sheet and hands the URL to the single MediaPlayer created in onInitView, which is reused for
 * every song. A handler task moves the sheet's slider to the playback position once a second until
 * the view is destroyed.
 */
package com.app.media.fragment;

import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.webkit.WebSettings;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import app.click.ItemActionListener;
import app.click.SheetShowListener;
import app.click.TabSelectHandler;
import com.app.zhukjr20.R;
import com.app.zhukjr20.adapter.MusicOneAdapter;
import com.app.zhukjr20.base.BaseAdapter;
import com.app.zhukjr20.base.BaseFragment;
import com.app.zhukjr20.databinding.DialogMusicPlayBinding;
import com.app.zhukjr20.databinding.FragmentMusicOneBinding;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.slider.Slider;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import http.HttpRequest;
import com.google.gson.JsonParseException;
import com.google.gson.Gson;
import common.TextCutter;
import common.ResponseCallback;
import listener.CompletionListener;
import listener.SheetDismissListener;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Objects;
import java.util.TimeZone;

public class MusicOneFragment extends BaseFragment<FragmentMusicOneBinding> {
    /**
     * Rows shown by the list, each the JSON object of one hit as a string-keyed map; a refresh
     * replaces the list and load-more appends to it.
     */
    private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
    /**
     * Holds only the page most recently fetched by load-more; its size gives both the start and
     * the length of the inserted range.
     */
    private ArrayList<HashMap<String, Object>> morelistmap = new ArrayList<>();
    /**
     * Zero-based page number sent as pn; it is reset to 0 on refresh and raised before each
     * load-more request.
     */
    private int pageIndex = 0;
    /**
     * Search term that is URL-encoded into each search request; it stays null with the no-argument
     * constructor until refresh(String) sets it.
     */
    private String keyword;

    /** For the framework, which makes a page anew when the screen is made again. */
    public MusicOneFragment() {
    }

    public MusicOneFragment(String keyword) {
        this.keyword = keyword;
    }

    /**
     * Fetches page 0 for the keyword at 30 rows per page and, on success, installs a new adapter
     * built from the parsed hits, so rows added by earlier load-more calls are dropped.
     */
    private void loadFirstPage(FragmentMusicOneBinding binding, RefreshLayout refreshLayout) {
        pageIndex = 0;
        HttpRequest request = new HttpRequest();
        request.url = "https://search.kuwo.cn/r.s?pn=" + pageIndex + "&rn=30&all=" + Uri.encode(keyword) +
                "&ft=music&newsearch=1&alflac=1&itemset=web_2013&client=kt&cluster=0" +
                "&vermerge=1&rformat=json&encoding=utf8&show_copyright_off=1&pcmp4=1" +
                "&ver=mbox&plat=pc&vipver=MUSIC_9.1.1.2_BCS2&devid=38668888&newver=1" +
                "&issubtitle=1&pcjson=1";
        //发起请求
        request.build().enqueue(new ResponseCallback(1) {
            @Override
            public final void onSuccess(int status, Object result) {
                String response = (String) result;
                try {
                    // The reply is parsed as a map, and its abslist entry is turned back into JSON
                    // and parsed again as a list of maps. An empty body or the JSON literal null
                    // makes Gson return null, so map.get throws a NullPointerException that the
                    // catch turns into a failed refresh.
                    HashMap<String, Object> map =
                            new Gson().fromJson(response, new MapTypeTokenM().getType());
                    String abslist = new Gson().toJson(map.get("abslist"));
                    listmap = new Gson().fromJson(abslist, new ListMapTypeTokenF().getType());
                    binding.getRoot().finishRefresh(true);
                    // Animates the list while the new adapter replaces the old one.
                    TransitionManager.beginDelayedTransition(binding.rv, new AutoTransition());
                    BaseAdapter adapter = new MusicOneAdapter(listmap);
                    adapter.setOnItemClickListener(new ItemActionListener(1, MusicOneFragment.this));
                    binding.rv.setAdapter(adapter);
                } catch (JsonParseException | NullPointerException e) {
                    // Parse errors and missing fields end the refresh as failed instead of
                    // escaping the callback.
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

    /**
     * Fetches the page after the current one and appends it. pageIndex is raised before the
     * request goes out, for example from 2 to 3, and onFailure lowers it back to 2, so the next
     * load-more asks for page 3 again.
     */
    private void loadNextPage(FragmentMusicOneBinding binding, RefreshLayout refreshLayout) {
        pageIndex++;
        HttpRequest request = new HttpRequest();
        request.url = "https://search.kuwo.cn/r.s?pn=" + pageIndex + "&rn=30&all=" + Uri.encode(keyword) +
                "&ft=music&newsearch=1&alflac=1&itemset=web_2013&client=kt&cluster=0" +
                "&vermerge=1&rformat=json&encoding=utf8&show_copyright_off=1&pcmp4=1" +
                "&ver=mbox&plat=pc&vipver=MUSIC_9.1.1.2_BCS2&devid=38668888&newver=1" +
                "&issubtitle=1&pcjson=1";
        //发起请求
        request.build().enqueue(new ResponseCallback(1) {
            @Override
            public final void onSuccess(int status, Object result) {
                String response = (String) result;
                try {
                    HashMap<String, Object> map =
                            new Gson().fromJson(response, new MapTypeTokenI().getType());
                    String abslist = new Gson().toJson(map.get("abslist"));
                    // If abslist is missing, this yields null, and addAll below then throws a
                    // NullPointerException that is routed to onFailure.
                    morelistmap = new Gson().fromJson(abslist, new MoreListTypeToken().getType());
                    binding.getRoot().finishLoadMore(true);
                    listmap.addAll(morelistmap);
                    // Widens the view cache to the new row count so every row can stay cached.
                    binding.rv.setItemViewCacheSize(listmap.size());
                    // With 30 rows already shown and 30 new ones, the inserted range starts at 60
                    // - 30 = 30 and spans 30 rows.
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
                // Undoes the increment made in loadNextPage; this also runs when onSuccess cannot
                // parse the reply.
                pageIndex--;
                binding.getRoot().finishLoadMore(false);
            }
        });
    }

    // Entry point used by the load-more listener
    public static void dispatchLoadMore(MusicOneFragment fragment, FragmentMusicOneBinding binding,
                                        RefreshLayout refreshLayout) {
        // Lets the listener lambda in onInitView reach the private loader.
        fragment.loadNextPage(binding, refreshLayout);
    }

    // Entry point used by the refresh listener
    public static void dispatchRefresh(MusicOneFragment fragment, FragmentMusicOneBinding binding,
                                       SmartRefreshLayout layout) {
        fragment.loadFirstPage(binding, layout);
    }

    @Override
    public void lazyLoad() {
        // autoRefresh fires the refresh listener set in onInitView, which goes through
        // dispatchRefresh to loadFirstPage, so the search takes the same path as a manual refresh.
        binding.srl.autoRefresh();
    }

    @Override
    public void onInitView(Bundle savedInstanceState, FragmentMusicOneBinding binding,
                           FragmentActivity fragmentActivity) {
        // Sets a large view cache before any data arrives; load-more later resets it to the row
        // count.
        binding.rv.setItemViewCacheSize(9999);
        // The player lives as long as the view; onDestroyView releases it.
        mediaPlayer = new MediaPlayer();
        // The refresh lambda casts the layout to SmartRefreshLayout to match the signature of
        // dispatchRefresh.
        binding.srl.setOnRefreshListener(layout -> dispatchRefresh(this, binding, (SmartRefreshLayout) layout));
        binding.srl.setOnLoadMoreListener(layout -> dispatchLoadMore(this, binding, layout));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The progress task is removed before release so that its next tick does not query a
        // released player.
        handler.removeCallbacks(runnable);
        mediaPlayer.release();
    }

    /**
     * Stores the new term first, because the refresh started by autoRefresh builds its request
     * from this field.
     */
    public void refresh(String keyword) {
        this.keyword = keyword;
        binding.srl.autoRefresh();
    }

    public MediaPlayer mediaPlayer;
    public Slider seekBar;
    /**
     * While false, the ticker keeps running but leaves the slider where it is.
     */
    boolean seekEnabled = true;
    /**
     * Bound to the looper of the thread that builds the fragment, so the ticker runs on that
     * thread.
     */
    public Handler handler = new Handler(Looper.myLooper());
    /**
     * While the player is playing, moves the slider to its position in milliseconds. It then
     * reposts itself after 1000 ms, so it keeps ticking through pauses until onDestroyView removes
     * it.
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
     * Formats milliseconds as minutes and seconds; the UTC zone keeps any local offset out, so
     * 185000 ms gives 03:05.
     */
    public final String formatTime(int runTimeMs) {
        Date date = new Date(runTimeMs);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("mm:ss");
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        return simpleDateFormat.format(date);
    }

    /**
     * Looks up a playable URL for the row's id, then opens the player sheet and starts preparing
     * the stream; the loading dialog held by TextCutter is dismissed whether the lookup succeeds
     * or fails.
     */
    final void playMusic(final HashMap<String, Object> map) {
        HttpRequest request = new HttpRequest();
        request.url = "http://antiserver.kuwo.cn/anti.s" +
                "?response=url&rid=MUSIC_" + map.get("id") + "&type=convert_url3&br=128kmp3&from=web&t=1678507435" +
                "&httpsStatus=1&reqId=87e511b1-48e1-11eb-adc3-bdfbd8d9306e";
        // The lookup carries the device's default WebView user agent and a referer built from the
        // current keyword.
        request.addHeader("User-Agent", WebSettings.getDefaultUserAgent(context));
        request.addHeader("Referer", "http://www.kuwo.cn/search/list?key=" + keyword);
        //发起请求
        request.build().enqueue(new ResponseCallback(1) {
            @Override
            public final void onSuccess(int status, Object result) {
                String response = (String) result;
                TextCutter.loadingDialog.dismiss();
                try {
                    // Only the url entry of this reply is used, as the player's data source.
                    final HashMap<String, Object> reply =
                            new Gson().fromJson(response, new MapTypeTokenB().getType());

                    //-----------------------弹出播放窗口
                    DialogMusicPlayBinding playBinding =
                            DialogMusicPlayBinding.inflate(LayoutInflater.from(context));
                    final BottomSheetDialog dialog =
                            new BottomSheetDialog(context, R.style.MusicSheetTheme);
                    dialog.setContentView(playBinding.getRoot());
                    dialog.setOnShowListener(new SheetShowListener(MusicOneFragment.this, dialog, playBinding, 1));
                    dialog.setOnDismissListener(new SheetDismissListener(MusicOneFragment.this));
                    dialog.show();
                    dialog.getWindow().setWindowAnimations(R.style.MusicSheetAnimation);
                    //设置在手机底部一定气泡的卡片,要设置一个margin
                    TextCutter.setDialogMargins(context, playBinding.getRoot(), 24, 24, 0, 0);
                    // String.valueOf turns a missing key into the text null rather than throwing.
                    playBinding.title.setText(String.valueOf(map.get("songName")));
                    playBinding.subTitle.setText(String.valueOf(map.get("artist")));
                    //进度条用于显示歌曲播放进度
                    seekBar = playBinding.seekbar;
                    seekBar.setLabelFormatter(new TabSelectHandler(0, MusicOneFragment.this));
                    try {
                        // The one player is reused for each song, so it is reset to its idle state
                        // before a new data source is set.
                        mediaPlayer.reset();
                        //设置音频文件的路径
                        mediaPlayer.setDataSource(String.valueOf(reply.get("url")));
                        //异步准备音频文件资源
                        mediaPlayer.prepareAsync();
                        //设置异步准备完成监听器
                        mediaPlayer.setOnPreparedListener(new ProgressSliderListener(MusicOneFragment.this));
                        //设置音频文件播放完成监听器
                        mediaPlayer.setOnCompletionListener(new CompletionListener(dialog));
                    } catch (IOException ex) {
                        // An unreadable source closes the sheet and shows a short toast saying
                        // playback failed.
                        ex.printStackTrace();
                        dialog.dismiss();
                        Toast.makeText(context, "播放失败", Toast.LENGTH_SHORT).show();
                    }
                    // The close button dismisses the sheet only while it is showing, which also
                    // triggers the dismiss listener set above.
                    playBinding.button1.setOnClickListener(v -> {
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }
                    });
                } catch (JsonParseException | NullPointerException e) {
                    // A reply that fails to parse is only logged, before any sheet has been built,
                    // so the user sees nothing.
                    e.printStackTrace();
                }
            }

            @Override
            public final void onFailure() {
                TextCutter.loadingDialog.dismiss();
            }
        });
    }
}
