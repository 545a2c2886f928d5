package com.app.zhukjr20.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.viewbinding.ViewBinding;
import com.app.zhukjr20.R;

/** View binding of layout/item_sticker.xml, in the shape that ViewBinding generates. */
public final class ItemStickerBinding implements ViewBinding {
    private final ImageView rootView;

    private ItemStickerBinding(ImageView rootView) {
        this.rootView = rootView;
    }

    @Override
    public ImageView getRoot() {
        return rootView;
    }

    /**
     * attachToParent true needs a non-null parent, else addView throws NullPointerException.
     */
    public static ItemStickerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_sticker, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The root itself is the only view bound; a non-ImageView root throws ClassCastException.
     */
    public static ItemStickerBinding bind(View rootView) {
        return new ItemStickerBinding((ImageView) rootView);
    }
}
