/*
 * Builds one item map from a URL fragment and two entries of parts, then appends it to the owner's
 * host picture adapter. Any exception, such as a parts array shorter than two, is printed and the
 * item is skipped.
 */
package app.click;

import java.util.HashMap;

import com.app.zhukjr20.RequestCallback;
import resolver.UrlResolver;

public final class AddVideoTask implements Runnable {

    public final RequestCallback owner;
    public final String url;
    public final String[] parts;

    public AddVideoTask(RequestCallback owner, String url, String[] parts) {
        this.owner = owner;
        this.url = url;
        this.parts = parts;
    }

    @Override
    public final void run() {
        try {
            HashMap map = new HashMap<>();
            map.put("url", UrlResolver.resolve("http" + url.replace("\\", "")));
            map.put("type", parts[0]);
            map.put("size", parts[1]);
            owner.host.pictureAdapter.addData(map);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
