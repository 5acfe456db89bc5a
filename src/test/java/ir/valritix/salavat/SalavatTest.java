package ir.valritix.salavat;

import static java.util.concurrent.TimeUnit.MILLISECONDS;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.media.AudioManager;
import android.media.MediaPlayer;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class SalavatTest {

    @Test
    public void splashOpensPanelAfter900ms() {
        Salavat splash = Robolectric.buildActivity(Salavat.class).create().get();
        ShadowLooper.idleMainLooper(899, MILLISECONDS);
        assertNull(shadowOf(splash).getNextStartedActivity());
        ShadowLooper.idleMainLooper(1, MILLISECONDS);
        assertEquals(Panel.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void startPlaysSalavatEveryHourUnlessSilent() throws Exception {
        var app = RuntimeEnvironment.getApplication();
        var players = new ArrayList<MediaPlayer>();
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        Robolectric.setupActivity(Panel.class).findViewById(R.id.start).performClick();
        var hourly = shadowOf(app.getSystemService(AlarmManager.class)).peekNextScheduledAlarm();
        assertEquals(AlarmManager.INTERVAL_HOUR, hourly.getIntervalMs());
        hourly.operation.send();
        ShadowLooper.idleMainLooper();
        assertTrue(players.get(0).isPlaying());

        app.getSystemService(AudioManager.class).setRingerMode(AudioManager.RINGER_MODE_SILENT);
        hourly.operation.send();
        ShadowLooper.idleMainLooper();
        assertEquals(1, players.size());
    }
}
