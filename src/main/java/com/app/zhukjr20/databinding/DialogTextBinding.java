package com.app.zhukjr20.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.app.zhukjr20.R;
import com.google.android.material.button.MaterialButton;

/** View binding of layout/dialog_text.xml, in the shape that ViewBinding generates. */
public final class DialogTextBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView title;
    public final TextView content;
    public final MaterialButton close;
    public final MaterialButton button;

    private DialogTextBinding(LinearLayout rootView, TextView title, TextView content, MaterialButton close, MaterialButton button) {
        this.rootView = rootView;
        this.title = title;
        this.content = content;
        this.close = close;
        this.button = button;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates the root detached, so parent only provides layout params. addView runs only when
     * attachToParent is true, and then parent must be non-null.
     */
    public static DialogTextBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * close and button are both MaterialButton, so swapping their ids here compiles but binds them
     * crosswise. rootView must be a LinearLayout or the cast throws.
     */
    public static DialogTextBinding bind(View rootView) {
        return new DialogTextBinding((LinearLayout) rootView, rootView.findViewById(R.id.title), rootView.findViewById(R.id.content), rootView.findViewById(R.id.close), rootView.findViewById(R.id.button));
    }
}
