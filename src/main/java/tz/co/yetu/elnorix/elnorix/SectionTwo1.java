/*
 * Shows one stretch of stored articles as a single HTML-rendered text view and links onward from
 * it. onCreate registers the text view for a long-press context menu, fills it through
 * DisplayElnorix, and then installs a list-navigation drop-down whose choices come back to
 * onNavigationItemSelected. Each context-menu entry carries an article number from 33 to 46 and
 * opens ListViewActivity on that number's content URI. Drop-down positions 2 and 3 lead to
 * SectionTwo2 and SectionTwo3, and home returns to SectionTwo.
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

public class SectionTwo1 extends SherlockActivity implements ActionBar.OnNavigationListener{
	TextView tcontent2sub1;
	private String[] mspinner2_1;
	Toast toast;
	private long lastBackPressTime = 0;



	protected void onCreate(Bundle savedInstanceState) {
		setTheme(R.style.Sherlock___Theme_DarkActionBar);
		super.onCreate(savedInstanceState);	
		setContentView(R.layout.section_one1);
		
		tcontent2sub1 = (TextView) findViewById(R.id.sectionOne1txt);
		registerForContextMenu(tcontent2sub1);
		DisplayElnorix();
		
		//Spinner code
		mspinner2_1 = getResources().getStringArray(R.array.sub_sections3_array);
		ArrayAdapter<CharSequence> list2_1 = ArrayAdapter.createFromResource(getSupportActionBar().getThemedContext(),
				R.array.sub_sections3_array, R.layout.sherlock_spinner_item);
		list2_1.setDropDownViewResource(R.layout.sherlock_spinner_dropdown_item);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setDisplayUseLogoEnabled(true);
		getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00853c")));
		getSupportActionBar().setNavigationMode(ActionBar.NAVIGATION_MODE_LIST);
		getSupportActionBar().setListNavigationCallbacks(list2_1, this);

	}
	// Appends the articles from position 32 on to the text view and renders them as HTML
	private void DisplayElnorix() {
		ContentResolver cr = getContentResolver();
		// LIMIT 46 in the sort string keeps at most the first 46 rows by ascending _id, at
		// positions 0 to 45.
		Cursor _c = cr.query(ContentDescriptor.BASE_URI, null, null, null, "_id ASC LIMIT 46");
		String elzo;
		int colMae = _c.getColumnIndexOrThrow("maelezo");
		// With a full cursor, positions 32 to 45 are appended, which is fourteen rows. With 32
		// rows or fewer the cursor lands after the last row, and the loop adds nothing.
		_c.moveToPosition(32);
		// The layout's existing text is kept as the prefix of the joined string.
		elzo = (String) tcontent2sub1.getText();
		while (!_c.isAfterLast()){
			elzo = elzo+""+_c.getString(colMae);
			_c.moveToNext();
		}
		
        // Parsing as HTML renders tags stored in the rows. The cursor is closed only after its
        // strings have been copied.
        CharSequence sty = Html.fromHtml(elzo);
		tcontent2sub1.setText(sty);
		_c.close();
	}

	// Context menu listing the articles of this part
	public void onCreateContextMenu(ContextMenu menu, View view,ContextMenu.ContextMenuInfo menuInfo) {
		super.onCreateContextMenu(menu, view, menuInfo);
		menu.setHeaderTitle("CHAGUA,SOMA, SHARE IBARA");
		// Fourteen entries, ids 33 to 46. The id doubles as the article number used by
		// onContextItemSelected.
		for(int i = 33; i<=46; i++){
			menu.add(Menu.NONE, i, Menu.NONE, "Ibara ya" + i);
		}
	}
	// Opens the selected article in a list view
	public boolean onContextItemSelected (MenuItem item){
		Intent newIntent = new Intent (this, ListViewActivity.class);
		// Example: entry 40 yields BASE_URI with "40" appended as a path segment, passed as the
		// intent data.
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

	public boolean onNavigationItemSelected(int itemPosition, long itemId) {
		// Only positions 2 and 3 start another screen, SectionTwo2 and SectionTwo3. Returning
		// false reports the selection as not handled.
		switch (itemPosition) {
		case 0:
			break;
		case 1:
			break;
		case 2:
			Intent int2sub2 = new Intent(this, SectionTwo2.class);
		     int2sub2.setFlags (Intent.FLAG_ACTIVITY_NEW_TASK);
		     startActivity(int2sub2);
			break;
		case 3:
			Intent int2sub3 = new Intent(this, SectionTwo3.class);
		     int2sub3.setFlags (Intent.FLAG_ACTIVITY_NEW_TASK);
		     startActivity(int2sub3);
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
			// CLEAR_TOP returns to an existing SectionTwo in the task by finishing the activities
			// above it.
			Intent intent = new Intent(this, SectionTwo.class);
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
		// Two-press rule: a second press within 100 ms of the toast press cancels the toast and
		// finishes the screen. Otherwise the toast is shown again and the time recorded.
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
