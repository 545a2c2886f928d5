/*
 * Resolves one video link and adds it, with its type and size, as a new row to the owning
 * activity's short-video adapter. Any failure is printed and the row is skipped.
 */
package app.click;

import com.app.zhukjr20.VideoItemHolder;

import java.util.HashMap;

import resolver.UrlResolver;

public final class AddVideoRunnable implements Runnable {
    public final VideoItemHolder holder;
    public final String url;
    public final String[] info;
    public AddVideoRunnable(VideoItemHolder holder, String url, String[] info) {
        this.holder = holder;
        this.url = url;
        this.info = info;
    }
    @Override
    public void run() {
        try {
            HashMap map = new HashMap<>();
            map.put("url", UrlResolver.resolve("http" + url.replace("\\", "")));
            // info needs at least two entries, type then size; a shorter array throws an index
            // error that the catch swallows, so no row is added.
            map.put("type", info[0]);
            map.put("size", info[1]);
            holder.owner.shortVideoAdapter.addData(map);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
