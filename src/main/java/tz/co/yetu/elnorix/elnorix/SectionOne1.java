/*
 * Shows the first five rows of the content provider's "maelezo" column as one HTML-styled text
 * block, and lets the user open any of those rows or move to sibling screens. onCreate loads the
 * text, attaches a context menu to the text view and puts a list navigation spinner in the action
 * bar. A long press offers items with ids 1 to 5, and the chosen id is appended to
 * ContentDescriptor.BASE_URI and handed to ListViewActivity. Leaving by back needs two presses
 * within 100 ms; the first press only shows a hint toast.
 */
package tz.co.yetu.elnorix.elnorix;

import android.content.ContentResolver;
import android.content.Context;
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

public class SectionOne1 extends SherlockActivity implements ActionBar.OnNavigationListener {
	private String[] mspinner1_1;
	public TextView tcontent1sub1;
	Toast toast;
	/**
	 * Time in ms of the last back press that showed the hint; starting at 0 means the first press
	 * always shows it.
	 */
	private long lastBackPressTime = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The theme is set before super.onCreate so the action bar and views are built with it.
		setTheme(R.style.Sherlock___Theme_DarkActionBar);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.section_one1);
		// set help show conditions
		boolean firstRun = getSharedPreferences("HELP_PREFENCE", Context.MODE_PRIVATE)
				.getBoolean("firstRun", true);
		// Check if app Runs for First time
		if (firstRun) {
			// The flag is set to false with commit right after the dialog, so the help shows only
			// while the stored firstRun is still true, that is once until the app's preferences
			// are cleared.
			AppRater.ShowHelpDialog(this, null);
			// Save the state
			getSharedPreferences("HELP_PREFENCE", Context.MODE_PRIVATE).edit()
					.putBoolean("firstRun", false).commit();
		}
		tcontent1sub1 = (TextView) findViewById(R.id.sectionOne1txt);
		// This registration is what makes a long press on the text call onCreateContextMenu.
		registerForContextMenu(tcontent1sub1);
		DisplayIbara();
		mspinner1_1 = getResources().getStringArray(R.array.sub_sections3_array);
		ArrayAdapter<CharSequence> list1_1 = ArrayAdapter.createFromResource(
				getSupportActionBar().getThemedContext(), R.array.sub_sections3_array,
				R.layout.sherlock_spinner_item);
		list1_1.setDropDownViewResource(R.layout.sherlock_spinner_dropdown_item);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setDisplayUseLogoEnabled(true);
		ColorDrawable colourDrawable = new ColorDrawable(Color.parseColor("#00853c"));
		getSupportActionBar().setBackgroundDrawable(colourDrawable);
		getSupportActionBar().setNavigationMode(ActionBar.NAVIGATION_MODE_LIST);
		getSupportActionBar().setListNavigationCallbacks(list1_1, this);
	}

	/**
	 * Reads rows in ascending _id order, capped at 5, appends each maelezo value to the text
	 * already in the view, and renders the result as HTML; starting at position 0 uses all five
	 * rows, matching menu ids 1 to 5.
	 */
	private void DisplayIbara() {
		ContentResolver cr = getContentResolver();
		Cursor _c = cr.query(ContentDescriptor.BASE_URI, null, null, null,
				"_id ASC LIMIT 5");
		int colMae = _c.getColumnIndexOrThrow("maelezo");
		_c.moveToPosition(0);
		// The layout's current text becomes the prefix of the combined string.
		String elzo = (String) tcontent1sub1.getText();
		while (_c.isAfterLast() == false) {
			elzo = elzo + _c.getString(colMae);
			_c.moveToNext();
		}
		CharSequence sty = Html.fromHtml(elzo);
		tcontent1sub1.setText(sty);
		_c.close();
	}

	@Override
	public void onCreateContextMenu(ContextMenu m, View v, ContextMenu.ContextMenuInfo mInfo) {
		super.onCreateContextMenu(m, v, mInfo);
		m.setHeaderTitle("CHAGUA,SOMA, SHARE IBARA");
		// Each id also serves as the row number appended to the URI in onContextItemSelected, so
		// changing this range changes which rows can be opened.
		for (int i = 1; i <= 5; i++) {
			m.add(Menu.NONE, i, Menu.NONE, "Ibara ya\t" + i);
		}
	}

	@Override
	public boolean onContextItemSelected(android.view.MenuItem mItem) {
		Intent newIntent = new Intent(this, ListViewActivity.class);
		Uri d =
				Uri.withAppendedPath(ContentDescriptor.BASE_URI,
						String.valueOf(mItem.getItemId()));
		newIntent.setData(d);
		startActivity(newIntent);
		return true;
	}

	@Override
	public boolean onNavigationItemSelected(int itemPosition, long itemId) {
		// Positions 2 and 3 open SectionOne2 and SectionOne3 in a new task; any other position,
		// including 0 and 1, leaves this screen as it is.
		switch (itemPosition) {
		case 2:
			Intent int1sub2 = new Intent(this, SectionOne2.class);
			int1sub2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			startActivity(int1sub2);
			break;
		case 3:
			Intent int1sub3 = new Intent(this, SectionOne3.class);
			int1sub3.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			startActivity(int1sub3);
			break;
		default:
			break;
		}

		return false;
	}

	@Override
	public boolean onCreateOptionsMenu(com.actionbarsherlock.view.Menu menu) {
		// ActionBarSherlock func
		getSupportMenuInflater().inflate(R.menu.main, menu);
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public boolean onOptionsItemSelected(com.actionbarsherlock.view.MenuItem item) {
		boolean result = true;
		Intent intent;
		switch (item.getItemId()) {
		case R.id.search:
			onSearchRequested();
			break;
		case android.R.id.home:
			intent = new Intent(this, SectionOne.class);
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intent);
			break;

		default:
			// Items other than search and home go to the superclass, and its result is returned.
			result = super.onOptionsItemSelected(item);
			break;
		}
		return result;
	}

	@Override
	public void onBackPressed() {
		// Example: a press at 1000 ms with lastBackPressTime 0 shows the toast and stores 1000; a
		// press at 1050 fails 1000 < 950 and leaves the activity; a press at 1200 passes 1000 <
		// 1100 and only shows the toast again.
		if (this.lastBackPressTime < System.currentTimeMillis() - 100) {
			toast =
					Toast.makeText(this, "TUMIA NEMBO JUU KUSHOTO KURUDI NYUMA",
							100);
			toast.show();
			this.lastBackPressTime = System.currentTimeMillis();
		}
		else {
			// The toast kept from the first press is cancelled so it does not stay on screen after
			// the activity closes.
			if (toast != null)
				toast.cancel();
			super.onBackPressed();
		}
	}
}
