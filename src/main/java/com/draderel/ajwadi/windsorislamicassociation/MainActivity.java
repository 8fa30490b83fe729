/*
 * Shows one of three fragments in content_frame, picked with the bottom navigation bar. Every
 * switch goes through showFragment, which builds a new fragment, replaces the current one and
 * records its index in lastfragment. onSaveInstanceState stores that index and onCreate reads it
 * back after the activity is recreated. onResume shows lastfragment again. Leaving needs two back
 * presses within two seconds.
 */
package com.draderel.ajwadi.windsorislamicassociation;

import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.onesignal.OneSignal;

public class MainActivity extends AppCompatActivity {

    private TextView mTextMessage;
    private Toast backToast;
    /**
     * Tab index: 0 prayer times, 1 more, 2 about.
     */
    private int lastfragment = 0;


    /**
     * Maps each menu id to a tab index. Returning true marks the item as selected, and an unknown
     * id returns false.
     */
    private BottomNavigationView.OnNavigationItemSelectedListener mOnNavigationItemSelectedListener
            = new BottomNavigationView.OnNavigationItemSelectedListener() {

        @Override
        public boolean onNavigationItemSelected(MenuItem item) {
            switch (item.getItemId()) {
                case R.id.navigation_about:
                    showFragment(2);

                    return true;
                case R.id.navigation_more:
                    showFragment(1);

                    return true;
                case R.id.navigation_home:
                    showFragment(0);

                    return true;
            }
            return false;
        }
    };

    public void showFragment(int tab) {
        // If tab is outside 0 to 2, this blank Fragment is shown, and that index is still
        // recorded.
        Fragment newFragment = new Fragment();
        FragmentManager fragmentManager = getSupportFragmentManager();
        switch (tab) {
            case 0:
                newFragment = new prayertimes();
                break;
            case 1:
                newFragment = new more();
                break;
            case 2:
                newFragment = new about();
                break;
        }
        fragmentManager.beginTransaction()
                .replace(R.id.content_frame,newFragment)
                .commit();
        lastfragment = tab;
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.d("lifecycle", "onResume invoked");
        // This also runs right after onCreate, so on start the same tab is replaced once more with
        // a new instance.
        showFragment(lastfragment);
        Log.d("lifecycle", ""+lastfragment);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("lastfragment", lastfragment);
    }

    private static long back_pressed;

    @Override
    public void onBackPressed()
    {
        // back_pressed is static and starts at 0, so the first press shows the toast. For example,
        // after a press at 10000 ms, a press at 11500 exits because 12000 > 11500, and a press at
        // 12500 shows the toast again.
        if (back_pressed + 2000 > System.currentTimeMillis()){
            // A recreated activity (for example after a rotation) holds no toast of its own.
            if (backToast != null) backToast.cancel();
            super.onBackPressed();
        } else {
            backToast = Toast.makeText(getBaseContext(), "Press back once again to exit!", Toast.LENGTH_SHORT);
            backToast.show();
            back_pressed = System.currentTimeMillis();
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        BottomNavigationView navView = findViewById(R.id.nav_view);
        mTextMessage = findViewById(R.id.message);
        navView.setOnNavigationItemSelectedListener(mOnNavigationItemSelectedListener);

        getSupportActionBar().hide();


        // A recreated activity (for example after a rotation) goes back to the tab it showed.
        showFragment(savedInstanceState == null ? 0 : savedInstanceState.getInt("lastfragment"));

        // Notifications arriving while the app is in front still appear as notifications, and the
        // device is unsubscribed when the user turns notifications off.
        OneSignal.startInit(this)
                .inFocusDisplaying(OneSignal.OSInFocusDisplayOption.Notification)
                .unsubscribeWhenNotificationsAreDisabled(true)
                .init();
    }

}
