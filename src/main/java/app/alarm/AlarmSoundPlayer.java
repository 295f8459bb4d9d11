package app.alarm;

import android.content.Context;
import android.media.MediaPlayer;

public final class AlarmSoundPlayer {
    public final Context context;
    public final MediaPlayer player;

    public AlarmSoundPlayer(Context context) {
        MediaPlayer mediaPlayer = new MediaPlayer();
        this.player = mediaPlayer;
        this.context = context;
        // Playback begins as soon as the player reports it is prepared, with no separate start
        // call.
        mediaPlayer.setOnPreparedListener(MediaPlayer::start);
    }
}
