/*
 * Stand-in for the ad service's InterstitialAd (Google Mobile Ads is not part of this build): only
 * the members the app calls. It counts as loaded once loadAd has had a request; show displays
 * nothing, since there is no ad network here.
 */
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
	private String adUnitId;
	private boolean loaded;

	public InterstitialAd(Context context) {
	}

	public void setAdUnitId(String adUnitId) {
		this.adUnitId = adUnitId;
	}

	public void loadAd(AdRequest request) {
		loaded = request != null;
	}

	public boolean isLoaded() {
		return loaded;
	}

	public void show() {
	}
}
