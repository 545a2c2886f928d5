/*
 * Searches a sticker API by keyword in pages of 100 and shows the results in a two-column
 * staggered grid. A first load is triggered by lazyLoad through autoRefresh, and by the refresh
 * listener through the static refresh. Either way it reaches loadFirstPage, which resets offset,
 * replaces listmap and builds a new adapter and layout manager. Load-more then steps offset,
 * appends the next page to that same listmap and notifies only the inserted range. So
 * loadFirstPage must have set an adapter before load-more can succeed.
 */
package com.app.media.fragment;

import app.click.StickerItemCallback;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.core.state.StickerItemClickListener;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.app.zhukjr20.adapter.StickerAdapter;
import com.app.zhukjr20.base.BaseAdapter;
import com.app.zhukjr20.base.BaseFragment;
import com.app.zhukjr20.databinding.FragmentWallBinding;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import common.ResponseCallback;
import http.HttpRequest;
import com.google.gson.JsonParseException;
import com.google.gson.Gson;

public class StickerFragment extends BaseFragment<FragmentWallBinding> {

    /**
     * Null when the no-argument constructor is used. Both requests put it in the query string.
     */
    private String keyword;
    /** For the framework, which makes a page anew when the screen is made again. */
    public StickerFragment(){
    }
    public StickerFragment(String keyword){
        this.keyword = keyword;
    }

    private HashMap<String,Object> map = new HashMap<>();
    /**
     * Every item shown. loadFirstPage replaces it and passes it to a new adapter, and load-more
     * appends to it in place.
     */
    private ArrayList<HashMap<String,Object>> listmap = new ArrayList<>();
    private ArrayList<HashMap<String,Object>> morelistmap = new ArrayList<>();
    /**
     * Start index of the last page requested: 0 after a first load, then 100, 200 and so on.
     */
    private int offset = 0;

    @Override
    public void onInitView(@Nullable Bundle savedInstanceState, @NonNull FragmentWallBinding binding, @NonNull FragmentActivity activity) {
        // Keeps up to 9999 offscreen item views cached, so scrolling back reuses them without
        // binding again.
        binding.rv.setItemViewCacheSize(9999);
        // The refresh listener receives this fragment and the binding. The static refresh method
        // below gives code outside this class a way into the private loadFirstPage.
        binding.srl.setOnRefreshListener(new StickerItemCallback(this, binding));
        binding.srl.setOnLoadMoreListener(refreshLayout -> {
            // The offset is advanced before the request and rolled back on failure, so a failed
            // page is asked again on the next load-more.
            offset = offset + 100;
            HttpRequest request= new HttpRequest();
            // For the second page, the step above makes this request start=100.
            request.url = "https://www.dbbqb.com/api/search/json?start="+offset+"&w="+Uri.encode(keyword);
            request.addHeader("Web-Agent", "h5");
            request.build().enqueue(new ResponseCallback(1) {
                @Override
                public void onSuccess(int state, Object object) {
                    String result = (String)object;
                    try {
                        // This replaces morelistmap but appends it to listmap, which the adapter
                        // built in loadFirstPage holds.
                        morelistmap = new Gson().fromJson(result,new StickerMorePageType().getType());
                        binding.srl.finishLoadMore(true);
                        TransitionManager.beginDelayedTransition(binding.rv, new AutoTransition());
                        listmap.addAll(morelistmap);
                        // The range starts at the old size. For example, 100 items plus 100 new
                        // ones gives notifyItemRangeInserted(100, 100).
                        Objects.requireNonNull(binding.rv.getAdapter()).notifyItemRangeInserted(listmap.size()-morelistmap.size(),morelistmap.size());
                    } catch (JsonParseException | NullPointerException e) {
                        e.printStackTrace();
                        // Rolls back offset and ends the load-more as failed, just as a network
                        // failure does.
                        onFailure();
                    }
                }

                @Override
                public void onFailure() {
                    // For example, a failed request for start=200 sets offset back to 100, so the
                    // next load-more asks for start=200 again.
                    offset = offset - 100;
                    binding.srl.finishLoadMore(false);
                }
            });

        });
    }

    /**
     * Resets the offset and rebuilds the adapter and layout manager from page 0; each refresh
     * replaces the RecyclerView's scroll listener.
     */
    private void loadFirstPage(final FragmentWallBinding fragmentWallBinding,RefreshLayout srl){
        // Reset first, so later load-more pages count up from 0 again.
        offset = 0;
        HttpRequest request= new HttpRequest();
        request.url = "https://www.dbbqb.com/api/search/json?start="+offset+"&w="+Uri.encode(keyword);
        request.addHeader("Web-Agent", "h5");
        request.build().enqueue(new ResponseCallback(1) {
            @Override
            public void onSuccess(int state, Object object) {
                String result = (String)object;
                try {
                    // Replaces listmap, so the adapter built below and every later load-more
                    // append share this new list.
                    listmap = new Gson().fromJson(result,new StickerPageType().getType());
                    // A parse error ends the spinner as failed in the catch below.
                    fragmentWallBinding.srl.finishRefresh(true);
                    TransitionManager.beginDelayedTransition(fragmentWallBinding.rv, new AutoTransition());
                    BaseAdapter adapter = new StickerAdapter(listmap);
                    adapter.setOnItemClickListener(new StickerItemClickListener());
                    StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
                    // Items are not moved between columns to close gaps left when rows differ in
                    // height.
                    staggeredGridLayoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
                    // Without clearing first, each refresh would stack one more scroll listener on
                    // the RecyclerView.
                    fragmentWallBinding.rv.clearOnScrollListeners();
                    fragmentWallBinding.rv.addOnScrollListener(new StaggeredScrollListener(staggeredGridLayoutManager));
                    fragmentWallBinding.rv.setLayoutManager(staggeredGridLayoutManager);
                    fragmentWallBinding.rv.setItemAnimator(new DefaultItemAnimator());
                    fragmentWallBinding.rv.setAdapter(adapter);
                } catch (JsonParseException | NullPointerException e) {
                    e.printStackTrace();
                    fragmentWallBinding.srl.finishRefresh(false);
                }
            }

            @Override
            public void onFailure() {
                fragmentWallBinding.srl.finishRefresh(false);
            }
        });

    }

    @Override
    public void lazyLoad() {
        // autoRefresh shows the refresh spinner and fires the refresh listener, so the first load
        // takes the same path as a manual pull.
        binding.srl.autoRefresh();
    }

    /**
     * Static entry to the private loadFirstPage. The layout argument is passed along, but
     * loadFirstPage uses the binding's srl instead.
     */
    public static void refresh(StickerFragment fragment, FragmentWallBinding binding, RefreshLayout layout) {
        fragment.loadFirstPage(binding, layout);
    }
}
