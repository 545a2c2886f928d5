/*
 * Sends item clicks to the browser's static item handler and pull-to-refresh to the sticker
 * fragment, each with the stored pair; the pair means something different for each callback.
 */
package app.click;

import android.view.View;

import com.app.zhukjr20.BrowserActivity;
import com.app.zhukjr20.base.BaseAdapter;
import com.app.zhukjr20.databinding.FragmentWallBinding;
import com.app.media.fragment.StickerFragment;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.HashMap;

public final class StickerItemCallback implements
        BaseAdapter.OnItemClickListener,
        OnRefreshListener {

    public final Object activity;
    /**
     * Holds a String array for item clicks but a wall binding for refresh, so any instance's
     * contents fit only one of the two callbacks.
     */
    public final Object binding;

    public StickerItemCallback(Object activity, Object binding) {
        this.activity = activity;
        this.binding = binding;
    }

    @Override
    public final void onItemClick(View view, int position, Object data) {
        // The item data must be a HashMap, or the cast throws.
        BrowserActivity.handleItemClick((BrowserActivity) this.activity, (String[]) this.binding, view, (HashMap) data, position);
    }

    @Override
    public final void onRefresh(RefreshLayout refreshLayout) {
        StickerFragment.refresh((StickerFragment) this.activity, (FragmentWallBinding) this.binding, refreshLayout);
    }
}
