/*
 * Shows a fixed appendix text. DisplayElnorix reads the table in _id order, capped at 154 rows,
 * and appends the maelezo of position 153 to the text the layout already shows, then displays the
 * result parsed as HTML. The action bar offers Up to Preamble and search. Back must be pressed
 * twice in quick succession to leave.
 */
package tz.co.yetu.elnorix.elnorix;

import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Html;
import android.widget.TextView;
import android.widget.Toast;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuItem;

import elnorix.tz.ContentDescriptor;

public class NyongezaYa1 extends SherlockActivity implements ActionBar.OnNavigationListener 
{
	TextView tcontentNy;
	Toast  toast;
	private	long lastBackPressTime = 0;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		setTheme(R.style.Sherlock___Theme_DarkActionBar);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.section_one1);
		
		tcontentNy = (TextView) findViewById(R.id.sectionOne1txt);

		DisplayElnorix();

		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setDisplayUseLogoEnabled(true);
		getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00853c")));
		getSupportActionBar().setTitle("NYONGEZA YA KWANZA");
	}
	
private void DisplayElnorix()
{
	final ContentResolver cr = getContentResolver();
	// The sort order string also carries the LIMIT, so the cursor holds at most rows 0 to 153.
	final Cursor _c = cr.query(ContentDescriptor.BASE_URI, null, null, null, ContentDescriptor.KEY_ID+" ASC LIMIT 154");
	final int colMae = _c.getColumnIndexOrThrow(ContentDescriptor.MAELEZO);
	// Position 153 is the last row under the limit, so the loop appends one value. With fewer than
	// 154 rows the move lands after the last row, and nothing is appended.
	_c.moveToPosition(153);

	// Starts from the text the layout already holds, so the row is added after it.
	String elzo = (String) tcontentNy.getText();
	while(!_c.isAfterLast())
	{
		elzo += _c.getString(colMae);
		_c.moveToNext();
		
	}
	
	CharSequence sty = Html.fromHtml(elzo);
	tcontentNy.setText(sty);
	_c.close();
}

@Override
public boolean onCreateOptionsMenu(Menu menu) 
{
	getSupportMenuInflater().inflate(R.menu.main, menu);
	return super.onCreateOptionsMenu(menu);

}

@Override
public boolean onOptionsItemSelected(MenuItem item) 
{
	boolean result;
	switch(item.getItemId())
	{
	//any response to the action button "up"
	case android.R.id.home:
		// app icon in action bar clicked; go home
		final Intent intent = new Intent(this, Preamble.class);
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(intent);
		result = true;
	break;
	/*
	 * Listens for search action bar item
	 */
	case R.id.search:
		onSearchRequested();
		result = true;
		break;
	// Unhandled items return false, which leaves them to the framework.
	default: result = false;
	
	}
	return result;
}

@Override
public boolean onNavigationItemSelected(int itemPosition, long itemId) 
{
	// Returns false: no navigation item is handled here.
	return false;
}
@Override
public void onBackPressed()
{
	// A press is the first of a pair if the last recorded press was more than 100 ms ago. For
	// example, with presses at 1000 and 1050, the second has 1000 < 950 false, so the activity
	// leaves. A press at 1200 instead has 1000 < 1100 true and shows the toast again.
	if(lastBackPressTime < System.currentTimeMillis() - 100)
	{
		toast = Toast.makeText(this, "TUMIA NEMBO JUU KUSHOTO KURUDI NYUMA", 100);
		toast.show();
		lastBackPressTime = System.currentTimeMillis();
	}
	else
	{		
		// toast is set only by an earlier press, so it is checked before being cancelled.
		if(toast != null)
		{
			toast.cancel();
		}
		super.onBackPressed();
	}
}	
}
