// Stand-in for the ad library's interstitial: a load succeeds at once, a show uses it up and closes.
package com.google.android.gms.ads;

import android.content.Context;

public class h {
	public String unitId;
	public int loads;
	public int shows;
	public boolean loaded;
	private b_2 listener;

	public h(Context context) {
	}

	public void a(String unitId) {
		this.unitId = unitId;
	}

	public void a(b_2 listener) {
		this.listener = listener;
	}

	public void a(d request) {
		loads++;
		loaded = true;
	}

	public boolean b() {
		return loaded;
	}

	/** Shows the loaded ad; it is used up and closes, so the listener hears a(). */
	public void c() {
		if (!loaded) {
			return;
		}
		loaded = false;
		shows++;
		if (listener != null) {
			listener.a();
		}
	}
}
