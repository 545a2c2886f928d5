package com.app.media.fragment;

import android.content.DialogInterface;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.View;

import com.app.zhukjr20.R;
import com.app.zhukjr20.adapter.SniffFileAdapter;
import com.app.zhukjr20.databinding.DialogMusicPlayBinding;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.io.IOException;
import java.util.HashMap;

import app.click.ShowDispatchListener;
import app.click.SniffClickListener;
import common.TextCutter;

/** The audio tab of the sniffing browser: a chosen sound plays in the music sheet. */
public class SniffAudioFragment extends SniffListFragment {
    public MediaPlayer player;
    public HashMap<?, ?> playing;

    public SniffAudioFragment() {
        super(new SniffFileAdapter("音频"));
        // The item must be a HashMap; a click plays that row.
        adapter.setOnItemClickListener((view, position, item) -> play((HashMap<?, ?>) item));
    }

    private void play(HashMap<?, ?> row) {
        // Kept for the show listener, which reads its 链接 and 大小 values.
        playing = row;
        DialogMusicPlayBinding binding = DialogMusicPlayBinding.inflate(getLayoutInflater());
        BottomSheetDialog dialog = new BottomSheetDialog(context, R.style.MusicSheetTheme);
        dialog.setContentView(binding.getRoot());
        // The player is made on show, so the dismiss listener below frees the player this sheet
        // made.
        dialog.setOnShowListener(new ShowDispatchListener(this, dialog, binding, 1));
        dialog.setOnDismissListener(d -> {
            // release frees the native player, and the reference is dropped after it.
            player.release();
            player = null;
        });
        binding.button1.setOnClickListener(new SniffClickListener(3, dialog));
        dialog.show();
    }

    /** Names the sound in the sheet and starts it once it is ready. */
    public static void onMusicDialogShow(SniffAudioFragment fragment, BottomSheetDialog dialog, DialogMusicPlayBinding binding, DialogInterface dialogInterface) {
        String url = String.valueOf(fragment.playing.get("链接"));
        // The last path segment names the sound; a URL with no path gives no title.
        binding.title.setText(Uri.parse(url).getLastPathSegment());
        binding.subTitle.setText(TextCutter.formatSize(fragment.playing.get("大小")));
        fragment.player = new MediaPlayer();
        try {
            fragment.player.setDataSource(url);
            // Starts only once it is prepared; prepareAsync does not block the UI thread.
            fragment.player.setOnPreparedListener(MediaPlayer::start);
            fragment.player.prepareAsync();
        } catch (IOException e) {
            // On a bad source the sheet stays open and nothing plays.
            e.printStackTrace();
        }
    }

    public static void onSheetClick(BottomSheetDialog dialog, View view) {
        dialog.dismiss();
    }
}
