/*
 * Click listener for dialog buttons that passes the click, its dialog and an extra value to one of
 * three static handlers picked by kind. Kind 1 expects a download adapter with a download entity
 * as extra, kind 0 a browser activity with a String, and any other kind a web fragment with a
 * String.
 */
package app.click;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.app.zhukjr20.BrowserActivity;
import com.app.zhukjr20.adapter.DownAdapter;
import com.app.media.fragment.WebFragment;
import com.arialyy.aria.core.common.AbsEntity;

import java.io.Serializable;

public final class DialogActionListener implements View.OnClickListener {

    /** Selects which handler onClick dispatches to. */
    public final int kind;
    public final Object target;
    public final AlertDialog dialog;
    /**
     * Serializable so it can hold either a String or a download entity; its cast in onClick must
     * match kind.
     */
    public final Serializable extra;

    /**
     * Unlike the other listeners, kind is the last argument here.
     */
    public DialogActionListener(Object target, AlertDialog dialog, Serializable extra, int kind) {
        this.kind = kind;
        this.target = target;
        this.dialog = dialog;
        this.extra = extra;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 1:
                DownAdapter.onDialogAction((DownAdapter) this.target, this.dialog, (AbsEntity) this.extra, view);
                break;
            case 0:
                BrowserActivity.onDialogAction((BrowserActivity) this.target, this.dialog, (String) this.extra, view);
                break;
            default:
                WebFragment.onPinnedLinkClick((WebFragment) this.target, this.dialog, (String) this.extra, view);
                break;
        }
    }
}
