package http;

import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Headers;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/** A GET of url with the headers set on it, through the app's one shared client. */
public class HttpRequest {
    /** Shared by every request; tests and runs may replace it (e.g. to reach a local server). */
    public static OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .build();

    public String url;
    protected final Headers.Builder headers = new Headers.Builder();

    /** Header values may hold any text (a search word, say), as the pages' own clients send it. */
    public void setHeader(String name, String value) {
        // removeAll first, so set replaces earlier values, while addHeader keeps duplicates.
        headers.removeAll(name).addUnsafeNonAscii(name, value);
    }

    public void addHeader(String name, String value) {
        headers.addUnsafeNonAscii(name, value);
    }

    protected Request.Builder request() {
        // url must be set first. Request.Builder.url throws on null or on an address it can't
        // parse.
        return new Request.Builder().url(url).headers(headers.build());
    }

    public Call build() {
        // Reads client at call time, so a replaced client applies to new calls.
        return client.newCall(request().build());
    }

    public Call prepare() {
        return build();
    }
}
