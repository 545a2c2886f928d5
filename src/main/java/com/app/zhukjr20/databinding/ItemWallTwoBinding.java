package com.app.zhukjr20.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.viewbinding.ViewBinding;
import com.app.zhukjr20.R;

/** View binding of layout/item_sticker.xml, in the shape that ViewBinding generates. */
public final class ItemWallTwoBinding implements ViewBinding {
    private final ImageView rootView;
    public final ImageView image;

    private ItemWallTwoBinding(ImageView rootView, ImageView image) {
        this.rootView = rootView;
        this.image = image;
    }

    @Override
    public ImageView getRoot() {
        return rootView;
    }

    /**
     * Uses item_sticker, the same layout as ItemStickerBinding and ItemWallOneBinding.
     */
    public static ItemWallTwoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_sticker, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * findViewById on an ImageView matches only the view itself, so image is the root when its id
     * is R.id.image and null otherwise.
     */
    public static ItemWallTwoBinding bind(View rootView) {
        return new ItemWallTwoBinding((ImageView) rootView, rootView.findViewById(R.id.image));
    }
}
