package listener;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

/** A pull-to-refresh listener told of its SmartRefreshLayout. */
public interface RefreshListener extends OnRefreshListener {
    void onRefresh(SmartRefreshLayout refreshLayout);

    @Override
    default void onRefresh(RefreshLayout refreshLayout) {
        onRefresh((SmartRefreshLayout) refreshLayout);
    }
}
