/*
 * Shows a run of stored "maelezo" rows as HTML. A long-press offers one menu entry per row, and
 * each entry opens ListViewActivity with its id appended to the provider URI. The action bar list
 * jumps to SectionFive1 through SectionFive6. DisplayElnorix needs the TextView from onCreate. Up
 * goes to SectionFive, and back closes the screen only on a quick second press.
 */
package tz.co.yetu.elnorix.elnorix;

import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.ContextMenu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.TextView;
import android.widget.Toast;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.view.Menu;

import elnorix.tz.ContentDescriptor;

public class SectionFive7 extends SherlockActivity implements ActionBar.OnNavigationListener {

	private String[] mspinner5_7;
	/**
	 * Holds the time of the last hint-showing back press; zero means the first press always shows
	 * the hint.
	 */
	private long lastBackPressTime = 0;
	Toast toast; 
	TextView tcontent5sub7;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		setTheme(R.style.Sherlock___Theme_DarkActionBar);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.section_one1);
		tcontent5sub7 = (TextView) findViewById(R.id.sectionOne1txt);
		// Enables the long-press menu built in onCreateContextMenu.
		registerForContextMenu(tcontent5sub7);
		DisplayElnorix();
		mspinner5_7 = getResources().getStringArray(R.array.sub_sections7_array);
		ArrayAdapter<CharSequence> list5_7 = ArrayAdapter.createFromResource(getSupportActionBar().getThemedContext(), R.array.sub_sections7_array, R.layout.sherlock_spinner_item);
		list5_7.setDropDownViewResource(R.layout.sherlock_spinner_dropdown_item);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setDisplayUseLogoEnabled(true);		
		getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00853c")));
		// Two statements share this line: switch to list navigation, then route list picks to
		// onNavigationItemSelected.
		getSupportActionBar().setNavigationMode(ActionBar.NAVIGATION_MODE_LIST);getSupportActionBar().setListNavigationCallbacks(list5_7, this);
		
	}
	
	private void DisplayElnorix()
	{
		ContentResolver cr = this.getContentResolver();
		// Capped at 128 rows by _id, so the zero-based positions run up to 127.
		Cursor _c = cr.query(ContentDescriptor.BASE_URI, null, null, null, "_id ASC LIMIT 128");
		int colMae = _c.getColumnIndexOrThrow("maelezo");
		// Starting at position 124 appends the rows at positions 124, 125, 126 and 127, four rows
		// in _id order; with 124 rows or fewer nothing is appended.
		_c.moveToPosition(124);
		
		// The TextView's existing text is the prefix for the appended rows.
		String elzo = (String) tcontent5sub7.getText();
		while (!_c.isAfterLast()){
			elzo += _c.getString(colMae);
			_c.moveToNext();
		}
		
		// HTML parsing turns the stored markup into styled text.
		CharSequence sty = Html.fromHtml(elzo);
		tcontent5sub7.setText(sty);
		_c.close();
	}
	
	@Override
    public void onCreateContextMenu(ContextMenu m, View v, ContextMenu.ContextMenuInfo mInfo) {
        super.onCreateContextMenu(m, v, mInfo);
        
        int i;
        m.setHeaderTitle("CHAGUA,SOMA, SHARE IBARA");
        // Adds four items with ids 125 to 128, one per row read above.
        for (i=125; i<=128;i++){
        	m.add(Menu.NONE, i, Menu.NONE, "Ibara ya\t" + i);
        }
    }
	
	@Override
	public boolean onContextItemSelected(MenuItem mItem){ 
		Intent newIntent=new Intent(this, ListViewActivity.class);
		// Item 127, for example, yields BASE_URI plus "/127" as the data for ListViewActivity.
		Uri d = Uri.withAppendedPath(ContentDescriptor.BASE_URI, String.valueOf(mItem.getItemId()));
		newIntent.setData(d);
		startActivity(newIntent);
		return true;
   }

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getSupportMenuInflater().inflate(R.menu.main, menu);
		 
		 return super.onCreateOptionsMenu(menu);

	}

	@Override
	public boolean onNavigationItemSelected(int itemPosition, long itemId) {
		
		// Positions 1 to 6 open SectionFive1 to SectionFive6; position 0 and position 7, which has
		// no case, start nothing.
		switch (itemPosition) {
		case 1:
			Intent int5sub1 = new Intent(this, SectionFive1.class);
		    int5sub1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		    startActivity(int5sub1);
			break;
		case 2:
			 Intent int5sub2 = new Intent(this, SectionFive2.class);
			 int5sub2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			 startActivity(int5sub2);
			break;
		case 3:
			 Intent int5sub3 = new Intent(this, SectionFive3.class);
			 int5sub3.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			 startActivity(int5sub3);
			break;
		case 4:
			 Intent int5sub4 = new Intent(this, SectionFive4.class);
			 int5sub4.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			 startActivity(int5sub4);
			break;
		case 5:
			 Intent int5sub5 = new Intent(this, SectionFive5.class);
			 int5sub5.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			 startActivity(int5sub5);
			break;
		case 6:
			 Intent int5sub6 = new Intent(this, SectionFive6.class);
			 int5sub6.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			 startActivity(int5sub6);
			// Case 6 has no break and falls into default, which only breaks.
			default:
				break;
		}
		return false;
	}
	

	@Override
	public boolean onOptionsItemSelected(
			com.actionbarsherlock.view.MenuItem item) {
		boolean result;
		 switch (item.getItemId()) {
	        // Respond to the action bar's Up/Home button
	        case android.R.id.home:
	            Intent intent = new Intent(this, SectionFive.class);
	            // CLEAR_TOP returns to an existing SectionFive and finishes the screens above it.
	            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
	            startActivity(intent);
	            result = true;
	            break;
	        case R.id.search:
	        	onSearchRequested();
	        	result = true;
	        	break;
	        default:
	            result = super.onOptionsItemSelected(item);
	            break;
		 }
		return result;
		
	}
	@Override
	public void onBackPressed() { 
		
		// A press more than 100 ms after the recorded one shows the hint and records its time; a
		// second press within 100 ms cancels the hint and leaves.
		if (this.lastBackPressTime < System.currentTimeMillis() - 100) {
            toast = Toast.makeText(this, "TUMIA NEMBO JUU KUSHOTO KURUDI NYUMA", 100 );
            toast.show();
            this.lastBackPressTime = System.currentTimeMillis();
    } else {
        if (toast != null) {
            toast.cancel();
        }
        super.onBackPressed();

    }
   }
}
