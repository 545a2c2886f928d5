package com.app.zhukjr20;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import org.robolectric.Robolectric;

import java.io.IOException;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import http.HttpRequest;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockWebServer;

/** Test helper: the pages that the app asks for, from a local server; and the screens as a user reaches them. */
public final class LocalPages {
    private LocalPages() {
    }

    /** Starts a server with these replies and sends every request of the shared client there, whatever its host. */
    public static MockWebServer serve(Dispatcher replies) throws IOException {
        MockWebServer server = new MockWebServer();
        server.setDispatcher(replies);
        server.start();
        // This replaces the static HttpRequest.client, and the replacement stays after the server
        // stops. Every request sent through it goes to the local server over http. The host it was
        // meant for travels in X-Host so a dispatcher can tell the sites apart.
        HttpRequest.client = new OkHttpClient.Builder().addInterceptor(chain -> {
            Request request = chain.request();
            return chain.proceed(request.newBuilder()
                    .url(request.url().newBuilder().scheme("http").host(server.getHostName()).port(server.getPort()).build())
                    .header("X-Host", request.url().host())
                    .build());
        }).build();
        return server;
    }

    /** Runs the main looper, its clock too, until the condition holds; replies come on another thread. */
    public static void idleUntil(BooleanSupplier condition) {
        for (long end = System.currentTimeMillis() + 10_000; System.currentTimeMillis() < end; ) {
            // idleFor also moves the looper clock 50 ms, so delayed posts come due. A plain idle
            // would run only what is due already.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                // The real sleep gives the server thread time to answer.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // The condition is checked once more after the deadline, so a reply that arrived late
        // still passes.
        assertTrue("timed out", condition.getAsBoolean());
    }

    /** The launch screen, skipped: MainActivity as the skip button opens it. */
    public static MainActivity main() {
        FirstActivity first = Robolectric.buildActivity(FirstActivity.class).setup().get();
        // The click skips the countdown, so no waiting is needed.
        first.binding.materialbutton1.performClick();
        Intent next = shadowOf(first).getNextStartedActivity();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    /** Starts the screen that the activity last asked for. */
    public static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        // The failure message is the intent, or "null", so the screen that was started instead is
        // shown.
        assertTrue(String.valueOf(intent), intent != null && type.getName().equals(intent.getComponent().getClassName()));
        T started = Robolectric.buildActivity(type, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return started;
    }
}
