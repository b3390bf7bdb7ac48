// Stand-in for the ad library's request and its builder.
package com.google.android.gms.ads;

public class AdRequest {
	public String testDevice;

	public static class Builder {
		private final AdRequest request = new AdRequest();

		public AdRequest.Builder addTestDevice(String testDevice) {
			// Keeps only the last, unlike Google's builder.
			request.testDevice = testDevice;
			return this;
		}

		public AdRequest build() {
			return request;
		}
	}
}
