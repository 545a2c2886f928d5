package listener;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.app.media.fragment.AppListFragment;
import com.app.media.fragment.AppListLoadCallback;
import com.app.zhukjr20.AppDetailsActivity;
import com.app.zhukjr20.LanzouFolderActivity;
import com.app.zhukjr20.base.BaseAdapter;

import java.util.HashMap;

import common.TextCutter;
import com.google.gson.Gson;

/**
 * Row clicks of a share-page list; kind 0: target is the AppListLoadCallback of that list. A row
 * with no size that is not a folder is a link, a folder opens its screen, a file its details.
 */
public final class ItemClickListener implements BaseAdapter.OnItemClickListener {
    public final int kind;
    public final Object target;

    public ItemClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onItemClick(View view, int position, Object item) {
        // kind is not checked: target must be an AppListLoadCallback, or the cast throws.
        AppListFragment fragment = ((AppListLoadCallback) target).owner;
        HashMap<?, ?> map = (HashMap<?, ?>) item;
        // A row counts as a folder when its time text contains "文件夹".
        boolean folder = String.valueOf(map.get("time")).contains("文件夹");
        String site = "http" + TextCutter.between(fragment.addresses.get(fragment.addressIndex), "http", ".com/") + ".com/";
        Intent intent;
        // Neither a size nor a folder: a plain link. A failure, such as no app to open it, is only
        // logged.
        if (map.get("size") == null && !folder) {
            try {
                fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(String.valueOf(map.get("url")))));
            } catch (Exception e) {
                e.printStackTrace();
            }
            return;
        } else if (folder) {
            intent = new Intent(fragment.context, LanzouFolderActivity.class);
            intent.putExtra("url", site + map.get("id"));
        } else {
            intent = new Intent(fragment.context, AppDetailsActivity.class);
            // Removes ".apk" anywhere in the name, not only at the end.
            intent.putExtra("title", String.valueOf(map.get("name_all")).replace(".apk", ""));
            intent.putExtra("size", String.valueOf(map.get("size")));
            intent.putExtra("time", String.valueOf(map.get("time")));
            intent.putExtra("image", "https://image.woozooo.com/image/ico/" + map.get("ico"));
            intent.putExtra("url", site + fragment.listmap.get(position).get("id"));
            intent.putExtra("list", new Gson().toJson(fragment.list));
        }
        // Both screens get the fragment's position.
        intent.putExtra("position", fragment.position);
        fragment.startActivity(intent);
    }
}
