/*
 * Drives the app from its launcher intent under Robolectric and prints what happens for a person
 * to read, with nothing asserted. start opens the first screen through ekran, which also renders
 * it to a PNG; if the tap property names a view id, it clicks that view and reports the started
 * intent with its extras, or else the latest toast. When that intent names a class, ekran opens it
 * too and its WebView's last URL is printed.
 */
package com.cp.sosyal.takip.ts;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import java.io.FileOutputStream;
import java.util.Collections;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/**
 * The app's start in its Android host, Robolectric: mvn -B test -Dtest=Launch [-Dtap=share_app_iv].
 * Not a test: surefire's default names leave it out.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {

	@Test
	public void start() throws Exception {
		// the launcher's intent, as the manifest declares it
		Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.cp.sosyal.takip.ts");
		Activity main = ekran(launcher);
		String tap = System.getProperty("tap");
		// With no tap property the run ends once the first screen is saved.
		if (tap == null || tap.isEmpty()) {
			return;
		}
		// getIdentifier maps an id name such as share_app_iv to its resource number.
		main.findViewById(main.getResources().getIdentifier(tap, "id", main.getPackageName())).performClick();
		Intent intent = shadowOf(main).getNextStartedActivity();
		// A tap that started nothing prints the latest toast text instead.
		if (intent == null) {
			System.out.println("tap " + tap + ": toast " + ShadowToast.getTextOfLatestToast());
			return;
		}
		System.out.println("tap " + tap + ": " + intent);
		Bundle extras = intent.getExtras();
		// An intent without extras gives null here; the empty set makes the loop print nothing.
		for (String key : extras == null ? Collections.<String>emptySet() : extras.keySet()) {
			System.out.println("  extra " + key + " = " + extras.get(key));
		}
		// Only an explicit intent names a class ekran can load; an implicit one, such as a send,
		// stops here.
		if (intent.getComponent() != null) {
			Activity screen = ekran(intent);
			// PuanDurumu and SosyalTakip each set a WebView as their whole content, so it is the
			// first child of the content frame.
			WebView web = (WebView) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
			System.out.println("  page " + shadowOf(web).getLastLoadedUrl());
		}
	}

	/** Starts the activity that the intent names and saves its screen as target/NAME.png. */
	static Activity ekran(Intent intent) throws Exception {
		Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
		Activity activity = Robolectric.buildActivity(type, intent).setup().visible().get();
		View root = activity.getWindow().getDecorView();
		// The bitmap takes the decor view's laid-out size, and NATIVE graphics mode lets the draw
		// produce real pixels.
		Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(bitmap));
		// Named after the class, for example target/PuanDurumu.png, so opening the same screen
		// again overwrites it.
		String file = "target/" + type.getSimpleName() + ".png";
		try (FileOutputStream out = new FileOutputStream(file)) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println(type.getSimpleName() + " started; screen saved as " + file);
		return activity;
	}
}
