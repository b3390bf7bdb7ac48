// Stand-in for the ad library's interstitial: a load succeeds at once, a show uses it up and closes.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
	public String unitId;
	public int loads;
	public int shows;
	public boolean loaded;
	private AdListener listener;

	public InterstitialAd(Context context) {
	}

	public void setAdUnitId(String unitId) {
		this.unitId = unitId;
	}

	public void setAdListener(AdListener listener) {
		this.listener = listener;
	}

	public void loadAd(AdRequest request) {
		loads++;
		// Loads at once, with no onAdLoaded call, unlike the library.
		loaded = true;
	}

	public boolean isLoaded() {
		return loaded;
	}

	/** Shows the loaded ad; it is used up and closes, so the listener hears onAdClosed(). */
	public void show() {
		if (!loaded) {
			return;
		}
		loaded = false;
		shows++;
		if (listener != null) {
			listener.onAdClosed();
		}
	}
}
