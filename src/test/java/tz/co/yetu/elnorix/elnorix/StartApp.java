package tz.co.yetu.elnorix.elnorix;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app as the launcher does, under Robolectric, lets the splash hand over and prints
 * the home screen. Run by the README's start command; not part of the test suite.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

	@Test
	public void start() throws Exception {
		Activity splash = App.launch().setup().get();
		System.out.println("Launcher started " + splash.getComponentName().flattenToShortString());
		Intent next = null;
		for (int i = 0; i < 10 && next == null; i++) {
			next = App.started(splash);
		}
		Activity home = App.controller(next).setup().get();
		System.out.println("Splash handed over to " + home.getComponentName().flattenToShortString());
		print(home.getWindow().getDecorView());
	}

	private static void print(View view) {
		if (view.getVisibility() != View.VISIBLE) {
			return;
		}
		if (view instanceof Spinner) {
			Spinner list = (Spinner) view;
			System.out.println("[list]");
			for (int i = 0; i < list.getCount(); i++) {
				System.out.println("  " + i + ". " + list.getItemAtPosition(i));
			}
		} else if (view instanceof TextView && ((TextView) view).length() > 0) {
			System.out.println(((TextView) view).getText());
		} else if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				print(((ViewGroup) view).getChildAt(i));
			}
		}
	}
}
