/*
 * Opens the next screen for a tapped search result. Rows whose time field contains "文件夹" open
 * LanzouFolderActivity, and every other row opens AppDetailsActivity with its name, size, time and
 * icon. Both paths build the address from part of the activity's url plus a row id. Both pass the
 * position given at construction, not the tapped index.
 */
package app.click;

import android.content.Intent;
import android.view.View;

import com.app.zhukjr20.AppDetailsActivity;
import com.app.zhukjr20.LanzouFolderActivity;
import com.app.zhukjr20.SearchAppActivity;
import com.app.zhukjr20.SearchResultHandler;
import com.app.zhukjr20.base.BaseAdapter;

import java.util.HashMap;

import common.TextCutter;

public final class SearchItemClickListener implements BaseAdapter.OnItemClickListener {
   public final SearchResultHandler handler;
   public final int position;

   public SearchItemClickListener(SearchResultHandler handler, int position) {
      this.handler = handler;
      this.position = position;
   }

   @Override
   public final void onItemClick(View view, int index, Object item) {
      HashMap map = (HashMap)item;
      boolean isFolder = String.valueOf(map.get("time")).contains("文件夹");
      if(isFolder) {
         Intent intent = new Intent(handler.activity.context, LanzouFolderActivity.class);
         SearchAppActivity activity = handler.activity;
         // Joins "http", the text TextCutter.between finds in activity.url between "http" and
         // ".com/", then ".com/" and this row's id.
         intent.putExtra("url", "http" + TextCutter.between(activity.url, "http", ".com/") + ".com/" + map.get("id"));
         intent.putExtra("position", position);
         activity.startActivity(intent);
      } else {
         Intent intent = new Intent(handler.activity.context, AppDetailsActivity.class);
         // The title removes every ".apk" occurrence in name_all, not only a trailing one.
         intent.putExtra("title", String.valueOf(map.get("name_all")).replace(".apk", ""));
         intent.putExtra("size", String.valueOf(map.get("size")));
         intent.putExtra("time", String.valueOf(map.get("time")));
         intent.putExtra("image", "https://image.woozooo.com/image/ico/" + map.get("ico"));
         SearchAppActivity activity = handler.activity;
         // Unlike the folder branch, the id here is read from activity.listmap at the tapped index
         // rather than from the item map.
         intent.putExtra("url", "http" + TextCutter.between(activity.url, "http", ".com/") + ".com/" + activity.listmap.get(index).get("id"));
         intent.putExtra("position", position);
         activity.startActivity(intent);
      }
   }
}
