package sniff;

import com.app.media.fragment.SniffListFragment;
import com.app.media.fragment.SniffResultCallback;
import com.app.media.fragment.SniffWebFragment;
import com.app.zhukjr20.SearchActivity;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * On the UI thread: puts a sniffed resource ({type, length}) as a row (链接, 大小) into the image,
 * video or audio list of the page, its result tab and the tab's count; other types are dropped.
 */
public final class SniffResultTask implements Runnable {
    private final SniffResultCallback callback;
    private final String[] result;
    private final String url;

    public SniffResultTask(SniffResultCallback callback, String[] result, String url) {
        this.callback = callback;
        this.result = result;
        this.url = url;
    }

    @Override
    public void run() {
        SniffWebFragment fragment = callback.fragment;
        // Drops results that arrive after the fragment is detached, where requireActivity would
        // throw.
        if (!fragment.isAdded()) {
            return;
        }
        SearchActivity activity = (SearchActivity) fragment.requireActivity();
        String type = result[0];
        ArrayList<HashMap<String, Object>> list;
        SniffListFragment tab;
        int index;
        String title;
        // Only the MIME prefix matters. A missing type arrives as "null" and is dropped.
        if (type.startsWith("image/")) {
            list = fragment.imageList;
            tab = activity.sniffImageFragment;
            // index is the tab position: 1 images, 2 video, 3 audio.
            index = 1;
            title = "图片";
        } else if (type.startsWith("video/")) {
            list = fragment.videoList;
            tab = activity.sniffVideoFragment;
            index = 2;
            title = "视频";
        } else if (type.startsWith("audio/")) {
            list = fragment.audioList;
            tab = activity.sniffAudioFragment;
            index = 3;
            title = "音频";
        } else {
            return;
        }
        HashMap<String, Object> row = new HashMap<>();
        row.put("链接", url);
        row.put("大小", result[1]);
        list.add(row);
        tab.addData(row);
        // Shows the list's new size, e.g. a third video makes the title "视频 (3)".
        activity.getBinding().tabs.getTabAt(index).setText(title + " (" + list.size() + ")");
    }
}
