/*
 * Implements three unrelated callbacks over one target: tab setup, pull-to-refresh and slider
 * label formatting. onConfigureTab uses kind to pick a fragment, while onRefresh and
 * getFormattedValue ignore kind and cast target to a folder screen or a music fragment. As a
 * result, an instance works only for the callbacks whose cast matches its target.
 */
package app.click;

import com.app.media.fragment.FiveFragment;
import com.app.media.fragment.ThreeFragment;
import com.app.zhukjr20.LanzouFolderActivity;
import com.app.media.fragment.MusicOneFragment;
import com.google.android.material.slider.LabelFormatter;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public final class TabSelectHandler implements
        OnRefreshListener,
        TabLayoutMediator.TabConfigurationStrategy,
        LabelFormatter {

    /** Selects which fragment configures the tab. */
    public final int kind;
    /**
     * Cast afresh in each callback; a mismatched type throws ClassCastException only when that
     * callback runs.
     */
    public final Object target;

    public TabSelectHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        switch (this.kind) {
            case 1:
                FiveFragment.bindTabTitle((FiveFragment) this.target, tab, position);
                break;
            // Every kind other than 1, negatives included, configures tabs through ThreeFragment.
            default:
                ThreeFragment.configureTab((ThreeFragment) this.target, tab, position);
                break;
        }
    }

    @Override
    public final void onRefresh(RefreshLayout refreshLayout) {
        LanzouFolderActivity.refreshList((LanzouFolderActivity) this.target, refreshLayout);
    }

    @Override
    public final String getFormattedValue(float value) {
        // The float value is truncated toward zero before formatting, so 59.9 is passed as 59.
        return ((MusicOneFragment) this.target).formatTime((int) value);
    }
}
