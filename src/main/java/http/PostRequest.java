package http;

import okhttp3.Call;
import okhttp3.FormBody;

/** A form POST of the params added to it. */
public class PostRequest extends HttpRequest {
    private final FormBody.Builder params = new FormBody.Builder();

    public void addParam(String name, String value) {
        // A null value is sent as the text "null".
        params.add(name, String.valueOf(value));
    }

    @Override
    public Call build() {
        // Each call builds a new body from the params added so far.
        return client.newCall(request().post(params.build()).build());
    }

    public Call post() {
        return build();
    }
}
