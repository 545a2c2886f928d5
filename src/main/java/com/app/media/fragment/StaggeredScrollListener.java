/*
 * Keeps a staggered grid's span assignments current by clearing them on each scroll-state change.
 */
package com.app.media.fragment;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public final class StaggeredScrollListener extends RecyclerView.OnScrollListener
{
    public final StaggeredGridLayoutManager layoutManager;
    
    public StaggeredScrollListener(final StaggeredGridLayoutManager layoutManager) { this.layoutManager = layoutManager; }
    
    @Override
    public final void onScrollStateChanged(@NonNull final RecyclerView recyclerView, final int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        // Runs on every state change, including drag start and settling, and makes the manager
        // work out again which column each item uses.
        this.layoutManager.invalidateSpanAssignments();
    }
}
