/*
 * Android activity that hosts the libGDX MainGame inside a RelativeLayout, lays the AdManager
 * banners over it, and acts as the game's PlatformListener for ad visibility, link URLs and
 * sharing. Until onCreate has set adManager, setAdsVisible, onPause and onResume skip the ad
 * calls.
 */
package com.nordera.star.dice;

import android.content.Intent;
import android.os.Bundle;
import android.widget.RelativeLayout;

import app.game.MainGame;
import app.game.PlatformListener;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.hytech.ludo.R;

public class AndroidLauncher extends AndroidApplication implements PlatformListener {

    RelativeLayout gameLayout;
    AdManager adManager;

    @Override
    public void setAdsVisible(boolean top, boolean bottom) {
        if (adManager != null) adManager.setBannerVisibility(top, bottom);
    }

    @Override
    public String getPrivacyUrl() {
        return Platform.privacyUrl;
    }

    @Override
    public String getLikeUrl() {
        return Platform.likeUrl;
    }

    @Override
    public void share() {
        // The store link is built from the running package name, so it follows whatever
        // application id the build uses.
        String url = "https://play.google.com/store/apps/details?id=" + getApplicationContext().getPackageName();
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("text/plain");
        share.putExtra(Intent.EXTRA_SUBJECT, "Ludo and sholo (Open it in Google Play Store to Download the Application)");
        share.putExtra(Intent.EXTRA_TEXT, url);
        startActivity(Intent.createChooser(share, "Share via"));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        AndroidApplicationConfiguration config = new AndroidApplicationConfiguration();
        config.useAccelerometer = false;
        config.useCompass = false;
        // The wakelock keeps the screen on during play; numSamples asks for 2x multisample
        // anti-aliasing.
        config.useWakelock = true;
        config.numSamples = 2;
        config.hideStatusBar = true;
        config.getTouchEventsForLiveWallpaper = true;

        Platform.init(this);

        setContentView(R.layout.activity_main);
        gameLayout = findViewById(R.id.rl);
        gameLayout.addView(initializeForView(new MainGame(this), config));

        // Created after the game view is added, so the banners that setupBanners brings to the
        // front sit above it.
        adManager = new AdManager(this, gameLayout);
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (adManager != null) adManager.pauseBanners();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (adManager != null) adManager.resumeBanners();
        // Runs on every resume, the first one included; if the load started in the AdManager
        // constructor has not finished, showInterstitial only starts another load.
        if (adManager != null) adManager.showInterstitial();
    }
}
