package com.app.zhukjr20;

import android.content.DialogInterface;
import android.os.Bundle;

import com.app.media.fragment.ArrayListTypeToken;
import com.app.zhukjr20.base.BaseActivity;
import com.app.zhukjr20.databinding.ActivityFirstBinding;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

import app.click.CountdownRunnable;
import app.crypto.rsa.RsaUtils;
import app.click.FirstClickListener;
import app.click.LaunchClickListener;
import app.click.SkipClickListener;
import app.click.ViewClickListener;
import com.google.gson.Gson;

/**
 * Launch screen: reads the shipped config, then counts down on the skip button once a second and
 * opens MainActivity.
 */
public class FirstActivity extends BaseActivity<ActivityFirstBinding> {
    /**
     * Static and set only by loadConfig; other screens read them, so the launch screen must load
     * first.
     */
    public static HashMap<String, Object> config;
    public static ArrayList<HashMap<String, Object>> lanzou;
    public static ArrayList<HashMap<String, Object>> inform;

    /**
     * Seconds left, shown on the skip button, e.g. "5 | 跳过".
     */
    public int duration = 5;
    public Timer timer = new Timer();

    @Override
    public void onInitView(Bundle savedInstanceState, ActivityFirstBinding binding) {
        try {
            // If reading fails, the dialog cannot be cancelled and only exits; return skips the
            // countdown. The static fields may be left partly set.
            loadConfig();
        } catch (RuntimeException e) {
            e.printStackTrace();
            new MaterialAlertDialogBuilder(this)
                    .setTitle("配置读取失败")
                    .setMessage("无法读取应用配置，请重新安装后再试。")
                    .setCancelable(false)
                    .setPositiveButton("退出", null)
                    .show()
                    .getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new ViewClickListener(0, this));
            return;
        }
        binding.materialbutton1.setText(duration + " | 跳过");
        binding.materialbutton1.setOnClickListener(new SkipClickListener(0, this));
        binding.image.setOnClickListener(new LaunchClickListener(1, this));
        binding.enter.setOnClickListener(new FirstClickListener(1, this));
        // First tick after one second, then every second. TimerTask runs on the timer's thread, so
        // views are touched through runOnUiThread.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                runOnUiThread(new CountdownRunnable(FirstActivity.this));
            }
        }, 1000, 1000);
    }

    private void loadConfig() {
        Gson gson = new Gson();
        config = new HashMap<>(RsaUtils.loadConfig(this).values);
        // A round trip through JSON turns the config's values into typed rows. A missing key gives
        // "null", and so a null list.
        lanzou = gson.fromJson(gson.toJson(config.get("lanzou")), new ArrayListTypeToken().getType());
        inform = gson.fromJson(gson.toJson(config.get("inform")), new ArrayListTypeToken().getType());
    }
}
