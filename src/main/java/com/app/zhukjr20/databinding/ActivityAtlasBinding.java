package com.app.zhukjr20.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.app.zhukjr20.R;
import com.google.android.material.button.MaterialButton;
import com.zhpan.bannerview.BannerViewPager;

/** View binding of layout/activity_atlas.xml, in the shape that ViewBinding generates. */
public final class ActivityAtlasBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final EditText input;
    public final MaterialButton fetch;
    /**
     * BannerViewPager is used as a raw type, so its item type is not checked here.
     */
    public final BannerViewPager banner;
    public final RecyclerView rv;
    public final MaterialButton download;
    public final MaterialButton save;

    private ActivityAtlasBinding(LinearLayout rootView, EditText input, MaterialButton fetch, BannerViewPager banner, RecyclerView rv, MaterialButton download, MaterialButton save) {
        this.rootView = rootView;
        this.input = input;
        this.fetch = fetch;
        this.banner = banner;
        this.rv = rv;
        this.download = download;
        this.save = save;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityAtlasBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The root is inflated detached and added to parent only when attachToParent is true. A
        // null parent is allowed only in that detached case.
        View root = inflater.inflate(R.layout.activity_atlas, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityAtlasBinding bind(View rootView) {
        // The views go in constructor order: input, fetch, banner, rv, download, save. Missing ids
        // yield null fields, and a non-LinearLayout root makes the cast throw.
        return new ActivityAtlasBinding((LinearLayout) rootView, rootView.findViewById(R.id.input), rootView.findViewById(R.id.fetch), rootView.findViewById(R.id.banner), rootView.findViewById(R.id.rv), rootView.findViewById(R.id.download), rootView.findViewById(R.id.save));
    }
}
