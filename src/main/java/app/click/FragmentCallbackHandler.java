/*
 * Lets one object act as item-click, refresh and load-more callback by passing each event, along
 * with its two stored values, to a static handler. What the stored values mean depends on the
 * event: item clicks need a download screen and a String array, refresh a MusicTwoFragment with
 * its binding, and load-more an HlxAppFragment with the same binding type.
 */
package app.click;

import android.view.View;

import com.app.zhukjr20.DownActivity;
import com.app.zhukjr20.base.BaseAdapter;
import com.app.zhukjr20.databinding.FragmentMusicTwoBinding;
import com.app.media.fragment.HlxAppFragment;
import com.app.media.fragment.MusicTwoFragment;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.HashMap;

public final class FragmentCallbackHandler implements
        BaseAdapter.OnItemClickListener,
        OnLoadMoreListener,
        OnRefreshListener {

    public final Object activity;
    /**
     * Declared Object because it holds a String array for item clicks but a view binding for
     * refresh and load-more; a wrong type fails only when that event fires.
     */
    public final Object binding;

    public FragmentCallbackHandler(Object activity, Object binding) {
        this.activity = activity;
        this.binding = binding;
    }

    @Override
    public final void onItemClick(View view, int position, Object data) {
        // The item data is cast to HashMap, so any adapter wired to this handler must supply map
        // items.
        DownActivity.handleItemClick((DownActivity) this.activity, (String[]) this.binding, view, (HashMap) data, position);
    }

    @Override
    public final void onRefresh(RefreshLayout refreshLayout) {
        MusicTwoFragment.dispatchRefresh((MusicTwoFragment) this.activity, (FragmentMusicTwoBinding) this.binding, refreshLayout);
    }

    @Override
    public final void onLoadMore(RefreshLayout refreshLayout) {
        HlxAppFragment.loadMore((HlxAppFragment) this.activity, (FragmentMusicTwoBinding) this.binding, refreshLayout);
    }
}
