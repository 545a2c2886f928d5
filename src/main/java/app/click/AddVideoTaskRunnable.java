/*
 * Builds the same row as AddVideoRunnable but serves two callback types. caseIndex 0 casts host to
 * ShortVideoHolder, and any other value casts it to VideoPageHolder. Both branches resolve the
 * link, pair it with type and size, and append it to the owner's short-video adapter. Failures
 * inside either branch are printed and drop the row.
 */
package app.click;

import com.app.zhukjr20.ShortVideoHolder;
import com.app.zhukjr20.VideoPageHolder;

import java.util.HashMap;

import common.ResponseCallback;
import resolver.UrlResolver;

public final class AddVideoTaskRunnable implements Runnable {
    public final int caseIndex;
    public final ResponseCallback host;
    public final String url;
    public final String[] info;
    /**
     * caseIndex must match host's real class: the casts in run sit outside the try blocks, so a
     * mismatch throws ClassCastException to the caller instead of being caught.
     */
    public AddVideoTaskRunnable(ResponseCallback host, String url, String[] info, int caseIndex) {
        this.caseIndex = caseIndex;
        this.host = host;
        this.url = url;
        this.info = info;
    }
    @Override
    public void run() {
        switch (caseIndex) {
            case 0: {
                ShortVideoHolder holder = (ShortVideoHolder) host;
                try {
                    HashMap map = new HashMap<>();
                    // The link is "http" plus the tail with its backslashes stripped, then
                    // resolved. info[0] and info[1] must exist, or the caught index error skips
                    // the row.
                    map.put("url", UrlResolver.resolve("http" + url.replace("\\", "")));
                    map.put("type", info[0]);
                    map.put("size", info[1]);
                    holder.owner.shortVideoAdapter.addData(map);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }
            default: {
                // Every non-zero caseIndex reaches this branch, so callers must pass a
                // VideoPageHolder for all of them.
                VideoPageHolder holder = (VideoPageHolder) host;
                try {
                    HashMap map = new HashMap<>();
                    map.put("url", UrlResolver.resolve("http" + url.replace("\\", "")));
                    map.put("type", info[0]);
                    map.put("size", info[1]);
                    holder.owner.shortVideoAdapter.addData(map);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }
        }
    }
}
