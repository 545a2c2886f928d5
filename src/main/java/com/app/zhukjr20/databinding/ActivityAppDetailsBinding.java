package com.app.zhukjr20.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.app.zhukjr20.R;
import com.google.android.material.button.MaterialButton;

/** View binding of layout/activity_app_details.xml, in the shape that ViewBinding generates. */
public final class ActivityAppDetailsBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final ImageView image;
    public final TextView title;
    public final TextView size;
    public final TextView time;
    public final MaterialButton download;
    public final MaterialButton share;
    public final RecyclerView rv;

    /**
     * The parameter order is image, title, size, time, download, share, rv. bind must pass the
     * views in exactly this order, since several share a type and a swap would still compile.
     */
    private ActivityAppDetailsBinding(LinearLayout rootView, ImageView image, TextView title, TextView size, TextView time, MaterialButton download, MaterialButton share, RecyclerView rv) {
        this.rootView = rootView;
        this.image = image;
        this.title = title;
        this.size = size;
        this.time = time;
        this.download = download;
        this.share = share;
        this.rv = rv;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityAppDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToParent true, addView is called on parent, so parent must then be non-null.
        // With false, parent may be null.
        View root = inflater.inflate(R.layout.activity_app_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityAppDetailsBinding bind(View rootView) {
        // Any id not found in the layout leaves its field null rather than failing here. The root
        // must be a LinearLayout, or the cast throws.
        return new ActivityAppDetailsBinding((LinearLayout) rootView, rootView.findViewById(R.id.image), rootView.findViewById(R.id.title), rootView.findViewById(R.id.size), rootView.findViewById(R.id.time), rootView.findViewById(R.id.download), rootView.findViewById(R.id.share), rootView.findViewById(R.id.rv));
    }
}
