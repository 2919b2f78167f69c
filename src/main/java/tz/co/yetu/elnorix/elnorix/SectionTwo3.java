/*
 * Shows one sub-section of text as HTML, built from rows 51 to 61 of the content provider, and
 * offers ways to move on from it. A long-press on the text lists the numbers 51 to 61, and
 * choosing one opens ListViewActivity for that single row through its content URI. The action
 * bar's list navigation jumps to the sibling sections, Up returns to SectionTwo, and a search item
 * starts a search. The back button needs two quick presses, and the time of the last press is kept
 * between calls.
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

public class SectionTwo3 extends SherlockActivity implements ActionBar.OnNavigationListener  {
	
	TextView tcontent2sub3;
	private String[] mspinner2_3;
	
	Toast toast;
	private long lastBackPressTime =0;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The theme has to be set before super.onCreate and setContentView, or the views are built
		// with the default theme.
		setTheme(R.style.Sherlock___Theme_DarkActionBar);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.section_one1);

		tcontent2sub3 = (TextView) findViewById(R.id.sectionOne1txt);

		// Without this registration a long-press on the text would not call onCreateContextMenu.
		registerForContextMenu(tcontent2sub3);
		DisplayElnorix();

		mspinner2_3 = getResources().getStringArray(R.array.sub_sections3_array);
		// The spinner adapter reads the same array resource and uses the action bar's themed
		// context so the items match the dark action bar.
		ArrayAdapter<CharSequence> list2_3 = ArrayAdapter.createFromResource(
				getSupportActionBar().getThemedContext(), R.array.sub_sections3_array,
				R.layout.sherlock_spinner_item);
		
		list2_3.setDropDownViewResource(R.layout.sherlock_spinner_dropdown_item);

		
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setDisplayUseLogoEnabled(true);
		getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00853c")));
		getSupportActionBar().setNavigationMode(ActionBar.NAVIGATION_MODE_LIST);
		// Selections in the list call back into onNavigationItemSelected on this activity.
		getSupportActionBar().setListNavigationCallbacks(list2_3, this);

	
}	
	
	//Display elnorix content on the screen, rows from position 50 up to the 61st
		private void DisplayElnorix(){
		ContentResolver cr = getContentResolver();
		
		// The LIMIT is appended to the sort order, so at most the first 61 rows by ascending _id
		// are returned.
		Cursor _c = cr.query(ContentDescriptor.BASE_URI,null,null,null, "_id ASC LIMIT 61");
		int colMae = _c.getColumnIndexOrThrow("maelezo");
		// Index 50 is the 51st row, so the loop reads indexes 50 to 60, eleven rows in all. With
		// 51 rows or fewer returned, the cursor lands after the last row and nothing is appended.
		_c.moveToPosition(50);
		
			// Each row's text is appended to whatever the layout already placed in the TextView.
			String elzo = (String) tcontent2sub3.getText();
			while(!_c.isAfterLast()){
			
				elzo = elzo + _c.getString(colMae);
				_c.moveToNext();
			}
			
			CharSequence sty = Html.fromHtml(elzo);	
			tcontent2sub3.setText(sty);
			_c.close();
}	
		
	@Override
	public void onCreateContextMenu(ContextMenu m, View v,
			ContextMenu.ContextMenuInfo mInfo) {
		
		super.onCreateContextMenu(m, v, mInfo);
		m.setHeaderTitle("CHAGUA,SOMA, SHARE IBARA"); //create items
		// The item id is the same number shown in its title, so onContextItemSelected can use it
		// directly as a row id.
		for(int i=51;i<=61;i++)
		{
		m.add(Menu.NONE,i,Menu.NONE,"Ibara ya"+i);
		}
		
	}
	
	@Override
	public boolean onContextItemSelected(MenuItem mItem){
		Intent newIntent = new Intent(this, ListViewActivity.class);
		// Item 55, for example, gives BASE_URI/55.
		Uri d = Uri.withAppendedPath(ContentDescriptor.BASE_URI, String
				.valueOf(mItem.getItemId()));

		newIntent.setData(d);
		startActivity(newIntent);
		return true;
		
		}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		this.getSupportMenuInflater().inflate(R.menu.main, menu);
		return super.onCreateOptionsMenu(menu);
	}
	
		
@Override
public boolean onNavigationItemSelected(int itemPosition, long itemId) {
	switch (itemPosition){
	
	// Position 1 opens SectionTwo1 and position 2 opens SectionTwo2, while any other position does
	// nothing.
	case 1: {
		Intent int2sub1=new Intent(this, SectionTwo1.class);
		int2sub1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		startActivity(int2sub1);
		break;
		
	}
	case 2:{
		Intent int2sub2=new Intent(this, SectionTwo2.class);
		int2sub2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		startActivity(int2sub2);
		break;
		
	}

	default:{
		break;
		}
	}
				return false;
	}
		
@Override
public boolean onOptionsItemSelected(com.actionbarsherlock.view.MenuItem item) {
	boolean handled = false;
	switch (item.getItemId()) {
	case android.R.id.home:
		// Respond to the action bar's Up/Home button
		Intent intent = new Intent(this, SectionTwo.class);
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(intent);
		handled = true;
		break;
	case R.id.search:
		onSearchRequested();
		handled = true;
		break;
	default:
		handled = super.onOptionsItemSelected(item);
	}
	return handled;
}	




@Override
			public void onBackPressed() {
				// The first press always shows the toast because the stored time starts at 0. With
				// a press at t=1000, another at 1050 fails the test (1000 is not below 950) and
				// goes back, while one at 1200 passes it and shows the toast again.
				if (lastBackPressTime < System.currentTimeMillis() - 100) {
					toast = Toast.makeText(this,
							"TUMIA NEMBO JUU KUSHOTO KURUDI NYUMA", 100);
					toast.show();
					lastBackPressTime = System.currentTimeMillis();
				} else {
					if (toast != null) {
						toast.cancel();
					}
					super.onBackPressed();
				}
			}

}
