/*
 * Displays stored "maelezo" text from the content provider as HTML in one TextView. A long-press
 * on that text opens a menu whose item id is used as the row number in the provider URI given to
 * ListViewActivity. The action bar drop-down list switches to sibling SectionFive screens.
 * onCreate finds the TextView before DisplayElnorix fills it. Up returns to SectionFive, and back
 * closes the screen only on a quick second press.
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

/**
 * Shows one stored row of Elnorix text and lets the user open it from a long-press menu or jump to
 * another SectionFive screen from the action bar list.
 */
public class SectionFive6 extends SherlockActivity implements ActionBar.OnNavigationListener {

	/**
	 * Loaded from the same array resource that feeds the navigation list adapter.
	 */
	private String[] mspinner5_6;
	/**
	 * Time in milliseconds of the last back press that showed the hint; starting at zero makes the
	 * first press always show it.
	 */
	private long lastBackPressTime = 0;
	/**
	 * Kept so that a quick second back press can cancel the hint before leaving.
	 */
	Toast toast; 
	TextView tcontent5sub6;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		setTheme(R.style.Sherlock___Theme_DarkActionBar);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.section_one1);
		tcontent5sub6 = (TextView) findViewById(R.id.sectionOne1txt);
		// A long-press on the text builds its menu in onCreateContextMenu.
		registerForContextMenu(tcontent5sub6);
		// Must run after the TextView lookup above, since DisplayElnorix reads and writes
		// tcontent5sub6.
		DisplayElnorix();
		mspinner5_6 = getResources().getStringArray(R.array.sub_sections7_array);
		ArrayAdapter<CharSequence> list5_6 = ArrayAdapter.createFromResource(getSupportActionBar().getThemedContext(), R.array.sub_sections7_array, R.layout.sherlock_spinner_item);
		list5_6.setDropDownViewResource(R.layout.sherlock_spinner_dropdown_item);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setDisplayUseLogoEnabled(true);		
		getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00853c")));
		getSupportActionBar().setNavigationMode(ActionBar.NAVIGATION_MODE_LIST);
		// Picking a list entry calls onNavigationItemSelected on this activity.
		getSupportActionBar().setListNavigationCallbacks(list5_6, this);
		
	}

	private void DisplayElnorix()
	{
		ContentResolver cr = this.getContentResolver();
		// Rows are sorted by _id and capped at 124, so the last row read is at zero-based position
		// 123.
		Cursor _c = cr.query(ContentDescriptor.BASE_URI, null, null, null, "_id ASC LIMIT 124");
		int colMae = _c.getColumnIndexOrThrow("maelezo");
		// Starting at position 123 makes the loop append just that one row; with 123 rows or fewer
		// the move leaves the cursor past the end and nothing is appended.
		_c.moveToPosition(123);
		
		// The TextView's current text becomes the prefix that the row text is added to.
		String elzo = (String) tcontent5sub6.getText();
		while (!_c.isAfterLast()){
			elzo += _c.getString(colMae);
			_c.moveToNext();
		}
		
		// The joined string is parsed as HTML so its markup shows as styling.
		CharSequence sty = Html.fromHtml(elzo);
		tcontent5sub6.setText(sty);
		_c.close();
	}
	
	@Override
    public void onCreateContextMenu(ContextMenu m, View v, ContextMenu.ContextMenuInfo mInfo) {
        super.onCreateContextMenu(m, v, mInfo);
        
        int i;
        m.setHeaderTitle("CHAGUA,SOMA, SHARE IBARA");
        // The loop runs once and adds one item with id 124, which onContextItemSelected turns into
        // the URI suffix.
        for (i=124; i<=124;i++){
        	m.add(Menu.NONE, i, Menu.NONE, "Ibara ya\t" + i);
        }
    }
	
	@Override
	public boolean onContextItemSelected(MenuItem mItem){ 
		Intent newIntent=new Intent(this, ListViewActivity.class);
		// For item 124 this gives BASE_URI followed by "/124", which is passed as the intent's
		// data.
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
		
		// Positions 1 to 5 and 7 open the matching SectionFive screen; position 0 and position 6,
		// which has no case, start nothing.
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
		case 7:
			 Intent int5sub7 = new Intent(this, SectionFive7.class);
			 int5sub7.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			 // With no break, this case falls into default, which only breaks.
			 startActivity(int5sub7);
			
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
	            Intent intent = new Intent(this, SectionFive.class);
	            // CLEAR_TOP brings an existing SectionFive forward and finishes the screens above
	            // it instead of stacking a new copy.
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
		
		// A press more than 100 ms after the recorded one only shows the hint: if the last press
		// was at 5000, a press at 5050 fails 5000 < 4950 and leaves, while a press at 5200 passes
		// 5000 < 5100 and shows the hint again.
		if (this.lastBackPressTime < System.currentTimeMillis() - 100) {
            toast = Toast.makeText(this, "TUMIA NEMBO JUU KUSHOTO KURUDI NYUMA", 100 );
            toast.show();
            this.lastBackPressTime = System.currentTimeMillis();
    } else {
        if (toast != null) {
            toast.cancel();
        }
        // Normal back handling runs only after the hint is cancelled.
        super.onBackPressed();

    }
   }
	
}
