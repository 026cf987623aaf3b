/*
 * Activity that only inflates the adp_view layout; pressing back finishes it and returns to the
 * screen below.
 */
package com.beldebex.tee1;

import android.app.Activity;
import android.os.Bundle;

public class adp extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.adp_view);
	}
}
