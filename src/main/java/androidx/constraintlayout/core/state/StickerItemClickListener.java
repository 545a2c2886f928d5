package androidx.constraintlayout.core.state;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.app.zhukjr20.adapter.StickerAdapter;
import com.app.zhukjr20.base.BaseAdapter;

import java.util.Map;

/** The app's own sticker row click: the sticker's picture opens in a viewer. */
public final class StickerItemClickListener implements BaseAdapter.OnItemClickListener {

    @Override
    public void onItemClick(View view, int position, Object item) {
        // The item must be a Map; a missing path puts the text "null" after IMAGE_ROOT.
        Uri picture = Uri.parse(StickerAdapter.IMAGE_ROOT + ((Map<?, ?>) item).get("path"));
        // If no app can show images, the failure is only logged and nothing opens.
        try {
            view.getContext().startActivity(new Intent(Intent.ACTION_VIEW).setDataAndType(picture, "image/*"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
