package com.app.media.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.app.zhukjr20.AaaActivity;
import com.app.zhukjr20.AtlasActivity;
import com.app.zhukjr20.BrowserActivity;
import com.app.zhukjr20.FirstActivity;
import com.app.zhukjr20.LanzouActivity;
import com.app.zhukjr20.SearchActivity;
import com.app.zhukjr20.ShortVideoActivity;
import com.app.zhukjr20.TaskActivity;
import com.app.zhukjr20.base.BaseFragment;
import com.app.zhukjr20.databinding.DialogTextBinding;
import com.app.zhukjr20.databinding.FragmentFourBinding;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.click.AtlasDownloadListener;
import app.click.BrowserClickListener;
import app.click.ClickDispatcher;
import app.click.DialogClickListener;
import app.click.DownloadClickListener;
import app.click.FirstClickListener;
import app.click.LaunchClickListener;
import app.click.NavClickListener;
import app.click.SniffClickListener;

/** The tools page: an entry for each screen that no other page opens, and the app list below. */
public class FourFragment extends BaseFragment<FragmentFourBinding> {

    @Override
    public void onInitView(Bundle savedInstanceState, FragmentFourBinding binding, FragmentActivity activity) {
        binding.sniff.setOnClickListener(new SniffClickListener(2, this));
        // LaunchClickListener comes back in onAboutClick with 4 and a sheet, so each number stays
        // paired with its target.
        binding.shortVideo.setOnClickListener(new LaunchClickListener(3, this));
        binding.atlas.setOnClickListener(new AtlasDownloadListener(3, this));
        binding.browser.setOnClickListener(new DialogClickListener(3, this));
        binding.task.setOnClickListener(new ClickDispatcher(5, this));
        binding.lanzou.setOnClickListener(new BrowserClickListener(4, this));
        binding.aaa.setOnClickListener(new NavClickListener(2, this));
        binding.about.setOnClickListener(new FirstClickListener(4, this));
        // replace, not add, so running onInitView again still shows a single app list.
        getChildFragmentManager().beginTransaction().replace(binding.apps.getId(), new HlxAppFragment()).commit();
    }

    /**
     * Nothing to do here; the child list starts its own refresh in its lazyLoad.
     */
    @Override
    public void lazyLoad() {
    }

    private void open(Class<? extends Activity> screen) {
        // Each entry opens its screen with no extras and uses the fragment's context field.
        startActivity(new Intent(context, screen));
    }

    /**
     * These handlers ignore the view and only open their screen.
     */
    public static void onSniffClick(FourFragment fragment, View view) {
        fragment.open(SearchActivity.class);
    }

    public static void onShortVideoClick(FourFragment fragment, View view) {
        fragment.open(ShortVideoActivity.class);
    }

    public static void onAtlasClick(FourFragment fragment, View view) {
        fragment.open(AtlasActivity.class);
    }

    public static void onBrowserClick(FourFragment fragment, View view) {
        fragment.open(BrowserActivity.class);
    }

    public static void onTaskClick(FourFragment fragment, View view) {
        fragment.open(TaskActivity.class);
    }

    public static void onLanzouClick(FourFragment fragment, View view) {
        fragment.open(LanzouActivity.class);
    }

    public static void onAaaClick(FourFragment fragment, View view) {
        fragment.open(AaaActivity.class);
    }

    /** About the app, in a sheet that its button closes. */
    public static void onAboutClick(FourFragment fragment, View view) {
        BottomSheetDialog sheet = new BottomSheetDialog(fragment.context);
        DialogTextBinding about = DialogTextBinding.inflate(fragment.getLayoutInflater(), null, false);
        about.title.setText(com.app.zhukjr20.R.string.app_name);
        // A missing 分享内容 key shows the text "null".
        about.content.setText(String.valueOf(FirstActivity.config.get("分享内容")));
        about.button.setText("好的");
        about.button.setOnClickListener(new LaunchClickListener(4, sheet));
        about.close.setOnClickListener(new DownloadClickListener(3, sheet));
        sheet.setContentView(about.getRoot());
        sheet.show();
    }

    public static void onSheetClick(BottomSheetDialog sheet, View view) {
        // The view is unused; only the given sheet closes.
        sheet.dismiss();
    }
}
