package ir.valritix.salavat;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

public class Panel extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_panel);
    }

    // Start: plays the salavat now and every hour; pressing again replaces the alarm.
    public void start(View view) {
        AlarmManager am = (AlarmManager) getSystemService(ALARM_SERVICE);
        am.setRepeating(AlarmManager.RTC_WAKEUP, System.currentTimeMillis(),
                AlarmManager.INTERVAL_HOUR, PendingIntent.getBroadcast(this, 0,
                        new Intent(this, SalavatBroadCast.class), PendingIntent.FLAG_IMMUTABLE));
    }
}
