package com.app.zhukjr20.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.app.zhukjr20.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/** View binding of layout/fragment_refresh_list.xml, in the shape that ViewBinding generates. */
public final class FragmentMusicOneBinding implements ViewBinding {
    private final SmartRefreshLayout rootView;
    public final SmartRefreshLayout srl;
    public final RecyclerView rv;

    private FragmentMusicOneBinding(SmartRefreshLayout rootView, SmartRefreshLayout srl, RecyclerView rv) {
        this.rootView = rootView;
        this.srl = srl;
        this.rv = rv;
    }

    @Override
    public SmartRefreshLayout getRoot() {
        return rootView;
    }

    /**
     * If attachToParent is true, parent must be non-null.
     */
    public static FragmentMusicOneBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_refresh_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * findViewById checks the view itself before its children, so if the root tag carries the srl
     * id, srl is the same object as rootView. The same layout also backs FragmentMusicTwoBinding
     * and FragmentWallBinding.
     */
    public static FragmentMusicOneBinding bind(View rootView) {
        return new FragmentMusicOneBinding((SmartRefreshLayout) rootView, rootView.findViewById(R.id.srl), rootView.findViewById(R.id.rv));
    }
}
