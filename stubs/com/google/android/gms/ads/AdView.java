// Stand-in for the ad library's banner view: loads no ad and shows nothing.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {
	public AdRequest request;
	public boolean paused;
	public AdListener listener;

	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/** Load: the request is kept and the banner counts as loaded, with no network. */
	public void loadAd(AdRequest request) {
		// No listener callback, unlike the library's onAdLoaded.
		this.request = request;
	}

	public void pause() {
		paused = true;
	}

	public void resume() {
		paused = false;
	}

	public void setAdListener(AdListener listener) {
		this.listener = listener;
	}
}
