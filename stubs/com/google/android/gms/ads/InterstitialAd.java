package com.google.android.gms.ads;

import android.content.Context;

/**
 * Stand-in for play-services-ads' InterstitialAd, which no registry serves here. There is no ad
 * server, so a request never loads an ad and there is never one to show.
 */
public class InterstitialAd {

	public InterstitialAd(Context context) {
	}

	public void setAdUnitId(String adUnitId) {
	}

	public void setAdListener(AdListener adListener) {
	}

	public void loadAd(AdRequest adRequest) {
	}

	public boolean isLoaded() {
		return false;
	}

	public void show() {
	}
}
