// Stand-in for the ad library's banner view: loads no ad and shows nothing.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {
	public d request;
	public boolean paused;
	public b_2 listener;

	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/** Load: the request is kept and the banner counts as loaded, with no network. */
	public void a(d request) {
		this.request = request;
	}

	public void b() {
		paused = true;
	}

	public void c() {
		paused = false;
	}

	public void setAdListener(b_2 listener) {
		this.listener = listener;
	}
}
