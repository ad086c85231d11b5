// Stand-in for Google Mobile Ads' InterstitialAd: no ad server is reachable, so every load reports
// that no ad loaded.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;

public class InterstitialAd {
    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback callback) {
        callback.onAdFailedToLoad(new LoadAdError("No ad service on this device"));
    }

    public void show(Activity activity) {
    }
}
