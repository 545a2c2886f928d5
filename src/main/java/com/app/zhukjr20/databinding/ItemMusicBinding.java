package com.app.zhukjr20.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.app.zhukjr20.R;

/** View binding of layout/item_music.xml, in the shape that ViewBinding generates. */
public final class ItemMusicBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView title;
    public final TextView subTitle;

    private ItemMusicBinding(LinearLayout rootView, TextView title, TextView subTitle) {
        this.rootView = rootView;
        this.title = title;
        this.subTitle = subTitle;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Parent only supplies layout params unless attachToParent is true, and then parent must be
     * non-null.
     */
    public static ItemMusicBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_music, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Casts the root to LinearLayout; a missing title or subTitle id yields a null field.
     */
    public static ItemMusicBinding bind(View rootView) {
        return new ItemMusicBinding((LinearLayout) rootView, rootView.findViewById(R.id.title), rootView.findViewById(R.id.subTitle));
    }
}
