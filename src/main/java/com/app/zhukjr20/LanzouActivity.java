package com.app.zhukjr20;

import android.os.Bundle;
import android.view.View;

import com.app.media.fragment.AppListFragment;
import com.app.zhukjr20.base.BaseActivity;
import com.app.zhukjr20.databinding.ActivityLanzouBinding;

import java.util.ArrayList;
import java.util.Collections;

import app.click.ClickDispatcher;
import input.PasswordToggle;

/** Any share page, by its address (and its password, shown or hidden), listed like the tabs are. */
public class LanzouActivity extends BaseActivity<ActivityLanzouBinding> {

    @Override
    public void onInitView(Bundle savedInstanceState, ActivityLanzouBinding binding) {
        new PasswordToggle(binding.password, binding.toggle);
        binding.open.setOnClickListener(new ClickDispatcher(1, this));
    }

    public static void onOpenClick(LanzouActivity activity, View view) {
        String address = activity.binding.input.getText().toString().trim();
        String password = activity.binding.password.getText().toString().trim();
        if (!password.isEmpty()) {
            address += (address.contains("?") ? "&pwd=" : "?pwd=") + password;
        }
        // One address at position 0 with no pinned links.
        AppListFragment list = new AppListFragment(new ArrayList<>(Collections.singletonList(address)), 0, new ArrayList<>());
        // commitNow swaps at once, so a second open replaces the first list.
        activity.getSupportFragmentManager().beginTransaction().replace(activity.binding.list.getId(), list).commitNow();
    }
}
