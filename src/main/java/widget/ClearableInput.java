package widget;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import app.click.ClickDispatcher;

/** An edit field with a clear button, shown only while the field holds text. */
public final class ClearableInput implements TextWatcher {
    public final EditText editText;
    private final View clear;

    public ClearableInput(EditText editText, View clear) {
        this.editText = editText;
        this.clear = clear;
        editText.addTextChangedListener(this);
        clear.setOnClickListener(new ClickDispatcher(7, this));
        // Sets the button to match any text already in the field, and takes the focus.
        onCleared();
    }

    /** The field is empty again: the button hides and the field takes the focus. */
    public void onCleared() {
        clear.setVisibility(editText.length() > 0 ? View.VISIBLE : View.GONE);
        // Focus is requested on every call, including the one from the constructor.
        editText.requestFocus();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Runs after each edit: the first character typed shows the button, and deleting the last
        // hides it.
        clear.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
    }
}
