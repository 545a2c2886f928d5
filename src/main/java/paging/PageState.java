package paging;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

/** A load-more in progress: the layout to finish when the page has come. */
public final class PageState {
    public final RefreshLayout layout;

    public PageState(RefreshLayout layout) {
        this.layout = layout;
    }
}
