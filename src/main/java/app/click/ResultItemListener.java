/*
 * Serves two roles: it handles clicks on result rows shown in LanzouFolderActivity and configures
 * tabs on behalf of SearchActivity. Each clicked row is a HashMap and is handled one of three
 * ways. A row with no size that is not a folder opens its url in an outside viewer, and a folder
 * row opens a nested LanzouFolderActivity. Any other row opens AppDetailsActivity. host must be a
 * ResultAdapterHost for clicks and a SearchActivity for tabs.
 */
package app.click;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.app.zhukjr20.AppDetailsActivity;
import com.app.zhukjr20.LanzouFolderActivity;
import com.app.zhukjr20.ResultAdapterHost;
import com.app.zhukjr20.SearchActivity;
import com.app.zhukjr20.base.BaseAdapter;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.HashMap;

import common.TextCutter;
import com.google.gson.Gson;

public final class ResultItemListener implements BaseAdapter.OnItemClickListener, TabLayoutMediator.TabConfigurationStrategy {
    public final Object host;
    public ResultItemListener(Object host) {
        this.host = host;
    }
    @Override
    public void onItemClick(View v, int position, Object item) {
        LanzouFolderActivity activity = ((ResultAdapterHost) host).owner;
        HashMap map = (HashMap) item;
        // String.valueOf turns an absent key or a null value into "null", so this is true in both
        // cases; a size stored as the literal text "null" also counts as missing.
        boolean sizeMissing = String.valueOf(map.get("size")).equals("null");
        // Entries without a size that are not folders are opened as plain links
        if (sizeMissing && !String.valueOf(map.get("time")).contains("文件夹")) {
            // Errors when starting the viewer, such as no app handling the link, are caught and
            // only printed.
            try {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(String.valueOf(map.get("url"))));
                activity.startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (String.valueOf(map.get("time")).contains("文件夹")) {
            Intent intent = new Intent(activity.context, LanzouFolderActivity.class);
            // The child link is the text TextCutter.between finds between "http" and ".com/" in
            // the current folder's url, rebuilt with "http" and ".com/" around it and the row's id
            // appended. The position extra is passed through unchanged, defaulting to 0.
            intent.putExtra("url",
                    "http" + TextCutter.between(activity.getIntent().getStringExtra("url"),
                    "http", ".com/") + ".com/" + map.get("id"));
            intent.putExtra("position", activity.getIntent().getIntExtra("position", 0));
            activity.startActivity(intent);
        } else {
            Intent intent = new Intent(activity.context, AppDetailsActivity.class);
            intent.putExtra("title", String.valueOf(map.get("name_all")).replace(".apk", ""));
            intent.putExtra("size", String.valueOf(map.get("size")));
            intent.putExtra("time", String.valueOf(map.get("time")));
            // The image extra is the row's ico value appended to a fixed icon path.
            intent.putExtra("image", "https://image.woozooo.com/image/ico/" + map.get("ico"));
            // The id comes from activity.listmap at the clicked position, not from the clicked
            // map, so listmap must line up with the adapter's rows.
            intent.putExtra("url",
                    "http" + TextCutter.between(activity.getIntent().getStringExtra("url"),
                    "http", ".com/") + ".com/" + activity.listmap.get(position).get("id"));
            // The whole activity.list is serialized with Gson into one JSON string so it can
            // travel as a String extra.
            intent.putExtra("list", new Gson().toJson(activity.list));
            intent.putExtra("position", activity.getIntent().getIntExtra("position", 0));
            activity.startActivity(intent);
        }
    }
    @Override
    public void onConfigureTab(TabLayout.Tab tab, int position) {
        SearchActivity.onConfigureTab((SearchActivity) host, tab, position);
    }
}
