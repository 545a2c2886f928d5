package sniff;

import com.app.media.fragment.SniffResultCallback;
import com.app.media.fragment.SniffWebFragment;

import http.HttpRequest;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Asks what the resource at url is (a HEAD request: its content type and length) and hands the
 * answer, {type, length}, to a SniffResultCallback; a resource that can't be reached is dropped.
 */
public final class ResourceSniffTask implements Runnable {
    private final SniffWebFragment fragment;
    private final String url;

    public ResourceSniffTask(SniffWebFragment fragment, String url) {
        this.fragment = fragment;
        this.url = url;
    }

    @Override
    public void run() {
        SniffResultCallback callback = new SniffResultCallback(fragment, url);
        // A blocking call, so run belongs off the main thread; the response is always closed.
        try (Response response = HttpRequest.client.newCall(new Request.Builder().url(url).head().build()).execute()) {
            if (!response.isSuccessful()) {
                callback.onFailure();
                return;
            }
            // A missing header becomes the text "null".
            callback.onSuccess(0, new String[] {
                    String.valueOf(response.header("Content-Type")), String.valueOf(response.header("Content-Length"))});
        } catch (Exception e) {
            // Covers network errors and addresses that can't be parsed.
            callback.onFailure();
        }
    }
}
