/*
 * Shows a web page in a WebView, taking the address from the launching Intent's "de" extra, with a
 * progress bar and interstitial ads. The WebViewClient sends stream URLs to an external player and
 * hands Play and Facebook links to other apps. Any other URL loads in the WebView and triggers an
 * ad request. The settings menu item reloads the starting link, and Back steps through the web
 * history before returning to MainActivity.
 */
package com.evvatra.cta;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class Webs extends Activity {

	WebView mwb;
	InterstitialAd interstitialAd;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.websitev);
		interstitialAd=new InterstitialAd(this);
		interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
		loadingProgressBar=findViewById(R.id.progressr);


		Bundle extras = getIntent().getExtras();
		// The extras are read without a null check, so the launching Intent must carry the "de"
		// string.
		String lnk = extras.getString("de");
		mwb=findViewById(R.id.websitevv);
		mwb.setHorizontalScrollBarEnabled(true);
		mwb.getSettings().setLoadsImagesAutomatically(true);
		mwb.getSettings().setAllowFileAccess(true);
		mwb.getSettings().setJavaScriptEnabled(true);
		

		setProgressBarVisibility(true);
		
		mwb.getSettings().setUseWideViewPort(true);
		// An initial scale of 1 percent, together with the wide viewport, starts the page at its
		// smallest zoom.
		mwb.setInitialScale(1);

		mwb.loadUrl(lnk);
		mwb.setWebViewClient(new WebViewClient(){
			
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {

				// Returning true stops the WebView from loading the URL itself. Only the page-name
				// branch and the final fallback set this to false.
				boolean stopLoading = true;

				// Stream links are handed to an external player
				if (url.startsWith("rtmp://$OPT:rtmp-raw=") || url.startsWith("rtsp:")
						|| url.startsWith("rtmp:") || url.endsWith(".m3u8") || url.endsWith(".3gp")
						|| url.endsWith(".m3u8?bitrate=800") || url.endsWith(".mp4") || url.endsWith(".mkv")
						|| url.contains(".m3u8") || url.endsWith("1234")) {

					Intent intw = new Intent(Intent.ACTION_VIEW);
					intw.setData(Uri.parse(url));
					try {
						startActivity(intw);
					} catch (ActivityNotFoundException e) {
						Toast.makeText(Webs.this, "No app can play this stream.", Toast.LENGTH_LONG).show();
					}
				}
				else if(url.endsWith("sprt.html")||url.endsWith("movies.html")||url.endsWith("Entertainment.html")||url.endsWith("lvpl.html")){
					// These named pages load inside the WebView, and each one starts a fresh ad
					// request.
					stopLoading = false;requestInterstitialAd();

				}

				else if (url.startsWith("https://play")) {
					// Play links go to whichever app handles the URL, and the WebView does not
					// navigate.
					view.getContext().startActivity(new Intent(Intent.ACTION_VIEW,Uri.parse(url)));

				}
				else if (url.startsWith("https://www.facebook")) {
					view.getContext().startActivity(new Intent(Intent.ACTION_VIEW,Uri.parse(url)));

				}
				else {
					stopLoading = false;requestInterstitialAd();

				}
				return stopLoading;
			}
			
			
			@Override
			public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
				
				// Replaces the failed page with a plain text message, so the user sees no error
				// page.
				view.loadData("Please check your internet settings. If you are already connected hit BACK Key on your mobile and re-launch the application.", "text/html", "UTF-8");
		    }
			
		});
		mwb.setWebChromeClient(new WebChromeClient()
        {
         public void onProgressChanged(WebView view, int progress)
         {
             super.onProgressChanged(view, progress);
             loadingProgressBar.setProgress(progress);
             // At 100 the bar is hidden. Any lower value, such as 10 when a new page starts, makes
             // it visible again.
             if(progress==100)
             {
            	 loadingProgressBar.setVisibility(View.GONE);
             }
             else
             {
            	 loadingProgressBar.setVisibility(View.VISIBLE);
             }
         }
    });
	}
	ProgressBar loadingProgressBar;


	/**
	 * Each call installs a new listener and starts a new load. The ad is shown as soon as it
	 * loads, and a failed load is ignored.
	 */
	public void requestInterstitialAd(){
		interstitialAd.setAdListener(new AdListener(){
			
			@Override
			public void onAdFailedToLoad(int i) {}
			
			@Override
			public void onAdLoaded() {
				interstitialAd.show();
			}
		});
		interstitialAd.loadAd(new AdRequest.Builder().build());
	}


	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present
		getMenuInflater().inflate(R.menu.menu_main, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();
		if (id == R.id.action_settings) {
			requestInterstitialAd();
			// Reloads the starting link from the Intent, not the current page, and also requests
			// an ad.
			Bundle extras = getIntent().getExtras();
			String lnk = extras.getString("de");
			mwb.loadUrl(lnk);
			return true;
		}
		return super.onOptionsItemSelected(item);
	}
	
	
	@Override
	    public void onBackPressed() {
	        // Go back in the web history if there is any
	        if ((mwb.canGoBack()) ){
	        	mwb.goBack();
	        
	        }else{
	        // No web history: return to the main screen
	        	startActivity(new Intent(Webs.this,MainActivity.class));
	        	finish();
	        }
	    }
}
