package listener;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import paging.PageState;

/** A load-more listener told of the layout that is loading. */
public interface LoadMoreListener extends OnLoadMoreListener {
    void onLoadMore(PageState page);

    @Override
    default void onLoadMore(RefreshLayout refreshLayout) {
        onLoadMore(new PageState(refreshLayout));
    }
}
