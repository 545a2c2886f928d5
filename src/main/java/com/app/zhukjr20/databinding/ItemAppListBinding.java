package com.app.zhukjr20.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.app.zhukjr20.R;

/** View binding of layout/item_app_list.xml, in the shape that ViewBinding generates. */
public final class ItemAppListBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final ImageView icon;
    public final TextView name;
    public final TextView time;
    public final TextView size;

    private ItemAppListBinding(LinearLayout rootView, ImageView icon, TextView name, TextView time, TextView size) {
        this.rootView = rootView;
        this.icon = icon;
        this.name = name;
        this.time = time;
        this.size = size;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * For RecyclerView rows, pass the RecyclerView as parent with attachToParent false. The row
     * then gets layout params from it, and RecyclerView adds the view itself.
     */
    public static ItemAppListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_app_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * name, time and size are all TextView and are matched by position only. The root must be a
     * LinearLayout.
     */
    public static ItemAppListBinding bind(View rootView) {
        return new ItemAppListBinding((LinearLayout) rootView, rootView.findViewById(R.id.icon), rootView.findViewById(R.id.name), rootView.findViewById(R.id.time), rootView.findViewById(R.id.size));
    }
}
