/*
 * Shows three stored "maelezo" rows as HTML. A long-press lists one entry per row, and each entry
 * opens ListViewActivity with its id appended to the provider URI. The action bar list can jump to
 * SectionFour2 or SectionFour3. The action bar is styled before DisplayElnorix fills the TextView,
 * and the list adapter is attached last. Up goes to SectionFour, and back closes the screen only
 * on a quick second press.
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

public class SectionFour1 extends SherlockActivity implements ActionBar.OnNavigationListener {

	private String[] mspinner4_1;
	/**
	 * Time of the last hint-showing back press; zero makes the first press always show the hint.
	 */
	private long lastBackPressTime = 0;
	Toast toast; 
	TextView tcontent4_1sub1;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		setTheme(R.style.Sherlock___Theme_DarkActionBar);		
		super.onCreate(savedInstanceState);
		setContentView(R.layout.section_one1);
		tcontent4_1sub1 = (TextView) findViewById(R.id.sectionOne1txt);
		// A long-press on the text triggers onCreateContextMenu.
		registerForContextMenu(tcontent4_1sub1);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setDisplayUseLogoEnabled(true);		
		getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00853c")));
		// Needs only the TextView found above, so it can run before list navigation is set up.
		DisplayElnorix();
		mspinner4_1 = getResources().getStringArray(R.array.sub_sections3_array);
		ArrayAdapter<CharSequence> list4_1 = ArrayAdapter.createFromResource(getSupportActionBar().getThemedContext(), R.array.sub_sections3_array, R.layout.sherlock_spinner_item);
		list4_1.setDropDownViewResource(R.layout.sherlock_spinner_dropdown_item);
	    getSupportActionBar().setNavigationMode(ActionBar.NAVIGATION_MODE_LIST);
	    getSupportActionBar().setListNavigationCallbacks(list4_1, this);
		
	}

	private void DisplayElnorix()
	{
		ContentResolver cr = this.getContentResolver();
		// Capped at 104 rows by _id, so the zero-based positions run up to 103.
		Cursor _c = cr.query(ContentDescriptor.BASE_URI, null, null, null, "_id ASC LIMIT 104");
		int colMae = _c.getColumnIndexOrThrow("maelezo");
		// Starting at position 101 appends the rows at positions 101, 102 and 103 in _id order;
		// with 101 rows or fewer nothing is appended.
		_c.moveToPosition(101);
		
		// The TextView's current text is kept as the prefix.
		String elzo = (String) tcontent4_1sub1.getText();
		while (!_c.isAfterLast()){
			elzo += _c.getString(colMae);
			_c.moveToNext();
		}
		
		// Stored markup is parsed as HTML before display.
		CharSequence sty = Html.fromHtml(elzo);
		tcontent4_1sub1.setText(sty);
		_c.close();
	}
	
	@Override
    public void onCreateContextMenu(ContextMenu m, View v, ContextMenu.ContextMenuInfo mInfo) {
        super.onCreateContextMenu(m, v, mInfo);

		int i;
		m.setHeaderTitle("CHAGUA,SOMA, SHARE IBARA");
		// Adds three items with ids 102 to 104, one per row read above.
		for (i = 102; i <= 104; i++) {
			m.add(Menu.NONE, i, Menu.NONE, "Ibara ya\t" + i);
		}
    }

	@Override
	public boolean onContextItemSelected(MenuItem mItem) {
		Intent newIntent = new Intent(this, ListViewActivity.class);
		// Item 103, for example, yields BASE_URI plus "/103" as the data for ListViewActivity.
		Uri d = Uri.withAppendedPath(ContentDescriptor.BASE_URI,
				String.valueOf(mItem.getItemId()));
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
		
		// Only positions 2 and 3 open a screen; position 0, position 1 and any other position
		// start nothing.
		switch (itemPosition) {
		case 2:
			 Intent int4sub2 = new Intent(this, SectionFour2.class);
			 int4sub2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			 startActivity(int4sub2);
			break;
		case 3:
			 Intent int4sub3 = new Intent(this, SectionFour3.class);
			 int4sub3.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			 startActivity(int4sub3);
			break;
		default:
			break;
		}
		// Returning false reports the selection as not handled here.
		return false;
	}
	

	@Override
	public boolean onOptionsItemSelected(
			com.actionbarsherlock.view.MenuItem item) {
		boolean result;
		 switch (item.getItemId()) {
	        // Respond to the action bar's Up/Home button
	        case android.R.id.home:
	            Intent intent = new Intent(this, SectionFour.class);
	            // CLEAR_TOP returns to an existing SectionFour and finishes the screens above it.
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
		
		// A press more than 100 ms after the recorded one shows the hint: if the last press was at
		// 8000, a press at 8050 fails 8000 < 7950 and leaves, while a press at 8300 shows the hint
		// again.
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
