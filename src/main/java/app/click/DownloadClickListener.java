/*
 * Click listener whose kind picks one of six actions on a target of matching type. Kind 0 queues
 * one Aria download per atlas entry into an app-named picture folder under the download root, then
 * opens the download screen; this is the same work as the atlas listener's kind 1. Kind 2 appends
 * the digit 4 to the unlock dialog's input. Kinds 1, 3 and 4 and any other value call static
 * handlers.
 */
package app.click;

import android.content.Intent;
import android.view.View;

import com.app.zhukjr20.AtlasActivity;
import com.app.zhukjr20.DownActivity;
import com.app.zhukjr20.R;
import com.app.zhukjr20.databinding.DialogUnlockBinding;
import com.app.media.fragment.FourFragment;
import com.app.media.fragment.TwoFragment;
import com.app.media.fragment.WebFragment;
import com.arialyy.aria.core.Aria;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import common.StoragePaths;

import java.text.SimpleDateFormat;
import java.util.Date;

public final class DownloadClickListener implements View.OnClickListener {

    /** Selects which handler onClick dispatches to. */
    public final int kind;
    /**
     * Must be the type cast for kind, such as a BottomSheetDialog for kind 3, or the click throws
     * ClassCastException.
     */
    public final Object target;

    public DownloadClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 2:
                DialogUnlockBinding binding = (DialogUnlockBinding) this.target;
                binding.textInputEditText2.setText(binding.textInputEditText2.getText().toString() + "4");
                break;
            case 4:
                TwoFragment.openDownloads((TwoFragment) this.target, view);
                break;
            case 3:
                FourFragment.onSheetClick((BottomSheetDialog) this.target, view);
                break;
            case 1:
                DownActivity.onStartAllClick((DownActivity) this.target, view);
                break;
            case 0:
                // Each entry's url serves as both the source and the extend field; through
                // String.valueOf a missing url becomes the text "null".
                AtlasActivity host = (AtlasActivity) this.target;
                int position;
                // Position 2 queued at 09:30:15 is saved as Image-09-30-152.png, so the position
                // keeps names from the same second apart.
                for (position = 0; position < host.listmap.size(); position++) {
                    // 开始下载
                    Aria.download(host.context)
                            .load(String.valueOf(host.listmap.get(position).get("url")))     //读取下载地址
                            .ignoreCheckPermissions()
                            .ignoreFilePathOccupy()
                            .setExtendField(String.valueOf(host.listmap.get(position).get("url")))
                            .setFilePath(StoragePaths.getDownloadRoot() + "/" + host.getString(R.string.app_name)
                                    + "/" + "图片" + "/" + "Image-" + new SimpleDateFormat("HH-mm-ss").format(new Date()) + position + ".png")
                            .create();
                }
                // Opens once after the loop, even if listmap is empty.
                host.startActivity(new Intent(host.context, DownActivity.class));
                break;
            // Any kind outside 0 to 4 goes to the web fragment's back handler.
            default:
                WebFragment.onBackClick((WebFragment) this.target, view);
                break;
        }
    }
}
