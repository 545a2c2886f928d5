package com.app.zhukjr20.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.app.zhukjr20.R;

/** View binding of layout/item_video_sniff.xml, in the shape that ViewBinding generates. */
public final class ItemTaskBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final ImageView image;
    public final TextView name;
    public final TextView content;

    private ItemTaskBinding(LinearLayout rootView, ImageView image, TextView name, TextView content) {
        this.rootView = rootView;
        this.image = image;
        this.name = name;
        this.content = content;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates item_video_sniff, shared with ItemImageVxatBinding and ItemVideoSniffBinding;
     * attachToParent true with a null parent throws.
     */
    public static ItemTaskBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_video_sniff, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds image, name and content but never size; an id absent from the layout leaves its field
     * null.
     */
    public static ItemTaskBinding bind(View rootView) {
        return new ItemTaskBinding((LinearLayout) rootView, rootView.findViewById(R.id.image), rootView.findViewById(R.id.name), rootView.findViewById(R.id.content));
    }
}
