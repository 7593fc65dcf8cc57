/*
 * A VideoView that tells an optional PlaybackListener about start and pause calls after the
 * superclass has handled them.
 */
package app.video;

import app.playback.PlaybackListener;

import android.content.Context;
import android.widget.VideoView;

import org.jetbrains.annotations.NotNull;

public final class PlaybackVideoView extends VideoView {

    /**
     * Null until setVideoPlaybackListener is called. Only one listener is held, and a later call
     * replaces it.
     */
    private PlaybackListener playbackListener;


    public PlaybackVideoView(Context context) {
        super(context);

    }

    @Override
    public void pause() {
        super.pause();
        // Reads the field into a local so the null check and the call use the same reference.
        PlaybackListener playbackListener = this.playbackListener;
        if (playbackListener != null) {
            playbackListener.onPause();
        }
    }

    public final void setVideoPlaybackListener(@NotNull final PlaybackListener playbackListener) {
        this.playbackListener = playbackListener;
    }

    @Override
    public void start() {
        // The listener is notified only after the superclass start returns.
        super.start();
        PlaybackListener playbackListener = this.playbackListener;
        if (playbackListener != null) {
            playbackListener.onStart();
        }
    }
}
