// Stand-in for Google Mobile Ads' interstitial (an ad service that can't be had here): loaded
// after loadAd until show(), which displays nothing.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void loadAd(AdRequest adRequest) {
        // Reports loaded at once, whereas the real Mobile Ads SDK loads the ad asynchronously and
        // only then reports it loaded.
        loaded = true;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        loaded = false;
    }
}
