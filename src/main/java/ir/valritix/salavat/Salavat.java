package ir.valritix.salavat;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

public class Salavat extends Activity {

    /**
     * Called when the activity is first created.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_salavat);


        // Posts to the main thread's looper, so the runnable runs on the UI thread about 900 ms
        // after onCreate.
        new Handler().postDelayed(new Runnable() {

			/*
                 * Showing splash screen with a timer. This will be useful when you
				 * want to show case your app logo / company
				 */

            @Override
            public void run() {
                // This method will be executed once the timer is over
                // Start your app main activity
                Intent mainIntent = new Intent(Salavat.this, Panel.class);
                // Finishing right after starting Panel keeps Back from returning to this splash.
                startActivity(mainIntent);

                // close this activity
                finish();
            }
        }, 900);
    }

}
