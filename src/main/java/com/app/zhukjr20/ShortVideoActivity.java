package com.app.zhukjr20;

import android.os.Bundle;
import android.view.View;

import com.app.zhukjr20.adapter.MediaAdapter;
import com.app.zhukjr20.base.BaseActivity;
import com.app.zhukjr20.databinding.ActivityShortVideoBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Pattern;

import app.click.DialogDigitClickListener;
import app.click.FetchVideoRunnable;
import app.click.PageLoadRunnable;
import common.ResponseCallback;
import http.HttpRequest;
import resolver.UrlResolver;

/**
 * Short videos of a pasted share link: a video link itself, or each video link of the page it
 * leads to, becomes a row (url, type, size).
 */
public class ShortVideoActivity extends BaseActivity<ActivityShortVideoBinding> {
    /**
     * The extension must end the path, optionally followed by a query. "a.m3u8?t=1" matches,
     * "a.mp4#x" does not.
     */
    private static final Pattern VIDEO = Pattern.compile("\\.(mp4|m3u8|webm|mov)(\\?.*)?$");
    /**
     * Backs shortVideoAdapter, so rows must change through that adapter to be drawn.
     */
    public final ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
    public MediaAdapter shortVideoAdapter;

    @Override
    public void onInitView(Bundle savedInstanceState, ActivityShortVideoBinding binding) {
        shortVideoAdapter = new MediaAdapter(listmap);
        binding.rv.setAdapter(shortVideoAdapter);
        binding.fetch.setOnClickListener(new DialogDigitClickListener(1, this));
    }

    /** The escaped tails after "http" of the page's links (up to a quote, tag or space) whose link matches. */
    static List<String> linkTails(String page, Pattern kind) {
        List<String> tails = new ArrayList<>();
        // Piece 0 is the text before the first "http" and is skipped. A link that contains "http"
        // again is cut in two there.
        String[] pieces = page.split("http");
        for (int i = 1; i < pieces.length; i++) {
            // The tail ends at the first quote, apostrophe, '<' or whitespace. With https the tail
            // starts with "s:".
            String tail = pieces[i].split("[\"'<\\s]", 2)[0];
            if (kind.matcher(UrlResolver.resolve("http" + tail.replace("\\", ""))).find() && !tails.contains(tail)) {
                tails.add(tail);
            }
        }
        return tails;
    }

    public static void onFetchClick(ShortVideoActivity activity, View view) {
        String text = activity.binding.input.getText().toString().trim();
        // ".*" accepts every link in the pasted text, and only the first one is used.
        List<String> pasted = linkTails(text, Pattern.compile(".*"));
        // Text with no link does nothing and keeps the current rows.
        if (pasted.isEmpty()) {
            return;
        }
        // Old rows are cleared only once there is a link to fetch.
        activity.shortVideoAdapter.removeDataAll();
        String tail = pasted.get(0);
        // A pasted link that is already a video is fetched directly, without loading a page.
        if (VIDEO.matcher(UrlResolver.resolve("http" + tail.replace("\\", ""))).find()) {
            new FetchVideoRunnable(activity, tail).run();
            return;
        }
        HttpRequest request = new HttpRequest();
        request.url = UrlResolver.resolve("http" + tail.replace("\\", ""));
        request.build().enqueue(new ResponseCallback(0) {
            @Override
            public void onSuccess(int code, Object result) {
                for (String link : linkTails((String) result, VIDEO)) {
                    // A link containing ".mp4" anywhere, even in its query, takes this path. Other
                    // video links are requested for their headers.
                    if (link.contains(".mp4")) {
                        new PageLoadRunnable(1, activity, link).run();
                    } else {
                        HttpRequest linkRequest = new HttpRequest();
                        linkRequest.url = UrlResolver.resolve("http" + link.replace("\\", ""));
                        linkRequest.build().enqueue(new ShortVideoHolder(activity, link));
                    }
                }
            }

            @Override
            public void onFailure() {
            }
        });
    }
}
