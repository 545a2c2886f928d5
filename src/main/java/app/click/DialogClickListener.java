/*
 * Click listener that dispatches on kind. Kind 1 appends the digit 8 to the unlock dialog's input,
 * and kinds 0, 2 and 3 call static share or browser handlers. Any other kind toggles a password
 * field between hidden and plain text, then asks its PasswordToggle holder to refresh its state.
 */
package app.click;

import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.TextView;

import com.app.zhukjr20.AppDetailsActivity;
import com.app.zhukjr20.TaskActivity;
import com.app.zhukjr20.databinding.DialogUnlockBinding;
import com.app.media.fragment.FourFragment;

import input.PasswordToggle;

public final class DialogClickListener implements View.OnClickListener {

    /** Selects which handler onClick dispatches to. */
    public final int kind;
    public final Object target;

    public DialogClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 1:
                DialogUnlockBinding binding = (DialogUnlockBinding) this.target;
                binding.textInputEditText2.setText(binding.textInputEditText2.getText().toString() + "8");
                break;
            case 2:
                TaskActivity.onShareClick((TaskActivity) this.target, view);
                break;
            case 3:
                FourFragment.onBrowserClick((FourFragment) this.target, view);
                break;
            case 0:
                AppDetailsActivity.onShareClick((AppDetailsActivity) this.target, view);
                break;
            // Takes every kind outside 0 to 3, and does nothing when the holder has no input field
            // attached.
            default:
                // If the field currently masks its text, the mask is removed by setting null;
                // otherwise the shared password mask is applied.
                PasswordToggle holder = (PasswordToggle) this.target;
                if (holder.passwordInput != null) {
                    // Read before the transformation method is swapped so it can be restored
                    // afterwards; -1 means there was no selection and nothing is restored.
                    int selectionEnd = holder.passwordInput.getSelectionEnd();
                    // 切换 EditText 的可见性模式
                    holder.passwordInput.setTransformationMethod(
                            (holder.passwordInput != null && holder.passwordInput.getTransformationMethod() instanceof PasswordTransformationMethod)
                                    ? null
                                    : PasswordTransformationMethod.getInstance()
                    );
                    // 强制光标停留在原位置
                    if (selectionEnd >= 0) {
                        holder.passwordInput.setSelection(selectionEnd);
                    }
                    // 更新 UI 状态
                    holder.updateState();
                }
                break;
        }
    }
}
