/*
 * Requests one video page for a ShortVideoActivity. The reply goes to a new VideoPageHolder, which
 * gets the owner and the raw, unresolved tail.
 */
package app.click;

import com.app.zhukjr20.ShortVideoActivity;
import com.app.zhukjr20.VideoPageHolder;

import common.ResponseCallback;
import http.HttpRequest;
import resolver.UrlResolver;

public final class FetchVideoRunnable implements Runnable {
    public final ShortVideoActivity owner;
    public final String url;
    public FetchVideoRunnable(ShortVideoActivity owner, String url) {
        this.owner = owner;
        this.url = url;
    }
    @Override
    public void run() {
        HttpRequest request = new HttpRequest();
        // The link is "http" plus the tail without backslashes, resolved the same way as in the
        // other runnables.
        request.url = UrlResolver.resolve("http" + url.replace("\\", ""));
        request.build().enqueue(new VideoPageHolder(owner, url));
    }
}
