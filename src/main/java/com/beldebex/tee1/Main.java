/*
 * Sets up analytics and ad SDKs when the main screen opens, then starts the adp activity and shows
 * ads over it. A click on the button or the whole layout runs a background task that shows a
 * progress dialog, waits three seconds, then shows another ad and opens the second activity. The
 * dialog field is shared between that task and onDestroy.
 */
package com.beldebex.tee1;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.android.airdemon.Myin;
import com.applovin.adview.AppLovinInterstitialAd;
import com.applovin.sdk.AppLovinSdk;
import com.startapp.android.publish.StartAppAd;
import com.umeng.analytics.MobclickAgent;

public class Main extends Activity {
	/**
	 * Built during field initialisation with the activity itself, before onCreate has run.
	 */
	private StartAppAd startAppAd = new StartAppAd(this);
	Button btnG ;
	ProgressDialog dialog;
	LinearLayout lay1;

	
	@Override
	public void onPause() {
	    super.onPause();
	    MobclickAgent.onPause(this);
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Myin.All(this);
		AppLovinSdk.initializeSdk(this);
		setContentView(R.layout.main);
		// The adp activity is started before the layout's views are looked up, so it opens above
		// this screen as soon as it is created.
		startActivity(new Intent(Main.this, adp.class));
		startAppAd.showAd();
    	startAppAd.loadAd();


		AppLovinInterstitialAd.show(this);
		
		btnG = findViewById (R.id.buttonG);
		lay1= findViewById (R.id.screen_main);

		View.OnClickListener menu_click =new  View.OnClickListener() {
			@Override
			public void onClick(View v) {

				// A fresh task object is needed on every click, because an AsyncTask instance can
				// be executed only once.
				new load().execute();
			
			}

		};
		btnG.setOnClickListener(menu_click);
		lay1.setOnClickListener(menu_click);

		
	}
	
	@Override
	public void onResume() {
		MobclickAgent.onResume(this);
	    super.onResume();
	    startAppAd.onResume();
	}

	@Override
	public void onBackPressed() {
	    startAppAd.onBackPressed();
	    super.onBackPressed();
	}

	@Override
	public void onDestroy() {
		// The dialog stays null until the first click, so the check avoids a NullPointerException
		// when no task has run.
		if (dialog != null) dialog.dismiss();
		super.onDestroy();
	}


private class load extends AsyncTask<String, Void, Void> {
	
	@Override
	protected void onPreExecute() {

		// Each run replaces the shared field, so only the latest dialog is dismissed in onDestroy.
		dialog = new ProgressDialog(Main.this);
		dialog.setMessage("Loading videos, please wait...");
		dialog.show();
	}

	@Override
	protected Void doInBackground(String... args) {
		try {
			// This fixed 3000 ms pause is the only work done in the background.
			Thread.sleep(3000);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
		return null;
	}


	@Override
	protected void onPostExecute(Void result) {
    	// onPostExecute runs on the UI thread, so dismissing the dialog and starting the activity
    	// here is allowed.
    	dialog.dismiss();
    	startAppAd.showAd();
    	startAppAd.loadAd();
		startActivity(new Intent(Main.this, second.class));
		}
	
}
   

}
