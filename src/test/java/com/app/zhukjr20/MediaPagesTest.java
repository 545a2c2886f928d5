package com.app.zhukjr20;

import static com.app.zhukjr20.LocalPages.idleUntil;
import static org.junit.Assert.assertEquals;

import com.app.zhukjr20.databinding.ItemVideoSniffBinding;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;

import app.click.AddVideoRunnable;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/** Short videos and atlas pictures found on a page. */
@RunWith(RobolectricTestRunner.class)
public class MediaPagesTest {
    private MockWebServer server;

    @Before
    public void serve() throws Exception {
        // Paths pick the reply: /v/ is a share page, /atlas a picture page, and anything else a
        // media file.
        server = LocalPages.serve(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getPath();
                if (path.startsWith("/v/")) {
                    // Slashes are escaped as in real JSON. Three links come back, but only video
                    // and alt are video files.
                    return new MockResponse().setBody("{\"video\":\"https:\\/\\/v.example.com\\/a.mp4\",\"alt\":\"https:\\/\\/v.example.com\\/b.m3u8\","
                            + "\"cover\":\"https:\\/\\/v.example.com\\/c.jpg\"}");
                }
                if (path.startsWith("/atlas")) {
                    // One src is in double quotes and one in single quotes, so both quote styles
                    // are exercised.
                    return new MockResponse().setBody("<img src=\"https://i.example.com/1.jpg\"><img src='https://i.example.com/2.png'>");
                }
                // A media file's type comes from its extension. Its body is 5 bytes, which is why
                // every row's size is "5".
                String type = path.endsWith(".mp4") ? "video/mp4" : path.endsWith(".m3u8") ? "application/x-mpegURL" : "image/jpeg";
                return new MockResponse().setHeader("Content-Type", type).setBody("12345");
            }
        });
    }

    @After
    public void stop() throws Exception {
        server.shutdown();
    }

    /**
     * The row map the activity is expected to build for one media link.
     */
    private static HashMap<String, Object> row(String url, String type) {
        HashMap<String, Object> row = new HashMap<>();
        row.put("url", url);
        row.put("type", type);
        row.put("size", "5");
        return row;
    }

    @Test
    public void aSharePageGivesOneRowPerVideoLink() {
        ShortVideoActivity activity = Robolectric.buildActivity(ShortVideoActivity.class).setup().get();
        // The address sits inside other text, so it has to be cut out of the text.
        activity.binding.input.setText("看看这个 https://page.example.com/v/1 复制打开");
        activity.binding.fetch.performClick();
        // Two rows: the cover image gives no row.
        idleUntil(() -> activity.listmap.size() == 2);
        assertEquals(row("https://v.example.com/a.mp4", "video/mp4"),
                activity.listmap.stream().filter(r -> r.get("url").toString().endsWith("mp4")).findFirst().orElseThrow());
        assertEquals(row("https://v.example.com/b.m3u8", "application/x-mpegURL"),
                activity.listmap.stream().filter(r -> r.get("url").toString().endsWith("m3u8")).findFirst().orElseThrow());

        // a pasted video link is a row itself
        activity.binding.input.setText("https://v.example.com/a.mp4");
        activity.binding.fetch.performClick();
        // Waits until the single row also carries its type, not merely until there is one row.
        idleUntil(() -> activity.listmap.size() == 1 && activity.listmap.get(0).get("type") != null);
        assertEquals(row("https://v.example.com/a.mp4", "video/mp4"), activity.listmap.get(0));

        // a short info array is printed and dropped
        new AddVideoRunnable(new VideoItemHolder(activity, "s://v.example.com/x.mp4"), "s://v.example.com/x.mp4", new String[] {"video/mp4"}).run();
        assertEquals(1, activity.listmap.size());
    }

    @Test
    public void anAtlasPageFillsTheGridAndTheBanner() {
        AtlasActivity activity = Robolectric.buildActivity(AtlasActivity.class).setup().get();
        // text that is no address is ignored
        for (String text : new String[] {"", "pics.example.com/atlas/7"}) {
            activity.binding.input.setText(text);
            activity.binding.fetch.performClick();
        }
        activity.binding.input.setText("https://pics.example.com/atlas/7");
        activity.binding.fetch.performClick();
        idleUntil(() -> activity.listmap.size() == 2);
        assertEquals(2, activity.binding.banner.getData().size());
        assertEquals("https://i.example.com/1.jpg", activity.binding.banner.getData().get(0));
        // Without measure and layout the RecyclerView has no child views to bind.
        activity.binding.rv.measure(0, 0);
        activity.binding.rv.layout(0, 0, 1080, 1920);
        ItemVideoSniffBinding first = ItemVideoSniffBinding.bind(activity.binding.rv.getChildAt(0));
        assertEquals("image/jpeg", first.content.getText().toString());
        // "5 B" is the 5-byte body reported for the picture.
        assertEquals("5 B", first.size.getText().toString());
    }
}
