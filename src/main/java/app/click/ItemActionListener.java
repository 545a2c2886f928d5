/*
 * Adapts one (type, target) pair to three callback interfaces: BaseAdapter item clicks, slider
 * label formatting and an accessibility command. Which method runs depends on where the instance
 * is registered. Each method casts target to what it needs: a View for perform and a
 * ProgressSliderListener for getFormattedValue. For onItemClick it is an AppDetailsActivity when
 * type is 0 and a MusicOneFragment otherwise.
 */
package app.click;

import android.view.View;

import androidx.core.view.accessibility.AccessibilityViewCommand;

import com.app.zhukjr20.AppDetailsActivity;
import com.app.zhukjr20.base.BaseAdapter;
import com.app.media.fragment.MusicOneFragment;
import com.app.media.fragment.ProgressSliderListener;
import com.app.media.fragment.SongInfoCallback;
import com.google.android.material.slider.LabelFormatter;

import java.util.HashMap;

import http.HttpRequest;
import common.TextCutter;

public final class ItemActionListener implements BaseAdapter.OnItemClickListener, LabelFormatter, AccessibilityViewCommand {
   public final int type;
   public final Object target;

   public ItemActionListener(int type, Object target) {
      this.type = type;
      this.target = target;
   }

   @Override
   public final boolean perform(View view, AccessibilityViewCommand.CommandArguments args) {
      // Reports the command as handled only if performClick returns true, which happens when the
      // view has a click listener to call.
      return ((View)this.target).performClick();
   }

   @Override
   public final void onItemClick(View view, int position, Object item) {
      switch (this.type) {
         case 0:
            AppDetailsActivity.onItemClicked((AppDetailsActivity)this.target, view, (HashMap)item, position);
            break;
         default:
            MusicOneFragment fragment = (MusicOneFragment)this.target;
            HashMap map = (HashMap)item;
            // The loading indicator is shown before the request is queued, and SongInfoCallback
            // receives the response for the fragment.
            TextCutter.showLoading(fragment.context);
            HttpRequest request = new HttpRequest();
            // The id is the part of the item's MUSICRID value that TextCutter.between finds after
            // "MUSIC_", using an empty end marker.
            request.url = "http://m.kuwo.cn/newh5/singles/songinfoandlrc?musicId="
                  + TextCutter.between(String.valueOf(map.get("MUSICRID")), "MUSIC_", "")
                  + "&httpsStatus=1&reqId=87e511b1-48e1-11eb-adc3-bdfbd8d9306e";
            request.build().enqueue(new SongInfoCallback(fragment));
            break;
      }
   }

   @Override
   public final String getFormattedValue(float value) {
      // The slider value is truncated to int before formatting, so 12.9 is formatted as 12.
      return ((ProgressSliderListener)this.target).fragment.formatTime((int)value);
   }
}
