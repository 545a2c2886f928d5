package com.app.zhukjr20.adapter;

import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.viewbinding.ViewBinding;

import com.app.zhukjr20.DownActivity;
import com.app.zhukjr20.base.BaseAdapter;
import com.app.zhukjr20.databinding.ItemDownBinding;
import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.common.AbsEntity;

import java.util.ArrayList;
import java.util.HashMap;

/** Rows of the download list: the task's name, progress and state. */
public class DownAdapter extends BaseAdapter<HashMap<String, Object>> {
    /** Aria's task states 0 to 7 in words. */
    private static final String[] STATES = {"失败", "已完成", "已暂停", "等待中", "下载中", "准备中", "准备中", "已取消"};

    public DownAdapter(ArrayList<HashMap<String, Object>> list) {
        super(list);
    }

    @Override
    public void onBindView(ViewBinding viewBinding, HashMap<String, Object> item, int position, int viewType, ArrayList<HashMap<String, Object>> list) {
        ItemDownBinding binding = (ItemDownBinding) viewBinding;
        binding.name.setText(String.valueOf(item.get("name")));
        // progress and state must be Integer values. The casts fail on other types.
        binding.progress.setProgress((Integer) item.get("progress"));
        int state = (Integer) item.get("state");
        // A state outside 0 to 7 shows 未知 in place of a word.
        binding.state.setText(state >= 0 && state < STATES.length ? STATES[state] : "未知");
    }

    @Override
    public Class<? extends ViewBinding> onCreateView(ViewGroup parent, int viewType) {
        return ItemDownBinding.class;
    }

    /** A button of a task's dialog: start, pause or delete that task, then show the list again. */
    public static void onDialogAction(DownAdapter adapter, AlertDialog dialog, AbsEntity task, View view) {
        if (view == dialog.getButton(DialogInterface.BUTTON_POSITIVE)) {
            Aria.download(adapter.context).load(task.getId()).ignoreCheckPermissions().resume();
        } else if (view == dialog.getButton(DialogInterface.BUTTON_NEGATIVE)) {
            Aria.download(adapter.context).load(task.getId()).ignoreCheckPermissions().stop();
        } else {
            Aria.download(adapter.context).load(task.getId()).ignoreCheckPermissions().cancel();
        }
        // The dialog closes before the list is rebuilt from Aria's current tasks.
        dialog.dismiss();
        ((DownActivity) adapter.context).refresh();
    }
}
