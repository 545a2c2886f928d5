package com.app.zhukjr20;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.app.zhukjr20.base.BaseActivity;
import com.app.zhukjr20.databinding.ActivityAaaBinding;
import com.app.zhukjr20.databinding.DialogUnlockBinding;

import app.click.AtlasDownloadListener;
import app.click.BrowserClickListener;
import app.click.ClickDispatcher;
import app.click.DialogClickListener;
import app.click.DialogDigitClickListener;
import app.click.DownloadClickListener;
import app.click.MainClickListener;
import app.click.MultiClickListener;
import app.click.NavClickListener;
import app.click.SniffClickListener;
import app.click.WebDigitClickListener;

/** The number keypad: keys 0 to 9 type, delete takes the last digit back, OK shows the number. */
public class AaaActivity extends BaseActivity<ActivityAaaBinding> {
    /**
     * Null until onInitView binds it; the key listeners and onSelectClick read it.
     */
    public DialogUnlockBinding keypad;

    @Override
    public void onInitView(Bundle savedInstanceState, ActivityAaaBinding binding) {
        // The keypad is an included layout, bound here to reach its keys.
        keypad = DialogUnlockBinding.bind(binding.keypad);
        keypad.key0.setOnClickListener(new BrowserClickListener(1, keypad));
        keypad.key1.setOnClickListener(new MultiClickListener(1, keypad));
        keypad.key2.setOnClickListener(new DialogDigitClickListener(0, keypad));
        keypad.key3.setOnClickListener(new WebDigitClickListener(0, keypad));
        keypad.key4.setOnClickListener(new DownloadClickListener(2, keypad));
        keypad.key5.setOnClickListener(new MainClickListener(1, keypad));
        keypad.key6.setOnClickListener(new SniffClickListener(1, keypad));
        keypad.key7.setOnClickListener(new AtlasDownloadListener(2, keypad));
        keypad.key8.setOnClickListener(new DialogClickListener(1, keypad));
        keypad.key9.setOnClickListener(new ClickDispatcher(0, keypad));
        keypad.delete.setOnClickListener(new NavClickListener(1, keypad));
        // Given the activity rather than the keypad, because onSelectClick reaches the keypad
        // through the activity.
        binding.select.setOnClickListener(new AtlasDownloadListener(0, this));
    }

    public static void onSelectClick(AaaActivity activity, View view) {
        // With nothing typed the toast shows the prefix alone.
        Toast.makeText(activity, "已输入 " + activity.keypad.textInputEditText2.getText(), Toast.LENGTH_SHORT).show();
    }
}
