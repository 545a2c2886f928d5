package com.app.zhukjr20;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.app.zhukjr20.adapter.TaskAdapter;
import com.app.zhukjr20.base.BaseActivity;
import com.app.zhukjr20.databinding.ActivityTaskBinding;

import java.util.ArrayList;

import app.click.ClickDispatcher;
import app.click.DialogClickListener;
import app.click.FirstClickListener;
import widget.ActionWidget;

/** The notices as tasks (图片, 标题, 内容), to read and to share. */
public class TaskActivity extends BaseActivity<ActivityTaskBinding> {

    @Override
    public void onInitView(Bundle savedInstanceState, ActivityTaskBinding binding) {
        // The scroll-to-top action of ActionWidget brings the list back to its first task.
        binding.back.setOnClickListener(new ClickDispatcher(4, this));
        binding.refresh.setOnClickListener(new FirstClickListener(3, this));
        binding.share.setOnClickListener(new DialogClickListener(2, this));
        new ActionWidget(binding.getRoot(), () -> binding.rv.smoothScrollToPosition(0));
        // Fills the list at start just as a tap on refresh does.
        onRefreshClick(this, binding.refresh);
    }

    public static void onBackClick(TaskActivity activity, View view) {
        activity.finish();
    }

    /** Lists the notices again. */
    public static void onRefreshClick(TaskActivity activity, View view) {
        // A new list is made each time, so the adapter never holds FirstActivity.inform itself.
        // The notice maps inside are shared.
        activity.binding.rv.setAdapter(new TaskAdapter(new ArrayList<>(FirstActivity.inform)));
    }

    /** Shares the app's share text. */
    public static void onShareClick(TaskActivity activity, View view) {
        // A missing 分享内容 is shared as the text "null".
        Intent share = new Intent(Intent.ACTION_SEND).putExtra(Intent.EXTRA_TEXT, String.valueOf(FirstActivity.config.get("分享内容")));
        activity.startActivity(Intent.createChooser(share.setType("text/plain"), "分享到"));
    }
}
