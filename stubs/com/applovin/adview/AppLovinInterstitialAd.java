// Stand-in for AppLovin's interstitial ad: shows no ad.
package com.applovin.adview;

import android.app.Activity;

public class AppLovinInterstitialAd {
	public static void show(Activity activity) {
	}
}
