// Stand-in for the airdemon ad library: shows no ad and sends nothing.
package com.android.airdemon;

import android.app.Activity;

public class Myin {
	public static void All(Activity activity) {
	}
}
