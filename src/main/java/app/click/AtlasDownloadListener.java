/*
 * Click listener that picks one of four behaviours by kind and casts target to the type that
 * behaviour expects. Kind 1 queues one Aria download per entry of the atlas host's listmap and
 * then opens the download screen. Kind 2 appends the digit 7 to the unlock dialog's input. Kind 0
 * and any other value pass the click to static handlers.
 */
package app.click;

import android.content.Intent;
import android.view.View;

import com.app.zhukjr20.AaaActivity;
import com.app.zhukjr20.AtlasActivity;
import com.app.zhukjr20.DownActivity;
import com.app.zhukjr20.R;
import com.app.zhukjr20.databinding.DialogUnlockBinding;
import com.app.media.fragment.FourFragment;
import com.arialyy.aria.core.Aria;

import common.StoragePaths;

import java.text.SimpleDateFormat;
import java.util.Date;

public final class AtlasDownloadListener implements View.OnClickListener {

    /** Selects which handler onClick dispatches to. */
    public final int kind;
    /**
     * Its runtime type must match the cast used for kind, or the click throws ClassCastException;
     * nothing is checked at construction.
     */
    public final Object target;

    public AtlasDownloadListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            default:
                FourFragment.onAtlasClick((FourFragment) this.target, view);
                break;
            case 2:
                DialogUnlockBinding binding = (DialogUnlockBinding) this.target;
                // Appends rather than replaces, so "12" becomes "127".
                binding.textInputEditText2.setText(binding.textInputEditText2.getText().toString() + "7");
                break;
            case 1:
                AtlasActivity host = (AtlasActivity) this.target;
                // Each file name joins the HH-mm-ss time with the index, so index 3 queued at
                // 14:05:09 becomes Image-14-05-093.png; the index suffix separates entries queued
                // within the same second.
                int index;
                // 开始添加图集
                for (index = 0; index < host.listmap.size(); index++) {
                    // 开始下载
                    Aria.download(host.context)
                            .load(String.valueOf(host.listmap.get(index).get("url")))     //读取下载地址
                            .ignoreCheckPermissions()
                            .ignoreFilePathOccupy()
                            .setExtendField(String.valueOf(host.listmap.get(index).get("url")))
                            .setFilePath(StoragePaths.getDownloadRoot() + "/" + host.getString(R.string.app_name)
                                    + "/" + "图片" + "/" + "Image-" + new SimpleDateFormat("HH-mm-ss").format(new Date()) + index + ".png")
                            .create();
                }
                // Starts once after the loop, even when listmap is empty and no download was
                // queued.
                host.startActivity(new Intent(host.context, DownActivity.class));
                break;
            case 0:
                AaaActivity.onSelectClick((AaaActivity) this.target, view);
                break;
        }
    }
}
