package com.app.zhukjr20.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import com.app.zhukjr20.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

/** View binding of layout/dialog_unlock.xml, in the shape that ViewBinding generates. */
public final class DialogUnlockBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextInputEditText textInputEditText2;
    public final MaterialButton key0;
    public final MaterialButton key1;
    public final MaterialButton key2;
    public final MaterialButton key3;
    public final MaterialButton key4;
    public final MaterialButton key5;
    public final MaterialButton key6;
    public final MaterialButton key7;
    public final MaterialButton key8;
    public final MaterialButton key9;
    public final MaterialButton delete;

    private DialogUnlockBinding(LinearLayout rootView, TextInputEditText textInputEditText2, MaterialButton key0, MaterialButton key1, MaterialButton key2, MaterialButton key3, MaterialButton key4, MaterialButton key5, MaterialButton key6, MaterialButton key7, MaterialButton key8, MaterialButton key9, MaterialButton delete) {
        this.rootView = rootView;
        this.textInputEditText2 = textInputEditText2;
        this.key0 = key0;
        this.key1 = key1;
        this.key2 = key2;
        this.key3 = key3;
        this.key4 = key4;
        this.key5 = key5;
        this.key6 = key6;
        this.key7 = key7;
        this.key8 = key8;
        this.key9 = key9;
        this.delete = delete;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * If attachToParent is true, addView is called on parent, so parent must then be non-null. If
     * it is false, the root is returned detached.
     */
    public static DialogUnlockBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_unlock, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Eleven MaterialButton arguments follow the text field in a fixed order: key0 through key9,
     * then delete. Position is the only check, so a shifted id compiles and wires a digit to the
     * wrong button. textInputEditText2 must be a TextInputEditText in the layout, or the inferred
     * cast throws.
     */
    public static DialogUnlockBinding bind(View rootView) {
        return new DialogUnlockBinding((LinearLayout) rootView, rootView.findViewById(R.id.textInputEditText2), rootView.findViewById(R.id.key0), rootView.findViewById(R.id.key1), rootView.findViewById(R.id.key2), rootView.findViewById(R.id.key3), rootView.findViewById(R.id.key4), rootView.findViewById(R.id.key5), rootView.findViewById(R.id.key6), rootView.findViewById(R.id.key7), rootView.findViewById(R.id.key8), rootView.findViewById(R.id.key9), rootView.findViewById(R.id.delete));
    }
}
