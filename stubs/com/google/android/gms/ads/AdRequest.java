package com.google.android.gms.ads;

/**
 * Stand-in for play-services-ads' AdRequest, which no registry serves here. It carries nothing:
 * there is no ad server to send it to.
 */
public final class AdRequest {

	private AdRequest() {
	}

	public static final class Builder {

		public AdRequest build() {
			return new AdRequest();
		}
	}
}
