package app.click;

import java.util.HashMap;

import com.app.zhukjr20.RequestCallback;
import resolver.UrlResolver;

/**
 * Builds one short-video entry and appends it to the adapter; any exception, including a short
 * parts array, is printed and the entry is dropped.
 */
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
        String url = this.url;
        String[] parts = this.parts;
        RequestCallback requestCallback = this.owner;
        try {
            HashMap qwe = new HashMap<>();
            qwe.put("url", UrlResolver.resolve("http" + url.replace("\\", "")));
            // parts needs at least two elements: index 0 is the type, index 1 the size.
            qwe.put("type", parts[0]);
            qwe.put("size", parts[1]);
            requestCallback.host.shortVideoAdapter.addData(qwe);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
