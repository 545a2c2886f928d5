package com.app.zhukjr20.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.app.zhukjr20.R;
import com.google.android.material.button.MaterialButton;

/** View binding of layout/dialog_inform.xml, in the shape that ViewBinding generates. */
public final class DialogInformBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView title;
    public final TextView content;
    public final MaterialButton cancel;
    public final MaterialButton close;
    public final MaterialButton button;
    public final MaterialButton ok;

    private DialogInformBinding(LinearLayout rootView, TextView title, TextView content, MaterialButton cancel, MaterialButton close, MaterialButton button, MaterialButton ok) {
        this.rootView = rootView;
        this.title = title;
        this.content = content;
        this.cancel = cancel;
        this.close = close;
        this.button = button;
        this.ok = ok;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * parent supplies only layout params. If attachToParent is true, parent must be non-null.
     */
    public static DialogInformBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_inform, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The four MaterialButton arguments share one type, so only their position tells them apart.
     * Swapping cancel, close, button or ok here still compiles but binds the wrong view. An id
     * missing from the layout leaves its field null.
     */
    public static DialogInformBinding bind(View rootView) {
        return new DialogInformBinding((LinearLayout) rootView, rootView.findViewById(R.id.title), rootView.findViewById(R.id.content), rootView.findViewById(R.id.cancel), rootView.findViewById(R.id.close), rootView.findViewById(R.id.button), rootView.findViewById(R.id.ok));
    }
}
