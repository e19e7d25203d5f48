package com.google.android.gms.ads;

/**
 * Stand-in for play-services-ads' AdListener, which no registry serves here. Only the callback
 * that LottoGame overrides.
 */
public abstract class AdListener {

	public void onAdClosed() {
	}
}
