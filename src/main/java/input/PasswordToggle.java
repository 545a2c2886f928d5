package input;

import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;
import android.widget.TextView;

import app.click.DialogClickListener;

/** A password field and the button that shows or hides it; the button names what a tap does. */
public final class PasswordToggle {
    public final EditText passwordInput;
    private final TextView toggle;

    public PasswordToggle(EditText passwordInput, TextView toggle) {
        this.passwordInput = passwordInput;
        this.toggle = toggle;
        // Sets the label now, so it matches the field before any tap.
        toggle.setOnClickListener(new DialogClickListener(4, this));
        updateState();
    }

    public void updateState() {
        // A masked field shows the first label; any other transformation shows the second.
        toggle.setText(passwordInput.getTransformationMethod() instanceof PasswordTransformationMethod ? "显示" : "隐藏");
    }
}
