/*
 * Checks Main's buttons under Robolectric: each test taps views on a freshly built Main and
 * inspects the intent it started, or the toast it showed when it started none. The network is
 * faked through the shadow ConnectivityManager, and the tests require that with no active network
 * only info opens a screen, that a connecting network counts as online, and that each screen's
 * WebView loads the page its button stands for.
 */
package com.cp.sosyal.takip.ts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.NetworkInfo.DetailedState;
import android.view.ViewGroup;
import android.webkit.WebView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainTest {
	/**
	 * A field initializer, so JUnit builds a new Main for every test method and intents started in
	 * one test never reach another.
	 */
	Main main = Robolectric.buildActivity(Main.class).setup().get();

	/** Taps the button and returns the intent that Main started, or null. */
	Intent tap(int id) {
		main.findViewById(id).performClick();
		// getNextStartedActivity removes the intent it returns, so each tap sees only what its own
		// click started.
		return shadowOf(main).getNextStartedActivity();
	}

	ShadowConnectivityManager network() {
		return shadowOf((ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE));
	}

	@Test
	public void shareSendsTheStoreLinkAsPlainText() {
		Intent intent = tap(R.id.share_app_iv);
		assertEquals(Intent.ACTION_SEND, intent.getAction());
		assertEquals("text/plain", intent.getType());
		assertEquals("https://play.google.com/store/apps/details?id=com.cp.sosyal.takip.ts",
				intent.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void offlineOnlyInfoOpens() {
		// A null active network is the offline case.
		network().setActiveNetworkInfo(null);
		for (int id : new int[] { R.id.twit_button_iv, R.id.face_button_iv, R.id.rss_button_iv, R.id.share_app_iv,
				R.id.puan_durumu_iv }) {
			// Cleared so the assertion reads this button's toast, not one left by the previous
			// button.
			ShadowToast.reset();
			assertNull(tap(id));
			assertEquals(main.getString(R.string.con_error), ShadowToast.getTextOfLatestToast());
		}
		Intent info = tap(R.id.info_iv);
		assertEquals(SosyalTakip.class.getName(), info.getComponent().getClassName());
		assertEquals("info", info.getStringExtra("paramName"));
	}

	@Test
	public void aConnectingNetworkCountsAsOnlineAndADisconnectedOneDoesNot() {
		// The arguments are detailed state, type, subtype, availability and state; between the two
		// cases only the two states change.
		network().setActiveNetworkInfo(ShadowNetworkInfo.newInstance(DetailedState.CONNECTING,
				ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTING));
		assertNotNull(tap(R.id.rss_button_iv));
		network().setActiveNetworkInfo(ShadowNetworkInfo.newInstance(DetailedState.DISCONNECTED,
				ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
		// Same button as above, so the null comes from the disconnected state alone.
		assertNull(tap(R.id.rss_button_iv));
	}

	@Test
	public void eachScreenLoadsItsPage() throws Exception {
		Object[][] buttons = {
				{ R.id.twit_button_iv, "https://twitter.com/" },
				{ R.id.face_button_iv, "https://www.facebook.com/" },
				{ R.id.rss_button_iv, "https://news.google.com/rss/headlines/section/topic/SPORTS?hl=tr&gl=TR&ceid=TR:tr" },
				{ R.id.info_iv, "file:///android_asset/info.html" },
				{ R.id.puan_durumu_iv, "https://www.tff.org/" } };
		// Each row pairs a button id with the URL its screen must load; the screen class is read
		// from the started intent, so the test does not fix which activity serves which button.
		for (Object[] button : buttons) {
			Intent intent = tap((Integer) button[0]);
			Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
			// setup runs onCreate, where each screen calls loadUrl.
			Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
			WebView web = (WebView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
			// The shadow records the loadUrl argument without fetching anything, so this holds
			// with no network.
			assertEquals(button[1], shadowOf(web).getLastLoadedUrl());
		}
	}
}
