package com.app.zhukjr20;

import android.os.Bundle;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.DialogInterface;
import android.view.Menu;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import androidx.fragment.app.Fragment;

import com.app.media.fragment.FiveFragment;
import com.app.media.fragment.FourFragment;
import com.app.media.fragment.OneFragment;
import com.app.media.fragment.ThreeFragment;
import com.app.media.fragment.TwoFragment;
import com.app.zhukjr20.adapter.ViewPager2Adapter;
import com.app.zhukjr20.base.BaseActivity;
import com.app.zhukjr20.databinding.ActivityMainBinding;
import com.app.zhukjr20.databinding.DialogInformBinding;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;
import java.util.List;

import app.click.BrowserClickListener;
import app.click.ClickDispatcher;
import app.click.DialogActionClickListener;
import app.click.DialogCloseClickListener;
import app.click.MainClickListener;
import app.click.ShowDispatchListener;

/** Main screen: the pages in a ViewPager2, chosen from the bottom bar; the first notice in a sheet. */
public class MainActivity extends BaseActivity<ActivityMainBinding> {
    /**
     * A page's index in this list is also its bottom-bar item id (see addPage), and the pager is
     * moved by that id.
     */
    private final List<Fragment> pages = new ArrayList<>();

    @Override
    public void onInitView(Bundle savedInstanceState, ActivityMainBinding binding) {
        // The order here fixes both the tabs and the pages. onSheetButtonClick selects id 2, which
        // is the third page added.
        addPage("搜索", new OneFragment());
        addPage("软件", new TwoFragment());
        addPage("公告", new ThreeFragment());
        addPage("工具", new FourFragment());
        addPage("网页", new FiveFragment());
        binding.viewpager.setAdapter(new ViewPager2Adapter(this, pages));
        // Swiping is off, so pages change only from the bar and the bar and the pager can't
        // disagree.
        binding.viewpager.setUserInputEnabled(false);
        // Keeps every page alive off screen so it keeps its state. The pager refuses a limit below
        // 1 other than its default constant, so the max keeps this legal even with no pages.
        binding.viewpager.setOffscreenPageLimit(Math.max(1, pages.size()));
        binding.nav.setOnItemSelectedListener(item -> {
            // false jumps straight to the page without sliding through the ones in between.
            binding.viewpager.setCurrentItem(item.getItemId(), false);
            // Returning true lets the bar show the item as selected.
            return true;
        });
        // The sheet reads notice 0, so it is built only when there is at least one notice.
        if (!FirstActivity.inform.isEmpty()) {
            BottomSheetDialog sheet = new BottomSheetDialog(this);
            DialogInformBinding inform = DialogInformBinding.inflate(getLayoutInflater(), null, false);
            sheet.setContentView(inform.getRoot());
            sheet.setOnShowListener(new ShowDispatchListener(this, sheet, inform, 0));
            inform.button.setOnClickListener(new ClickDispatcher(2, sheet));
            inform.ok.setOnClickListener(new DialogActionClickListener(this, sheet, 2));
            inform.cancel.setOnClickListener(new BrowserClickListener(2, sheet));
            inform.close.setOnClickListener(new DialogCloseClickListener(sheet, 1));
            sheet.show();
        }
    }

    /** The first notice, in the sheet shown at the start. */
    public static void onInformDialogShow(MainActivity activity, BottomSheetDialog sheet, DialogInformBinding binding, DialogInterface dialog) {
        // A missing key shows as the text "null".
        binding.title.setText(String.valueOf(FirstActivity.inform.get(0).get("标题")));
        binding.content.setText(String.valueOf(FirstActivity.inform.get(0).get("内容")));
    }

    /** To all the notices. */
    public static void onSheetButtonClick(MainActivity activity, BottomSheetDialog sheet, View view) {
        // Selecting id 2 runs the bar's listener, which moves the pager to page 2.
        activity.binding.nav.setSelectedItemId(2);
        sheet.dismiss();
    }

    /** Copies the notice. */
    public static void onCopyNoticeClick(BottomSheetDialog sheet, View view) {
        // Copies the text the sheet shows, which is the first notice's 内容.
        TextView content = sheet.findViewById(R.id.content);
        ((ClipboardManager) sheet.getContext().getSystemService(CLIPBOARD_SERVICE))
                .setPrimaryClip(ClipData.newPlainText("notice", content.getText()));
        sheet.dismiss();
    }

    public static void onSheetCancel(BottomSheetDialog sheet, View view) {
        // Unlike dismiss, cancel also runs a cancel listener if one is set.
        sheet.cancel();
    }

    public static void onSheetCloseClick(BottomSheetDialog sheet, View view) {
        sheet.dismiss();
    }

    /** Back asks before the app closes. */
    @Override
    public void onBackPressed() {
        // Both buttons get null listeners here. The positive one is replaced after show().
        AlertDialog dialog = new AlertDialog.Builder(this).setMessage("退出应用？")
                .setPositiveButton("退出", null).setNegativeButton("取消", null).create();
        // onDialogConfirm reaches the activity through the owner in order to finish it.
        dialog.setOwnerActivity(this);
        dialog.show();
        // The buttons exist only after show(). A listener set on the button replaces the dialog's
        // own, so the dialog no longer closes by itself and onDialogConfirm has to dismiss it.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new MainClickListener(2, dialog));
    }

    public static void onDialogConfirm(AlertDialog dialog, View view) {
        dialog.dismiss();
        // The dialog is dismissed first, so its window is gone before the activity ends.
        dialog.getOwnerActivity().finish();
    }

    /**
     * The id and order are taken before the add, so each equals the page's index: the first page
     * gets 0.
     */
    private void addPage(String title, Fragment page) {
        binding.nav.getMenu().add(Menu.NONE, pages.size(), pages.size(), title);
        pages.add(page);
    }
}
