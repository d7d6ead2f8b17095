/*
 * Main menu screen that launches other screens from six image buttons. Four buttons start
 * SosyalTakip and pass a "paramName" extra of "twitter", "facebook", "rss" or "info". One button
 * starts PuanDurumu, and one sends a plain-text store link through ACTION_SEND. Every button
 * except info first calls isOnline and shows the con_error toast instead of navigating when it
 * returns false.
 */
package com.cp.sosyal.takip.ts;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

public class Main extends Activity {
	ImageView twitter,face,rss,share_app,info,puan_durumu;
	String deviceType = "lowres";
	/**
	 * Being public and static, this flag is shared by all instances and readable from other
	 * classes; nothing in this class changes it.
	 */
	public static boolean isTablet = false;

	@Override
	public void onCreate(Bundle savedInstanceState) {
	  super.onCreate(savedInstanceState);
	  // The layout must be set before the findViewById calls below, or they return null and the
	  // setOnClickListener calls would throw.
	  setContentView(R.layout.activity_main);  
	  
	  //image views
	  ImageView twitter = findViewById(R.id.twit_button_iv);
	  ImageView face = findViewById(R.id.face_button_iv);
	  ImageView rss = findViewById(R.id.rss_button_iv);
	  ImageView share_app=findViewById(R.id.share_app_iv);
	  ImageView info =findViewById(R.id.info_iv);
	  ImageView puan_durumu =findViewById(R.id.puan_durumu_iv);
	 
	  twitter.setOnClickListener(new View.OnClickListener() {

		  public void onClick(View v) {
			  if(isOnline()){
			 Intent intent = new Intent(Main.this, SosyalTakip.class);
			 // The four SosyalTakip launches use the same intent and key; this value is the only
			 // thing that tells them apart.
			 intent.putExtra("paramName", "twitter");
			 startActivity(intent);
			}else{// there is no Internet Connection
				Toast.makeText(getApplicationContext(), getString(R.string.con_error), Toast.LENGTH_LONG).show();
			}
		}
 	});  
	  face.setOnClickListener(new View.OnClickListener() {

		  public void onClick(View v) {
			  if(isOnline()){
			 Intent intent = new Intent(Main.this, SosyalTakip.class);
			 intent.putExtra("paramName", "facebook");
			 startActivity(intent);
			}else{// there is no Internet Connection
				Toast.makeText(getApplicationContext(), getString(R.string.con_error), Toast.LENGTH_LONG).show();
			}
		}
 	});  
	  rss.setOnClickListener(new View.OnClickListener() {

		  public void onClick(View v) {
			  if(isOnline()){
			 Intent intent = new Intent(Main.this, SosyalTakip.class);
			 intent.putExtra("paramName", "rss");
			 startActivity(intent);
			}else{// there is no Internet Connection
				Toast.makeText(getApplicationContext(), getString(R.string.con_error), Toast.LENGTH_LONG).show();
			}
		}
 	});  
	  share_app.setOnClickListener(new View.OnClickListener() {

		  public void onClick(View v) {
			  if(isOnline()){
					  String shareBody = "https://play.google.com/store/apps/details?id=com.cp.sosyal.takip.ts";
					   Intent sendIntent = new Intent();
					   sendIntent.setAction(Intent.ACTION_SEND);
					   sendIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
					   // With the text/plain type, the system can offer any app that accepts plain
					   // text as the target.
					   sendIntent.setType("text/plain");
					   startActivity(sendIntent);
						}else{// there is no Internet Connection
							Toast.makeText(getApplicationContext(), getString(R.string.con_error), Toast.LENGTH_LONG).show();
						}		  
		}
 	});
	  info.setOnClickListener(new View.OnClickListener() {

		  public void onClick(View v) {
			 // Unlike the other buttons, this launch skips the isOnline check, so it opens even
			 // without a connection.
			 Intent intent = new Intent(Main.this, SosyalTakip.class);
			 intent.putExtra("paramName", "info");
			 startActivity(intent);
			
		}
 	});
	  puan_durumu.setOnClickListener(new View.OnClickListener() {

		  public void onClick(View v) {
			  if(isOnline()){
			 Intent intent = new Intent(Main.this, PuanDurumu.class);
			 startActivity(intent);
			}else{// there is no Internet Connection
				Toast.makeText(getApplicationContext(), getString(R.string.con_error), Toast.LENGTH_LONG).show();
			}
		}
 	});
  }

  /**
   * Returns false when there is no active network, because getActiveNetworkInfo then returns null.
   * A network that is still connecting counts as online, so a button may navigate before the
   * connection is usable.
   */
  public boolean isOnline() {
	  ConnectivityManager cm = (ConnectivityManager)getSystemService(
		      Context.CONNECTIVITY_SERVICE);
		    NetworkInfo netInfo = cm.getActiveNetworkInfo();
		    if (netInfo != null && netInfo.isConnectedOrConnecting()) {
		      return true;
		    }
		    return false;
  }
}
