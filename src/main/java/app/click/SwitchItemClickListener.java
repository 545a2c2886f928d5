/*
 * Adapts a SwitchListAdapter's item-click callback to a static SearchActivity handler. The stored
 * activity and adapter are passed along with the clicked view, row and position.
 */
package app.click;

import android.view.View;

import com.app.zhukjr20.SearchActivity;
import com.app.zhukjr20.adapter.SwitchListAdapter;
import com.app.zhukjr20.base.BaseAdapter;

import java.util.HashMap;

public final class SwitchItemClickListener implements BaseAdapter.OnItemClickListener {
    public final SearchActivity activity;
    public final SwitchListAdapter adapter;
    public SwitchItemClickListener(SearchActivity activity, SwitchListAdapter adapter) {
        this.activity = activity;
        this.adapter = adapter;
    }
    @Override
    public void onItemClick(View v, int position, Object item) {
        // item is cast to HashMap, so the adapter's rows must be maps or the click throws.
        SearchActivity.onSwitchItemClick(activity, adapter, v, (HashMap) item, position);
    }
}
