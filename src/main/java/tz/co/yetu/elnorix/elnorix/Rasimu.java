package tz.co.yetu.elnorix.elnorix;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuItem;
import com.actionbarsherlock.view.SubMenu;

/**
 * Shows a web page in a WebView with JavaScript enabled, with a progress dialog while pages load.
 * MyWebViewClient opens the dialog when a page starts and closes it on a finish that follows a
 * start, tracking the last event in webViewPreviousState. The two action bar submenu items are
 * kept in fields so onOptionsItemSelected can recognise them: one starts a new Rasimu and the
 * other ends the process. Up starts Preamble.
 */
public class Rasimu extends SherlockActivity {
	String uri = "http://majadiliano.example";
	private WebView mWebView;
	MenuItem subMenu1Item;
	MenuItem subMenuItem2;
	Toast toast;
	
	private long lastBackPressTime = 0;
	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.view_flipper);

		mWebView = (WebView)findViewById(R.id.wv1);

		mWebView.getSettings().setJavaScriptEnabled(true);
		mWebView.setWebViewClient(new MyWebViewClient());
		mWebView.loadUrl(uri);
		
		getSupportActionBar().setHomeButtonEnabled(true);
		getSupportActionBar().setTitle("   MAJADILIANO");
		getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00853c")));
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
	}
	@Override 
	public boolean onCreateOptionsMenu(Menu menu)
	{
		SubMenu subMenu1 = menu.addSubMenu("Mengineyo");
		// The submenu's item gets no id, so the reference is kept for the equality checks in
		// onOptionsItemSelected.
		subMenu1Item = subMenu1.getItem();
		subMenu1Item.setIcon(R.drawable.navigation_refresh);
		subMenu1Item.setShowAsAction(MenuItem.SHOW_AS_ACTION_COLLAPSE_ACTION_VIEW | MenuItem.SHOW_AS_ACTION_ALWAYS);
		
		SubMenu subMenu2 = menu.addSubMenu("Toka");
		
		subMenuItem2 = subMenu2.getItem();
		subMenuItem2.setIcon(R.drawable.navigation_cancel);
		subMenuItem2.setShowAsAction(MenuItem.SHOW_AS_ACTION_COLLAPSE_ACTION_VIEW | MenuItem.SHOW_AS_ACTION_ALWAYS);
		
		return super.onCreateOptionsMenu(menu);
	}
	@Override
	public boolean onOptionsItemSelected(MenuItem item) 
	{
		
		// Both submenu checks run before the switch, and every path returns true, so no item
		// reaches the superclass.
		if(item.equals(subMenu1Item))
		{
			Intent actualElnorix = new Intent(Rasimu.this, Rasimu.class);
			startActivity(actualElnorix);
		}
		
		if(item.equals(subMenuItem2))
		{
			System.exit(0);
		}
		
		switch(item.getItemId()) 
		{ 
			case android.R.id.home:

				final Intent intent = new Intent(Rasimu.this, Preamble.class);
				// Unlike the other activities, no CLEAR_TOP flag is set, so Preamble is started on
				// top of this activity.
				startActivity(intent);

			break;	
		}
		return true;
	}
	
	 @Override
		public void onBackPressed()
		{
			// A second press within 100 ms of the recorded time leaves the activity. An earlier or
			// lone press only shows the toast and records the time.
			if(lastBackPressTime < System.currentTimeMillis() - 100)
			{
				toast = Toast.makeText(Rasimu.this, "", 100);
				toast.show();
				lastBackPressTime = System.currentTimeMillis();
			}
			else
			{		
				if(toast != null)
				{
					toast.cancel();
				}
				super.onBackPressed();
			}
		}
	 
	private class MyWebViewClient extends WebViewClient
	{
		private final int  PAGE_STARTED = 1; 
		private final int PAGE_REDIRECTED = 2;
		private int webViewPreviousState;
		
		Dialog dialog;
		
		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) 
		{
			// Marks a redirect. If a finish arrives while the state is still redirected, the
			// dialog stays open until a later start and its finish.
			webViewPreviousState = PAGE_REDIRECTED;
			view.loadUrl(url);
			return false;
		}
		@Override
		public void onPageStarted(WebView view, String url, Bitmap favicon) 
		{
			super.onPageStarted(view, url, favicon);
			webViewPreviousState = PAGE_STARTED;
			// A dialog is made only when none is showing, so repeated starts never stack dialogs.
			if (dialog == null || !dialog.isShowing()) 
			{
				// The dialog can be cancelled by the user. After that, isShowing() is false, so
				// the next page start makes a fresh one.
				dialog = ProgressDialog.show(Rasimu.this, "", Rasimu.this.getString(R.string.loadingMessege), true, true, new DialogInterface.OnCancelListener()
					{
						@Override
						public void onCancel(DialogInterface dialog) 
						{
						}
					});
			
			}
		}
		@Override
		public void onPageFinished(WebView view, String url) 
		{
			// Only a finish that follows a start closes the dialog; a second finish for the same
			// start finds it already gone.
			if (webViewPreviousState == PAGE_STARTED && dialog != null) 
			{
				dialog.dismiss();
				// Clearing the field lets the next start build a new dialog and makes a repeated
				// finish skip the dismiss.
				dialog = null;
			}
		}
	}
}
