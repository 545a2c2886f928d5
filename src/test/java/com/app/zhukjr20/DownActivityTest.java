package com.app.zhukjr20;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.app.zhukjr20.databinding.ItemDownBinding;
import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.inf.IEntity;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Robolectric has no real network, so a local server stands in for the download address.
 */
@RunWith(RobolectricTestRunner.class)
public class DownActivityTest {

    @Test
    public void listsAriasTasks() throws Exception {
        MockWebServer server = new MockWebServer();
        // The only reply queued is a 404, so the one download fails without writing a file.
        server.enqueue(new MockResponse().setResponseCode(404));
        server.start();
        String url = server.url("/files/a.png").toString();
        Aria.init(RuntimeEnvironment.getApplication());
        Aria.download(this).load(url)
                .ignoreCheckPermissions()
                .setFilePath(RuntimeEnvironment.getApplication().getFilesDir() + "/a.png")
                .create();
        // the address answers 404: Aria marks the task failed
        for (long end = System.currentTimeMillis() + 5000; System.currentTimeMillis() < end
                && Aria.download(this).getFirstDownloadEntity(url).getState() != IEntity.STATE_FAIL; ) {
            // The task state is polled every 50 ms for at most 5 s. After that the test goes on
            // and the assertions below show the state.
            Thread.sleep(50);
        }
        // Runs the callbacks that were posted to the main looper for the failure before the server
        // stops.
        shadowOf(Looper.getMainLooper()).idle();
        server.shutdown();

        // The activity is built after the task failed, so its list starts out with the failed
        // state.
        DownActivity activity = Robolectric.buildActivity(DownActivity.class).setup().get();
        // Robolectric lays nothing out by itself. Without measure and layout, getChildAt(0) would
        // be null.
        activity.binding.rv.measure(0, 0);
        activity.binding.rv.layout(0, 0, 1080, 1920);
        assertEquals(1, activity.binding.rv.getAdapter().getItemCount());
        ItemDownBinding row = ItemDownBinding.bind(activity.binding.rv.getChildAt(0));
        assertEquals("a.png", row.name.getText().toString());
        assertEquals(0, row.progress.getProgress());
        assertEquals("失败", row.state.getText().toString());
    }
}
