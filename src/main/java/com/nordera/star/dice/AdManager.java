/*
 * Owns the two banner views found in the given layout and one interstitial ad, and lets the game
 * switch banners and show the interstitial from any thread by posting that work to the UI thread.
 * The constructor fixes the order: banners are looked up, loaded and shown first, then the
 * interstitial object is created and given its listener, and only then is the first interstitial
 * load issued, because loadInterstitial needs interstitialAd to exist.
 */
package com.nordera.star.dice;

import android.app.Activity;
import android.view.View;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.hytech.ludo.R;

public class AdManager {
    private String interstitialId;
    private String deviceId;

    private AdView topBanner;
    private AdView bottomBanner;
    private InterstitialAd interstitialAd;
    private RelativeLayout layout;
    private Activity activity;

    /**
     * Every load uses a fresh request. It runs at construction, from the listener's onAdClosed()
     * callback, and whenever a show finds nothing ready.
     */
    private void loadInterstitial() {
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);
    }

    public AdManager(Activity activity, RelativeLayout layout) {
        this.activity = activity;
        this.layout = layout;
        activity.getString(R.string.app_banner_id);
        interstitialId = activity.getString(R.string.app_interstitial_id);
        setupBanners();
        setupInterstitial();
        loadInterstitial();
    }

    /**
     * Replaces interstitialAd with a new instance on each call, and its listener's onAdClosed
     * hooks the reload so a shown ad is followed by a fresh one.
     */
    public void setupInterstitial() {
        interstitialAd = new InterstitialAd(activity);
        interstitialAd.setAdUnitId(interstitialId);
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
            }

            @Override
            public void onAdClosed() {
                loadInterstitial();
            }
        });
    }

    /**
     * Posts to the UI thread because View visibility must be changed there, which lets the game
     * thread call this. INVISIBLE hides a banner while keeping its slot in the layout, unlike
     * GONE.
     */
    public void setBannerVisibility(final boolean showTop, final boolean showBottom) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (showTop) topBanner.setVisibility(View.VISIBLE);
                else topBanner.setVisibility(View.INVISIBLE);

                if (showBottom) bottomBanner.setVisibility(View.VISIBLE);
                else bottomBanner.setVisibility(View.INVISIBLE);
            }
        });
    }
    
    public void setupBanners() {
        // Both lookups search inside layout, so these views must already be in it at construction;
        // a missing id would leave the field null and the loadAd call below would throw.
        topBanner = layout.findViewById(R.id.adViewTop);
        bottomBanner = layout.findViewById(R.id.adViewBottom);

        AdRequest.Builder builder1 = new AdRequest.Builder();
        builder1.addTestDevice(deviceId);
        topBanner.loadAd(builder1.build());

        AdRequest.Builder builder2 = new AdRequest.Builder();
        builder2.addTestDevice(deviceId);
        bottomBanner.loadAd(builder2.build());

        // Raised above the game view, which AndroidLauncher adds to the same layout before
        // creating this manager, so the banners draw on top of it.
        topBanner.bringToFront();
        bottomBanner.bringToFront();

        bottomBanner.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {

            }

            @Override
            public void onAdFailedToLoad(int errorCode) {

            }

            @Override
            public void onAdClosed() {
            }
        });

        // Initial state is top hidden and bottom shown, applied through the same UI-thread post as
        // any later call.
        setBannerVisibility(false, true);
    }

    public void pauseBanners() {
        // The null checks cover calls that arrive before setupBanners has assigned the views.
        if (topBanner != null) topBanner.pause();
        if (bottomBanner != null) bottomBanner.pause();
    }

    public void resumeBanners() {
        if (topBanner != null) topBanner.resume();
        if (bottomBanner != null) bottomBanner.resume();
    }

    public void showInterstitial() {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // When isLoaded() reports false, nothing is shown this time and a new load starts, so a
                // later call can succeed.
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                } else {
                    loadInterstitial();
                }
            }
        });
    }
}
