/*
 * Shows one stretch of stored articles as a single HTML-rendered text view and lets the user jump
 * from it to single articles or to sibling screens. onCreate inflates the layout, registers the
 * text view for a long-press context menu, fills it through DisplayElnorix, and then puts a
 * list-navigation drop-down into the action bar with this activity as its listener. Each
 * context-menu entry carries an article number from 84 to 101, and picking one opens
 * ListViewActivity on that number's content URI. Action-bar home returns to SectionThree, search
 * starts the system search, and back needs two quick presses.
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

public class SectionThree3 extends SherlockActivity implements ActionBar.OnNavigationListener {
	TextView tcontent3sub3;
	private String[] mspinner3_3;
	Toast toast;
	/**
	 * Time in milliseconds of the last back press that showed the toast; starting at 0 puts the
	 * first press in the toast branch.
	 */
	private long lastBackPressTime = 0;

	protected void onCreate(Bundle savedInstanceState) {
		// The theme is set before super.onCreate and setContentView so the inflated views and the
		// action bar pick it up.
		setTheme(R.style.Sherlock___Theme_DarkActionBar);
		super.onCreate(savedInstanceState);	
		setContentView(R.layout.section_one1);
		
		tcontent3sub3 = (TextView) findViewById(R.id.sectionOne1txt);
		// This registration is what makes a long press on the text call onCreateContextMenu below.
		registerForContextMenu(tcontent3sub3);
		DisplayElnorix();
		
		//Spinner code
		mspinner3_3 = getResources().getStringArray(R.array.sub_sections3_array);
		// The adapter uses the action bar's themed context, so the drop-down items are styled like
		// the dark action bar.
		ArrayAdapter<CharSequence> list3_3 = ArrayAdapter.createFromResource(getSupportActionBar().getThemedContext(),
				R.array.sub_sections3_array, R.layout.sherlock_spinner_item);
		list3_3.setDropDownViewResource(R.layout.sherlock_spinner_dropdown_item);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setDisplayUseLogoEnabled(true);
		getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00853c")));
		getSupportActionBar().setNavigationMode(ActionBar.NAVIGATION_MODE_LIST);
		// From here on, choosing a drop-down entry calls onNavigationItemSelected on this
		// activity.
		getSupportActionBar().setListNavigationCallbacks(list3_3, this);
		
	}
	// Appends the articles from position 83 on to the text view and renders them as HTML
	private void DisplayElnorix() {
		ContentResolver cr = getContentResolver();
		// The sort string carries a LIMIT, so the cursor holds at most the first 101 rows by
		// ascending _id, at positions 0 to 100.
		Cursor _c = cr.query(ContentDescriptor.BASE_URI, null, null, null, "_id ASC LIMIT 101");
		String elzo;
		// Throws if the provider returns no "maelezo" column, before anything is appended.
		int colMae = _c.getColumnIndexOrThrow("maelezo");
		// With a full 101-row cursor the loop appends positions 83 to 100, which is eighteen rows.
		// With 83 rows or fewer the cursor lands after the last row, and nothing is appended.
		_c.moveToPosition(83);
		// The view's current text from the layout becomes the prefix that the rows are joined
		// onto.
		elzo = (String) tcontent3sub3.getText();
		while (!_c.isAfterLast()){
			elzo = elzo+""+_c.getString(colMae);
			_c.moveToNext();
		}
		
        // The joined string is parsed as HTML, so tags stored in the rows are rendered instead of
        // shown as text.
        CharSequence sty = Html.fromHtml(elzo);
		tcontent3sub3.setText(sty);
		_c.close();
	}

	public void onCreateContextMenu(ContextMenu menu, View view,ContextMenu.ContextMenuInfo menuInfo) {
		super.onCreateContextMenu(menu, view, menuInfo);
		menu.setHeaderTitle("CHAGUA,SOMA, SHARE IBARA");
		// Adds eighteen entries whose item id is the article number itself, 84 through 101.
		// onContextItemSelected builds its URI from that id.
		for(int i = 84; i<=101; i++){
			menu.add(Menu.NONE, i, Menu.NONE, "Ibara ya"  + "\t" +i);
		}
	}
	// LISTENER FOR CONTEXT MENU, WHEN CLICKED OPEN A LISTVIEW THAT EXPAND THE SELECTED ITEM
	public boolean onContextItemSelected (MenuItem item){
		Intent newIntent = new Intent (this, ListViewActivity.class);
		// Example: choosing entry 90 appends "90" as a path segment to BASE_URI, and
		// ListViewActivity receives that URI as its intent data.
		Uri uri = Uri.withAppendedPath(ContentDescriptor.BASE_URI, String.valueOf(item.getItemId()));
		newIntent.setData(uri);
		startActivity(newIntent);
		return true;
	}
	//Creates main menu for the intent: Search and Home
	public boolean onCreateOptionsMenu(Menu menu) {
		getSupportMenuInflater().inflate(R.menu.main, menu);

		return super.onCreateOptionsMenu(menu);
	}

	/**
	 * Only positions 1 and 2 start another screen, SectionThree1 and SectionThree2. Every other
	 * position leaves this screen as it is. Returning false tells the action bar the selection was
	 * not handled.
	 */
	public boolean onNavigationItemSelected(int itemPosition, long itemId) {
		switch (itemPosition) {
		case 0:
			break;
		case 1:
			 Intent int3sub1 = new Intent(this, SectionThree1.class);
		     int3sub1.setFlags (Intent.FLAG_ACTIVITY_NEW_TASK);
		     startActivity(int3sub1);
			break;
		case 2:
			Intent int3sub2 = new Intent(this, SectionThree2.class);
		     int3sub2.setFlags (Intent.FLAG_ACTIVITY_NEW_TASK);
		     startActivity(int3sub2);
			break;
		case 3:
			break;
		case 4:
			break;
		case 5:
			break;
		case 6:
			break;
		case 7:
			break;
		case 8:
			break;
		case 9:
			break;
		case 10:
			break;
		case 11:
			break;
		case 12:
			break;
		case 13:
			break;
		case 14:
			break;
		case 15:
			break;
		case 16:
			break;

		}
		return false;
	}

	public boolean onOptionsItemSelected(com.actionbarsherlock.view.MenuItem item) {
		switch (item.getItemId()) {
		case android.R.id.home:
			Intent intent = new Intent(this, SectionThree.class);
			// If a SectionThree is already in the task, CLEAR_TOP finishes the activities above it
			// instead of stacking a new copy.
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intent);
			return true;
		case R.id.search:
			onSearchRequested(); 
			return true;
		default:
			return super.onOptionsItemSelected(item);

		}
	}

	// First press tells the user to use the logo; a second press right after goes back
	public void onBackPressed() {
		// Example: a press at t=5000 ms, with lastBackPressTime 0, shows the toast and records
		// 5000. Another press at 5050 fails the test (5000 is not below 4950) and finishes the
		// screen. A press at 5200 shows the toast again.
		if (this.lastBackPressTime < System.currentTimeMillis() - 100) {
			toast = Toast.makeText(this, "TUMIA NEMBO JUU KUSHOTO KURUDI NYUMA", 100);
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
