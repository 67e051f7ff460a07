/*
 * Drives Webs under Robolectric, started with START in the "de" extra, through its shadow WebView:
 * page load, progress bar, link routing, the missing-player toast, the load-error message, menu
 * reload and back navigation. The @Before method builds a fresh activity for every test, so no
 * state carries from one test to the next.
 */
package com.evvatra.cta;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class WebsTest {

	static final String START = "https://www.example.com/sprt.html";
	static final String OTHER = "https://www.example.com/other.html";
	Webs webs;
	WebView web;

	@Before
	public void start() {
		// setup() takes the activity through create, start and resume, so the WebView and its
		// clients already exist when the tests fetch them.
		webs = Robolectric.buildActivity(Webs.class, new Intent().putExtra("de", START)).setup().get();
		web = webs.findViewById(R.id.websitevv);
	}

	@Test
	public void loadsStartPageAndTracksProgress() {
		assertEquals(START, shadowOf(web).getLastLoadedUrl());
		ProgressBar bar = webs.findViewById(R.id.progressr);
		shadowOf(web).getWebChromeClient().onProgressChanged(web, 40);
		assertEquals(View.VISIBLE, bar.getVisibility());
		assertEquals(40, bar.getProgress());
		shadowOf(web).getWebChromeClient().onProgressChanged(web, 100);
		assertEquals(View.GONE, bar.getVisibility());
	}

	@Test
	public void routesLinks() {
		WebViewClient client = shadowOf(web).getWebViewClient();
		for (String url : new String[] { "https://tv.example.com/live.m3u8", "https://play.google.com/store",
				"https://www.facebook.com/page" }) {
			// Each of these URLs must be consumed (true) and handed on as an ACTION_VIEW intent
			// with the same URI; getNextStartedActivity also takes that intent off the queue, so
			// each pass sees only its own.
			assertTrue(client.shouldOverrideUrlLoading(web, url));
			Intent sent = shadowOf(webs).getNextStartedActivity();
			assertEquals(Intent.ACTION_VIEW, sent.getAction());
			assertEquals(url, sent.getDataString());
		}
		// Logs are cleared so that only the stub InterstitialAd's show() lines from the two
		// in-site loads below are counted: both must stay in the WebView (false), log two shows
		// and start nothing.
		ShadowLog.clear();
		assertFalse(client.shouldOverrideUrlLoading(web, "https://www.example.com/movies.html"));
		assertFalse(client.shouldOverrideUrlLoading(web, OTHER));
		assertEquals(2, ShadowLog.getLogsForTag("InterstitialAd").size());
		assertNull(shadowOf(webs).getNextStartedActivity());
	}

	@Test
	public void streamWithoutPlayerShowsToast() {
		// checkActivities(true) makes startActivity fail when no activity matches the intent,
		// which is what should lead Webs to show the toast for the rtsp URL.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "rtsp://tv.example.com/live"));
		assertEquals("No app can play this stream.", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void loadErrorShowsMessage() {
		shadowOf(web).getWebViewClient().onReceivedError(web, WebViewClient.ERROR_HOST_LOOKUP, "offline", START);
		assertTrue(shadowOf(web).getLastLoadData().data.startsWith("Please check your internet settings."));
	}

	@Test
	public void menuReloadsStartPage() {
		RoboMenu menu = new RoboMenu(webs);
		webs.onCreateOptionsMenu(menu);
		// Loading OTHER first means that START can only be the last loaded URL again if the menu
		// item loads it anew.
		web.loadUrl(OTHER);
		assertTrue(webs.onOptionsItemSelected(menu.findItem(R.id.action_settings)));
		assertEquals(START, shadowOf(web).getLastLoadedUrl());
	}

	@Test
	public void backGoesThroughHistoryThenToMain() {
		// With two history entries the first press must go back once and keep Webs open; the
		// second press must finish Webs and start MainActivity.
		shadowOf(web).pushEntryToHistory(START);
		shadowOf(web).pushEntryToHistory(OTHER);
		webs.onBackPressed();
		assertFalse(webs.isFinishing());
		assertEquals(1, shadowOf(web).getGoBackInvocations());
		webs.onBackPressed();
		assertTrue(webs.isFinishing());
		assertEquals(MainActivity.class.getName(), shadowOf(webs).getNextStartedActivity().getComponent().getClassName());
	}
}
