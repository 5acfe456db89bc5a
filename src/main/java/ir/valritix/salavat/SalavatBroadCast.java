/*
 * Plays the bundled salavat.mp3 asset once each time a broadcast arrives, unless the ringer is set
 * to silent. Each broadcast gets its own MediaPlayer, which is released when playback completes or
 * when loading fails.
 */
package ir.valritix.salavat;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.media.MediaPlayer;

public class SalavatBroadCast extends BroadcastReceiver {
    /**
     * Overwritten with the context of each new broadcast.
     */
    Context mContext;

    public SalavatBroadCast() {

    }

    @SuppressWarnings("deprecation")
    @Override
    public void onReceive(Context context, Intent intent) {
        this.mContext = context;
        boolean silent = false;

        // Skip playback when the phone is in silent mode
        AudioManager am = (AudioManager) mContext
                .getSystemService(Context.AUDIO_SERVICE);
        // Only silent mode suppresses sound; vibrate and normal modes both play.
        switch (am.getRingerMode()) {
            case AudioManager.RINGER_MODE_SILENT:
                silent = true;
                break;
            case AudioManager.RINGER_MODE_VIBRATE:
                break;
            case AudioManager.RINGER_MODE_NORMAL:
                break;
        }
        if (!silent) {
            MediaPlayer m = new MediaPlayer();
            // Releasing on completion frees the player without keeping any reference to it.
            m.setOnCompletionListener(MediaPlayer::release);
            try {
                AssetFileDescriptor descriptor = mContext
                        .getAssets().openFd("salavat.mp3");
                m.setDataSource(descriptor.getFileDescriptor(),
                        descriptor.getStartOffset(), descriptor.getLength());
                descriptor.close();
                // prepare() blocks until the player is ready, so start() can follow at once.
                m.prepare();
                m.start();
            } catch (Exception ex) {
                ex.printStackTrace();
                // The completion listener never fires after a failure, so the player is released
                // here instead.
                m.release();
            }
        }
    }
}
