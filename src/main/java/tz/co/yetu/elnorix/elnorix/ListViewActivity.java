/*
 * Shows one table row, chosen by the intent's data URI. onCreate queries the provider with that
 * URI. It puts the first row's maelezo, parsed as HTML, in the text view and builds the action bar
 * title from sura_no and sehemu_no. The share action sends what the text view holds, because
 * onCreateOptionsMenu builds its intent from the text view after onCreate has filled it. Up
 * returns to Preamble.
 */
package tz.co.yetu.elnorix.elnorix;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;

import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuItem;
import com.actionbarsherlock.widget.ShareActionProvider;

public class ListViewActivity extends SherlockActivity 
{
	TextView tv;
	public String shownText;
	public ShareActionProvider mShareActionProvider;
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);	
			setTheme(R.style.Sherlock___Theme_DarkActionBar);	
			setContentView(R.layout.list_view);
			
			tv =  (TextView) findViewById(R.id.listSectionOnetxt1); //referencing the textview in the list_view layout
			
			// Moves from 0 to 0 on both axes, so the view stays put, and repeats once.
			Animation animation = new TranslateAnimation(0, 0, 0, 0);
			animation.setDuration(5000);
			animation.setRepeatMode(Animation.RESTART);
			animation.setRepeatCount(1);        
			tv.startAnimation(animation);
			
			getSupportActionBar().setDisplayHomeAsUpEnabled(true);
			getSupportActionBar().setDisplayUseLogoEnabled(true);
			getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00853c")));
			
			// A table or row URI is needed here. A suggestion cursor lacks sura_no and sehemu_no,
			// so getColumnIndexOrThrow below would throw.
			Uri uri = getIntent().getData();
			
			//performing a query on the database to obtain information needed to populate the lists
			final Cursor _c = getContentResolver().query(uri, null, null, null, null);
			
			//if there is no cursor close the activity
			if(_c == null)
			{
				finish();
			}
			
			else
			{
				// Only the first row is read, even when the URI matches the whole table.
				_c.moveToFirst();
				final int colM = _c.getColumnIndexOrThrow("maelezo");
				final int colS = _c.getColumnIndexOrThrow("sura_no");
				final int colK = _c.getColumnIndexOrThrow("sehemu_no");
				CharSequence sty = Html.fromHtml(_c.getString(colM));//bold the sura number,ibara number and title of chapter
				tv.setText(sty);
				int sura = _c.getInt(colS);
				String sehemu = _c.getString(colK);
				// Holds the plain text left after HTML parsing, with the markup gone.
				shownText = tv.getText().toString();
				getSupportActionBar().setTitle("Sura ya "+sura+ " seh ya "+sehemu);
				// Closing is safe at this point because every value needed has already been copied
				// out.
				_c.close();	
			}
	}
	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{
		boolean result = true;
		switch(item.getItemId())
		{
		//any response to the action button "up"
		case android.R.id.home:
			final Intent intent = new Intent(this, Preamble.class);
			// If a Preamble is already in the task, the activities above it are finished instead
			// of stacking a new copy.
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intent);
			break;
			/*
			 * Listens for search action bar item
			 */
		case R.id.search:
			onSearchRequested();
			break;
		// Items not handled here go to the superclass, and its answer is returned.
		default: result = super.onOptionsItemSelected(item);
		}

		return result;
	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) 
	{ 	
		getSupportMenuInflater().inflate(R.menu.section_one1, menu);
		
		final MenuItem item = menu.findItem(R.id.ktb_share);
		mShareActionProvider = (ShareActionProvider) item.getActionProvider();
		
		// getDefaultShareIntent always builds an intent, so the provider always receives one.
		Intent intent = getDefaultShareIntent();
		 if (intent != null) {
		 mShareActionProvider.setShareIntent(intent);
		 }  
		
		return super.onCreateOptionsMenu(menu); 
	}
	private Intent getDefaultShareIntent() 
	{
		Intent intent = new Intent(Intent.ACTION_SEND);
		intent.setType("text/plain");
		intent.putExtra(Intent.EXTRA_SUBJECT, "Elnorix ya Tanzania");
		// The fixed link is appended straight after the text, with no separator.
		intent.putExtra(Intent.EXTRA_TEXT, tv.getText().toString()+ "https://play.google.com/store/apps/details?id=tz.co.yetu.elnorix.elnorix");
		return intent;
	}
}
