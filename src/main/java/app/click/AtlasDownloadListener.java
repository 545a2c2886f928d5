package app.click;

import android.content.Intent;
import android.view.View;

import com.app.zhukjr20.AaaActivity;
import com.app.zhukjr20.AtlasActivity;
import com.app.zhukjr20.DownActivity;
import com.app.zhukjr20.databinding.DialogUnlockBinding;
import com.app.media.fragment.FourFragment;
import com.arialyy.aria.core.Aria;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

/**
 * Dispatches clicks by kind; values outside 0 to 2 go to FourFragment.
 */
public final class AtlasDownloadListener implements View.OnClickListener {

    /** Selects which handler onClick dispatches to. */
    public final int kind;
    public final Object target;

    public AtlasDownloadListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            default:
                FourFragment.onAddClick((FourFragment) this.target, view);
                break;
            case 2:
                DialogUnlockBinding binding = (DialogUnlockBinding) this.target;
                // Appends the digit 7 to the unlock field.
                binding.textInputEditText2.setText(binding.textInputEditText2.getText().toString() + "7");
                break;
            case 1:
                AtlasActivity host = (AtlasActivity) this.target;
                // The loop index is appended after the time stamp so files created in the same
                // second get different names, e.g. Image-10-15-30 then 0.png and 1.png.
                int size;
                // 开始添加图集
                for (size = 0; size < host.listmap.size(); size++) {
                    // 开始下载
                    Aria.download(host.context)
                            .load(String.valueOf(((HashMap) host.listmap.get(size)).get("url")))     //读取下载地址
                            .ignoreCheckPermissions()
                            .ignoreFilePathOccupy()
                            .setExtendField(String.valueOf(((HashMap) host.listmap.get(size)).get("url")))
                            .setFilePath(common.StoragePaths.getDownloadRoot() + "/" + host.getString(2131755063)
                                    + "/" + "图片" + "/" + "Image-" + new SimpleDateFormat("HH-mm-ss").format(new Date()) + size + ".png")
                            .create();
                }
                 // Opens the download list after the loop, even if listmap was empty.
                 Intent intent = new Intent(host.context, DownActivity.class);
                host.startActivity(intent);
                break;
            case 0:
                AaaActivity.onItemSelect((AaaActivity) this.target, view);
                break;
        }
    }
}
