// Stand-in for the ad library's request and its builder.
package com.google.android.gms.ads;

public class d {
	public String testDevice;

	public static class a_2 {
		private final d request = new d();

		public a_2 b(String testDevice) {
			request.testDevice = testDevice;
			return this;
		}

		public d a() {
			return request;
		}
	}
}
