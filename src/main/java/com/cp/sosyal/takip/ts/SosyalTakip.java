package com.cp.sosyal.takip.ts;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class SosyalTakip extends Activity {
	// The sources that Main's "paramName" picks: the club's accounts and feed are set here.
	static final String TWITTER = "https://twitter.com/";
	static final String FACEBOOK = "https://www.facebook.com/";
	static final String RSS = "https://news.google.com/rss/headlines/section/topic/SPORTS?hl=tr&gl=TR&ceid=TR:tr";
	// Ships in the app, so info opens with no network.
	static final String INFO = "file:///android_asset/info.html";

	@Override
	public void onCreate(Bundle savedInstanceState) {
	  super.onCreate(savedInstanceState);
	  WebView web = new WebView(this);
	  web.getSettings().setJavaScriptEnabled(true);
	  // a plain WebViewClient keeps the links in the app
	  web.setWebViewClient(new WebViewClient());
	  // The WebView is the whole content view, so tests find it as the first child of
	  // android.R.id.content.
	  setContentView(web);

	  // Only twitter, facebook, rss and info load a page; any other value leaves the WebView
	  // empty.
	  String paramName = getIntent().getStringExtra("paramName");
	  if(paramName.equals("twitter")){
		  web.loadUrl(TWITTER);
	  }else if(paramName.equals("facebook")){
		  web.loadUrl(FACEBOOK);
	  }else if(paramName.equals("rss")){
		  web.loadUrl(RSS);
	  }else if(paramName.equals("info")){
		  web.loadUrl(INFO);
	  }
  }
}
