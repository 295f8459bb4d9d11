package app.alarm;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;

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

    /**
     * Loops the tone on the alarm stream: the given tone URI, or without one the default sound of
     * the RingtoneManager type. A tone that cannot be opened is reported and stays silent.
     */
    public final void play(int type, String tone) {
        Uri uri = tone != null ? Uri.parse(tone) : RingtoneManager.getDefaultUri(type);
        try {
            player.reset();
            player.setDataSource(context, uri);
            player.setAudioAttributes(new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_ALARM)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .build());
            player.setLooping(true);
            player.prepareAsync();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void stop() {
        if (player.isPlaying()) {
            player.stop();
        }
        player.reset();
    }
}
