// Stand-in for the engine's Android backend: the settings handed to initializeForView (held, unused).
package com.badlogic.gdx.backends.android;

/**
 * Carries far fewer settings than the real class.
 */
public class AndroidApplicationConfiguration {
    public int numSamples;
    public boolean useAccelerometer, useCompass, useWakelock, hideStatusBar, getTouchEventsForLiveWallpaper;
}
