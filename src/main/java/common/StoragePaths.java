package common;

import android.os.Environment;

/** Where the app keeps what it downloads. */
public final class StoragePaths {
    private StoragePaths() {
    }

    /** The public Download folder of external storage. */
    public static String getDownloadRoot() {
        // Neither creates the folder nor checks that external storage is mounted.
        return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath();
    }
}
