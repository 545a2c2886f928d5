package androidx.core.view;

import android.media.MediaPlayer;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import com.app.media.fragment.MusicTwoFragment;
import com.app.zhukjr20.R;
import com.app.zhukjr20.base.BaseAdapter;
import com.app.zhukjr20.databinding.DialogMusicPlayBinding;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.slider.Slider;

import java.io.IOException;
import java.util.Map;

import app.click.MultiClickListener;
import listener.CompletionListener;

/**
 * The app's own song row click of MusicTwoFragment: the row's song (title, author, url) plays in
 * the music sheet, whose slider follows it and seeks when a drag ends.
 */
public final class SongItemClickListener implements BaseAdapter.OnItemClickListener {
    private final MusicTwoFragment fragment;

    public SongItemClickListener(MusicTwoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View view, int position, Object item) {
        Map<?, ?> song = (Map<?, ?>) item;
        DialogMusicPlayBinding binding = DialogMusicPlayBinding.inflate(LayoutInflater.from(fragment.context));
        BottomSheetDialog dialog = new BottomSheetDialog(fragment.context, R.style.MusicSheetTheme);
        dialog.setContentView(binding.getRoot());
        binding.title.setText(String.valueOf(song.get("title")));
        binding.subTitle.setText(String.valueOf(song.get("author")));
        binding.button1.setOnClickListener(new MultiClickListener(4, dialog));
        // From here on, fragment.seekBar means this sheet's slider, including in the prepared
        // listener below.
        fragment.seekBar = binding.seekbar;
        fragment.seekBar.setLabelFormatter(value -> fragment.formatTime((int) value));
        fragment.seekBar.addOnSliderTouchListener(new Slider.OnSliderTouchListener() {
            @Override
            public void onStartTrackingTouch(Slider slider) {
                // Cleared while the user drags, and set again only after the seek in
                // onStopTrackingTouch.
                fragment.seekEnabled = false;
            }

            @Override
            public void onStopTrackingTouch(Slider slider) {
                // The slider value is in milliseconds, which is what MediaPlayer.seekTo takes.
                fragment.mediaPlayer.seekTo((int) slider.getValue());
                fragment.seekEnabled = true;
            }
        });
        MediaPlayer player = fragment.mediaPlayer;
        // Removes the posted runnable first, then resets the player the fragment shares.
        dialog.setOnDismissListener(d -> {
            fragment.handler.removeCallbacks(fragment.runnable);
            player.reset();
        });
        try {
            // Reset clears any earlier song, so setDataSource can be called whatever state the
            // player was in.
            player.reset();
            player.setDataSource(String.valueOf(song.get("url")));
            player.setOnPreparedListener(mp -> {
                mp.start();
                // At least 1 keeps the slider range non-empty when the duration is unknown or 0.
                fragment.seekBar.setValueTo(Math.max(1, mp.getDuration()));
                fragment.handler.post(fragment.runnable);
            });
            player.setOnCompletionListener(new CompletionListener(dialog));
            // Prepares without blocking; playback and the slider updates start only in the
            // prepared listener.
            player.prepareAsync();
        } catch (IOException e) {
            e.printStackTrace();
            Toast.makeText(fragment.context, "播放失败", Toast.LENGTH_SHORT).show();
            // If the source is bad, the sheet is never shown.
            return;
        }
        dialog.show();
    }
}
