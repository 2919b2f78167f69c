/*
 * Opens Rasimu, the last entry of the home list, and checks three things: the WebView page, the
 * loading dialog that its WebViewClient shows and hides, and the action bar's refresh and Up
 * items.
 */
package tz.co.yetu.elnorix.elnorix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class RasimuTest {

	private static Rasimu open() throws Exception {
		Preamble home = App.home();
		App.pick(home, 14);
		return App.follow(home);
	}

	@Test
	public void pageLoadsBehindALoadingDialog() throws Exception {
		Rasimu page = open();
		WebView web = (WebView) page.findViewById(R.id.wv1);
		String url = shadowOf(web).getLastLoadedUrl();
		// The page is loaded when the screen is created, before any user action.
		assertEquals("http://majadiliano.example", url);

		WebViewClient client = shadowOf(web).getWebViewClient();
		// The start of a page shows the loading dialog.
		client.onPageStarted(web, url, null);
		Dialog loading = ShadowDialog.getLatestDialog();
		assertTrue(loading.isShowing());
		// A redirect's finish leaves the dialog up until the next page has started.
		client.shouldOverrideUrlLoading(web, url + "/next");
		client.onPageFinished(web, url);
		assertTrue(loading.isShowing());
		client.onPageStarted(web, url + "/next", null);
		client.onPageFinished(web, url + "/next");
		assertFalse(loading.isShowing());
		// A second finish for the same start finds the dialog already gone.
		client.onPageFinished(web, url + "/next");
	}

	@Test
	public void refreshOpensTheScreenAnewAndUpGoesHome() throws Exception {
		Rasimu page = open();
		for (View item : page.getWindow().getDecorView().getTouchables()) {
			// The refresh item is found among the touchables by its content description.
			if ("Mengineyo".contentEquals(String.valueOf(item.getContentDescription()))) {
				item.performClick();
			}
		}
		// Refresh starts Rasimu itself again instead of reloading the WebView in place.
		assertEquals(Rasimu.class.getName(), App.started(page).getComponent().getClassName());

		App.up(page);
		assertEquals(Preamble.class.getName(), App.started(page).getComponent().getClassName());
	}
}
