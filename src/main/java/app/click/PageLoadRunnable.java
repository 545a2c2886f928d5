/*
 * Performs deferred page work chosen by caseIndex. 0 requests an AtlasActivity page and replies to
 * a RequestCallback, and 1 requests a ShortVideoActivity page and replies to a VideoItemHolder.
 * Other values push a list into a BannerViewPager. In both request cases data is the link tail,
 * and the callback receives that raw tail rather than the resolved link.
 */
package app.click;

import com.app.zhukjr20.AtlasActivity;
import com.app.zhukjr20.RequestCallback;
import com.app.zhukjr20.ShortVideoActivity;
import com.app.zhukjr20.VideoItemHolder;
import com.zhpan.bannerview.BannerViewPager;

import java.util.List;

import common.ResponseCallback;
import http.HttpRequest;
import resolver.UrlResolver;

public final class PageLoadRunnable implements Runnable {
    public final int caseIndex;
    public final Object host;
    public final Object data;
    /**
     * host and data are untyped, so the caller must pair them with caseIndex: a String tail for 0
     * and 1, and a BannerViewPager with a List otherwise. A mismatch makes the casts in run throw.
     */
    public PageLoadRunnable(int caseIndex, Object host, Object data) {
        this.caseIndex = caseIndex;
        this.host = host;
        this.data = data;
    }
    @Override
    public void run() {
        switch (caseIndex) {
            case 0: {
                AtlasActivity page = (AtlasActivity) host;
                String tail = (String) data;
                HttpRequest request = new HttpRequest();
                // Escaped page links lose their backslashes before being requested
                request.url = UrlResolver.resolve("http" + tail.replace("\\", ""));
                // The callback gets the unmodified tail, backslashes included, while only the
                // request uses the cleaned link.
                request.build().enqueue(new RequestCallback(page, tail));
                break;
            }
            case 1: {
                ShortVideoActivity page = (ShortVideoActivity) host;
                String tail = (String) data;
                HttpRequest request = new HttpRequest();
                request.url = UrlResolver.resolve("http" + tail.replace("\\", ""));
                // Same request as case 0, but the reply goes to a VideoItemHolder with the raw tail.
                request.build().enqueue(new VideoItemHolder(page, tail));
                break;
            }
            default:
                ((BannerViewPager) host).refreshData((List) data);
                break;
        }
    }
}
