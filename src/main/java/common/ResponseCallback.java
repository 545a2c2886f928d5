package common;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Callback of one request: onSuccess gets the code given here and the body as a String, onFailure
 * a failed call or a non-2xx reply; both run on the main thread.
 */
public abstract class ResponseCallback implements Callback {
    /**
     * Created once at class load; posting here moves every callback off the OkHttp thread.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    public final int code;

    public ResponseCallback(int code) {
        this.code = code;
    }

    public abstract void onSuccess(int code, Object result);

    public abstract void onFailure();

    @Override
    public void onFailure(@NonNull Call call, @NonNull IOException e) {
        MAIN.post(this::onFailure);
    }

    @Override
    public void onResponse(@NonNull Call call, @NonNull Response response) {
        // try-with-resources closes the body on every path, the failure returns included.
        try (ResponseBody body = response.body()) {
            if (!response.isSuccessful() || body == null) {
                MAIN.post(this::onFailure);
                return;
            }
            // The whole body is read here before the try closes it, so only the String reaches the
            // main thread.
            String text = body.string();
            MAIN.post(() -> onSuccess(code, text));
        } catch (IOException e) {
            MAIN.post(this::onFailure);
        }
    }
}
