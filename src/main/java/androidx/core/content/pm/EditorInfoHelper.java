package androidx.core.content.pm;

import android.view.inputmethod.EditorInfo;

public final class EditorInfoHelper {

    public static void setContentMimeTypes(EditorInfo editorInfo, String[] mimetypes) {
        // Stores the array reference itself, so later changes to mimetypes show through.
        editorInfo.contentMimeTypes = mimetypes;
    }
}
