/*
 * Shows the standings page in a WebView with JavaScript on; plain WebViewClient keeps link taps
 * inside the app, and the page loads once the view is the content.
 */
package com.cp.sosyal.takip.ts;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class PuanDurumu extends Activity {
	// The league's standings page.
	static final String PUAN_DURUMU = "https://www.tff.org/";

	@Override
	public void onCreate(Bundle savedInstanceState) {
	  super.onCreate(savedInstanceState);
	  WebView web = new WebView(this);
	  web.getSettings().setJavaScriptEnabled(true);
	  web.setWebViewClient(new WebViewClient());
	  setContentView(web);
	  web.loadUrl(PUAN_DURUMU);
  }
}
