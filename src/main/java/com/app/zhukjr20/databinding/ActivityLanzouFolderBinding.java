package com.app.zhukjr20.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.app.zhukjr20.R;
import com.google.android.material.button.MaterialButton;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/** View binding of layout/activity_lanzou_folder.xml, in the shape that ViewBinding generates. */
public final class ActivityLanzouFolderBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final MaterialButton back;
    public final TextView title;
    public final MaterialButton info;
    public final SmartRefreshLayout srl;
    public final RecyclerView rv;
    /**
     * layout is a TextView, not a layout container.
     */
    public final TextView layout;

    private ActivityLanzouFolderBinding(LinearLayout rootView, MaterialButton back, TextView title, MaterialButton info, SmartRefreshLayout srl, RecyclerView rv, TextView layout) {
        this.rootView = rootView;
        this.back = back;
        this.title = title;
        this.info = info;
        this.srl = srl;
        this.rv = rv;
        this.layout = layout;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityLanzouFolderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent is used for addView only when attachToParent is true, so a null parent is allowed
        // just when it is false.
        View root = inflater.inflate(R.layout.activity_lanzou_folder, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityLanzouFolderBinding bind(View rootView) {
        // The arguments follow the constructor order. A missing id leaves its field null, and a
        // root that is not a LinearLayout makes the cast throw.
        return new ActivityLanzouFolderBinding((LinearLayout) rootView, rootView.findViewById(R.id.back), rootView.findViewById(R.id.title), rootView.findViewById(R.id.info), rootView.findViewById(R.id.srl), rootView.findViewById(R.id.rv), rootView.findViewById(R.id.layout));
    }
}
