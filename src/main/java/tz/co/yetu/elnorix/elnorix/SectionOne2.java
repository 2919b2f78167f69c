/*
 * Shows the sixth to eleventh rows of the provider's "maelezo" column as one HTML-styled block,
 * using the same layout, action bar list navigation and back-press hint as SectionOne1. A long
 * press offers ids 6 to 11, and the chosen id is appended to ContentDescriptor.BASE_URI and sent
 * to ListViewActivity. Navigation positions 1 and 3 open the other two sub-section screens.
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

public class SectionOne2 extends SherlockActivity implements ActionBar.OnNavigationListener {
	TextView tcontent1sub2;
	private String[] mspinner1_2;
	Toast toast;
	private long lastBackPressTime = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		setTheme(R.style.Sherlock___Theme_DarkActionBar);
		super.onCreate(savedInstanceState);
		// Reuses the section_one1 layout together with its sectionOne1txt view.
		setContentView(R.layout.section_one1);
		tcontent1sub2 = (TextView) findViewById(R.id.sectionOne1txt);
		registerForContextMenu(tcontent1sub2);
		DisplayElnorix();
		mspinner1_2 = getResources().getStringArray(R.array.sub_sections3_array);
		ArrayAdapter<CharSequence> list1_2 = ArrayAdapter.createFromResource(
				getSupportActionBar().getThemedContext(), R.array.sub_sections3_array,
				R.layout.sherlock_spinner_item);
		list1_2.setDropDownViewResource(R.layout.sherlock_spinner_dropdown_item);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setDisplayUseLogoEnabled(true);
		ColorDrawable colourDrawable = new ColorDrawable(Color.parseColor("#00853c"));
		getSupportActionBar().setBackgroundDrawable(colourDrawable);
		getSupportActionBar().setNavigationMode(ActionBar.NAVIGATION_MODE_LIST);
		getSupportActionBar().setListNavigationCallbacks(list1_2, this);
	}

	/**
	 * The query is capped at 11 rows in _id order and reading starts at position 5, so positions 5
	 * through 10, six rows in all, are appended to the view's existing text before it is parsed as
	 * HTML.
	 */
	private void DisplayElnorix() {
		ContentResolver cr = getContentResolver();
		Cursor _c = cr.query(ContentDescriptor.BASE_URI, null, null, null,
				"_id ASC LIMIT 11");
		int colMae = _c.getColumnIndexOrThrow("maelezo");
		_c.moveToPosition(5);
		String elzo = (String) tcontent1sub2.getText();
		while (_c.isAfterLast() == false) {
			elzo = elzo + _c.getString(colMae);
			_c.moveToNext();
		}
		CharSequence sty = Html.fromHtml(elzo);
		tcontent1sub2.setText(sty);
		_c.close();
	}

	@Override
	public void onCreateContextMenu(ContextMenu m, View v, ContextMenu.ContextMenuInfo mInfo) {
		super.onCreateContextMenu(m, v, mInfo);
		m.setHeaderTitle("CHAGUA,SOMA, SHARE IBARA");
		// The ids must match the rows read in DisplayElnorix, because each id becomes a URI path
		// segment.
		for (int i = 6; i <= 11; i++) {
			m.add(Menu.NONE, i, Menu.NONE, "Ibara ya\t" + i);
		}
	}

	@Override
	public boolean onContextItemSelected(android.view.MenuItem mItem) {
		Intent newIntent = new Intent(this, ListViewActivity.class);
		Uri d =
				Uri.withAppendedPath(ContentDescriptor.BASE_URI,
						String.valueOf(mItem.getItemId()));
		// The URI, for example BASE_URI followed by /7 for item 7, is the only data the intent
		// carries.
		newIntent.setData(d);
		startActivity(newIntent);
		return true;
	}

	@Override
	public boolean onCreateOptionsMenu(com.actionbarsherlock.view.Menu menu) {
		// ActionBarSherlock func
		getSupportMenuInflater().inflate(R.menu.main, menu);
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public boolean onNavigationItemSelected(int itemPosition, long itemId) {

		// Position 1 opens SectionOne1 and position 3 opens SectionOne3; position 2 and any other
		// position do nothing.
		switch (itemPosition) {
		case 1:
			Intent int1sub1 = new Intent(this, SectionOne1.class);
			int1sub1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			startActivity(int1sub1);
			break;
		case 3:
			Intent int1sub3 = new Intent(this, SectionOne3.class);
			int1sub3.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			startActivity(int1sub3);
			break;
		default:
			break;
		}

		// Returning false reports to the action bar that the selection was not handled here.
		return false;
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
			// Unknown items return false here and are not passed to the superclass.
			result = false;
			break;
		}
		return result;
	}

	@Override
	public void onBackPressed() {
		// Only a second press within 100 ms of the press that showed the toast leaves the screen;
		// slower presses keep showing the hint again.
		if (this.lastBackPressTime < System.currentTimeMillis() - 100) {
			toast = Toast.makeText(this, "TUMIA NEMBO JUU KUSHOTO KURUDI NYUMA", 100);
			toast.show();
			this.lastBackPressTime = System.currentTimeMillis();
		}
		else {
			if (toast != null)
				toast.cancel();
			super.onBackPressed();
		}
	}
}
