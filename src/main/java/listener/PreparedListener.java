package listener;

import com.app.media.fragment.MusicOneFragment;
import com.app.media.fragment.ProgressSliderListener;

/** What MusicOneFragment's player does once a song is ready (see ProgressSliderListener). */
public final class PreparedListener extends ProgressSliderListener {
    public PreparedListener(MusicOneFragment callback) {
        super(callback);
    }
}
