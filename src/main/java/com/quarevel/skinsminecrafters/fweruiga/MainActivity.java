/*
 * Hosts FragmentGrid in R.id.frame and loads an interstitial, keeping it in a static field for
 * other classes to show. The up arrow is switched on through show_back_btn and switched off by a
 * back-stack listener once the stack is empty. Pressing the arrow pops the stack, just as back
 * does.
 */
package com.quarevel.skinsminecrafters.fweruiga;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.quarevel.skinsminecrafters.R;

/**
 * Launcher: holds the grid in R.id.frame, loads the interstitial that the first skin click shows,
 * and takes a skin off again through the up button or back.
 */
public class MainActivity extends AppCompatActivity {
    /**
     * Replaced on every onCreate, so after a recreation it refers to the newest activity's ad.
     */
    static InterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        interstitialAd = new InterstitialAd(this);
        interstitialAd.loadAd(new AdRequest.Builder().build());
        final FragmentManager fragmentManager = getSupportFragmentManager();
        // Runs only on a fresh start; after a recreation the FragmentManager restores the grid
        // itself, and adding another would stack a second grid.
        if (savedInstanceState == null) {
            fragmentManager.beginTransaction().add(R.id.frame, new FragmentGrid()).commit();
        }
        fragmentManager.addOnBackStackChangedListener(new FragmentManager.OnBackStackChangedListener() {
            @Override
            public void onBackStackChanged() {
                // This listener only hides the arrow; showing it is left to show_back_btn.
                if (fragmentManager.getBackStackEntryCount() == 0) {
                    getSupportActionBar().setDisplayHomeAsUpEnabled(false);
                }
            }
        });
    }

    static void show_back_btn(AppCompatActivity activity) {
        activity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // popBackStack runs later, and the listener above then hides the arrow once the count
            // reaches 0.
            getSupportFragmentManager().popBackStack();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
