// Stand-in for the AppLovin ad SDK: starts nothing and sends nothing.
package com.applovin.sdk;

import android.content.Context;

public class AppLovinSdk {
	public static void initializeSdk(Context context) {
	}
}
