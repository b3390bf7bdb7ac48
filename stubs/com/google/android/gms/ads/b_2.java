// Stand-in for the ad library's listener base class; a() is called when a shown ad closes.
package com.google.android.gms.ads;

public abstract class b_2 {
	public void d() {
	}

	public void a(int errorCode) {
	}

	public void a() {
	}
}
