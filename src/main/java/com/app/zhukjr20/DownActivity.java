package com.app.zhukjr20;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.click.DialogActionListener;
import app.click.DownloadClickListener;
import app.click.FragmentCallbackHandler;
import app.click.MainClickListener;
import app.click.SniffClickListener;
import com.app.zhukjr20.adapter.DownAdapter;
import com.app.zhukjr20.base.BaseActivity;
import com.app.zhukjr20.databinding.ActivityDownBinding;
import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.common.AbsEntity;
import com.arialyy.aria.core.download.DownloadEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/** The download list: Aria's tasks, with start, pause and clear for all of them. */
public class DownActivity extends BaseActivity<ActivityDownBinding> {
    /** The buttons of a task's dialog: start, pause, delete. */
    static final String[] TASK_ACTIONS = {"开始", "暂停", "删除"};
    public DownAdapter adapter;

    @Override
    public void onInitView(Bundle savedInstanceState, ActivityDownBinding binding) {
        binding.rv.setLayoutManager(new LinearLayoutManager(this));
        // A pull rebuilds the list; refresh ends with finishRefresh, which stops the spinner.
        binding.srl.setOnRefreshListener(refreshLayout -> refresh());
        binding.start.setOnClickListener(new DownloadClickListener(1, this));
        binding.stop.setOnClickListener(new MainClickListener(0, this));
        binding.clear.setOnClickListener(new SniffClickListener(0, this));
        refresh();
    }

    /** Reads Aria's task list again into the rows: name, progress, state and the task itself. */
    public void refresh() {
        ArrayList<HashMap<String, Object>> rows = new ArrayList<>();
        List<DownloadEntity> tasks = Aria.download(this).getTaskList();
        // With no task list the screen shows no rows.
        if (tasks != null) {
            for (DownloadEntity task : tasks) {
                HashMap<String, Object> row = new HashMap<>();
                row.put("name", task.getFileName());
                row.put("progress", task.getPercent());
                row.put("state", task.getState());
                // The task itself is kept so a row's dialog acts on it directly.
                row.put("entity", task);
                rows.add(row);
            }
        }
        // A new adapter each time; a dialog's listener holds the adapter current when the dialog
        // opened.
        adapter = new DownAdapter(rows);
        adapter.setOnItemClickListener(new FragmentCallbackHandler(this, TASK_ACTIONS));
        binding.rv.setAdapter(adapter);
        binding.srl.finishRefresh();
    }

    public static void onStartAllClick(DownActivity activity, View view) {
        Aria.download(activity).resumeAllTask();
        activity.refresh();
    }

    public static void onStopAllClick(DownActivity activity, View view) {
        Aria.download(activity).stopAllTask();
        activity.refresh();
    }

    public static void onClearAllClick(DownActivity activity, View view) {
        // false: the downloaded files stay on disk.
        Aria.download(activity).removeAllTask(false);
        activity.refresh();
    }

    /** A row's dialog: one button for each of the actions, acting on the row's task. */
    public static void handleItemClick(DownActivity activity, String[] actions, View view, HashMap<String, Object> row, int position) {
        // Buttons take the actions in order: positive, negative, neutral. TASK_ACTIONS must list
        // start, pause, delete in that order.
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setTitle(String.valueOf(row.get("name")))
                .setMessage("进度 " + row.get("progress") + "%")
                .setPositiveButton(actions[0], null)
                .setNegativeButton(actions[1], null)
                .setNeutralButton(actions[2], null)
                .show();
        // refresh always stores "entity", so the cast holds for its rows.
        AbsEntity task = (AbsEntity) row.get("entity");
        for (int button : new int[] {DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEGATIVE, DialogInterface.BUTTON_NEUTRAL}) {
            // getButton is non-null only after show(); all three buttons share one listener with
            // the same task.
            dialog.getButton(button).setOnClickListener(new DialogActionListener(activity.adapter, dialog, task, 1));
        }
    }
}
