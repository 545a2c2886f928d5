package download.task;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import java.util.concurrent.atomic.AtomicInteger;

/** What the download tasks share: their id counter and the intent that opens a finished file. */
public final class DownloadHub {
    public static final DownloadHub INSTANCE = new DownloadHub();

    public final AtomicInteger idCounter = new AtomicInteger(1);

    private DownloadHub() {
    }

    /** A VIEW intent for the task's file, typed by its extension. */
    public Intent buildLaunchIntent(Context context, DownloadTaskInfo task) {
        String name = task.targetFile.getName();
        // A name without a dot is looked up whole, e.g. "readme" as "readme".
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(
                name.substring(name.lastIndexOf('.') + 1).toLowerCase());
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.fromFile(task.targetFile), type == null ? "*/*" : type);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        return intent;
    }
}
