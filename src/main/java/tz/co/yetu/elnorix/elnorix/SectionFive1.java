/*
 * Shows the first article of section five, the 107th row by _id, as formatted text, with an action
 * bar drop-down for moving to the sibling sub-sections. onCreate fills the text view through
 * DisplayElnorix and registers it for a context menu whose one item opens that row in
 * ListViewActivity. It then installs the drop-down, built from sub_sections7_array, in list
 * navigation mode. onNavigationItemSelected maps drop-down positions to SectionFive2 through
 * SectionFive7. Home goes back to SectionFive rather than Preamble, and back presses are guarded
 * by a timed toast.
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

@SuppressWarnings("deprecation")
public class SectionFive1 extends SherlockActivity implements ActionBar.OnNavigationListener{

	private String[] mspinner5_1;
	TextView tcontent5sub1;
	Toast toast;
	private long lastBackPressTime = 0;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		setTheme(R.style.Sherlock___Theme_DarkActionBar);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.section_one1);
		tcontent5sub1 = (TextView) findViewById(R.id.sectionOne1txt);
		registerForContextMenu(tcontent5sub1);
		DisplayElnorix();
		mspinner5_1 = getResources().getStringArray(R.array.sub_sections7_array);
		// The adapter reads the same string array as mspinner5_1 and is built on the action bar's
		// themed context, so its items are styled for the dark action bar.
		ArrayAdapter<CharSequence> list5_1 = ArrayAdapter.createFromResource
				(getSupportActionBar().getThemedContext(),
				R.array.sub_sections7_array,
				R.layout.sherlock_spinner_item);
		list5_1.setDropDownViewResource(R.layout.sherlock_spinner_dropdown_item);
		
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setDisplayUseLogoEnabled(true);
		getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00853c")));
		getSupportActionBar().setNavigationMode(ActionBar.NAVIGATION_MODE_LIST);
		// Setting the callbacks makes this activity receive drop-down selections in
		// onNavigationItemSelected.
		getSupportActionBar().setListNavigationCallbacks(list5_1, this);
	}
	private void DisplayElnorix(){
		
		ContentResolver cr = getContentResolver();
		// The sort string carries LIMIT 107, so only rows up to the 107th by ascending _id are
		// fetched.
		Cursor _c= cr.query(ContentDescriptor.BASE_URI,
				null, 
				null,
				null, 
				"_id"+" "+"ASC"+" "+"LIMIT 107"); 
		
		int colMae = _c.getColumnIndexOrThrow("maelezo");//retrieve text from maelezo column
		// Zero-based position 106 is the 107th and last fetched row, so the loop appends exactly
		// one maelezo text; a table of 106 rows or fewer leaves the cursor past the end and adds
		// nothing.
		_c.moveToPosition(106);
        // The layout's existing text is kept, and the row's text is added after it.
        String elzo = (String) tcontent5sub1.getText();
        while (!_c.isAfterLast()){
        	elzo = elzo + _c.getString(colMae);//the text of each row is appended to elzo
        	                                                          
        _c.moveToNext();
    }
    		CharSequence sty = Html.fromHtml(elzo);//formating to support html tags
    	    tcontent5sub1.setText(sty);//setting the new with html tags  string to TextView via TextView(tcontent)'s ID.
    	    _c.close();
	}
	@Override
	public void onCreateContextMenu(ContextMenu m, View v, ContextMenu.ContextMenuInfo mInfo){
		
		super.onCreateContextMenu(m, v, mInfo);
		m.setHeaderTitle("CHAGUA,SOMA, SHARE IBARA");
		// The loop runs once, giving a single item whose id 107 is both the article number and the
		// row id used by onContextItemSelected.
		for(int i = 107; i <= 107;i++){
			m.add(Menu.NONE,i,Menu.NONE,"Ibara ya\t"+i);
		}
	}
	@Override
	public boolean onContextItemSelected(MenuItem mItem){
		Intent newIntent = new Intent(SectionFive1.this, ListViewActivity.class);
		// Item id 107 gives BASE_URI/107.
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
	public boolean onNavigationItemSelected(int itemPosition,long itemId){
		
		// Positions 2 through 7 open SectionFive2 through SectionFive7, each in a new task;
		// positions 0 and 1 start nothing.
		switch (itemPosition) {
		case 2:
			Intent int5sub2 = new Intent(SectionFive1.this, SectionFive2.class);
			int5sub2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			startActivity(int5sub2);
			break;
		case 3:
			Intent int5sub3 = new Intent(SectionFive1.this, SectionFive3.class);
			int5sub3.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			startActivity(int5sub3);
			break;
		case 4:
			Intent int5sub4 = new Intent(SectionFive1.this, SectionFive4.class);
			int5sub4.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			startActivity(int5sub4);
			break;
		case 5:
			Intent int5sub5 = new Intent(SectionFive1.this, SectionFive5.class);
			int5sub5.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			startActivity(int5sub5);
			break;
		case 6:
			Intent int5sub6 = new Intent(SectionFive1.this, SectionFive6.class);
			int5sub6.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			startActivity(int5sub6);
			break;
		case 7:
			Intent int5sub7 = new Intent(SectionFive1.this, SectionFive7.class);
			int5sub7.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			startActivity(int5sub7);
			break;
		
		}
		// false is returned for every position, whether or not an activity was started.
		return false;
}
	@Override
	public boolean onOptionsItemSelected(com.actionbarsherlock.view.MenuItem item) {
	boolean handled = false;
		
		switch (item.getItemId()) {
			case android.R.id.home:
				// CLEAR_TOP brings back an existing SectionFive in this task and drops the
				// activities above it.
				Intent i = new Intent(this, SectionFive.class);
				i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(i);
				handled = true;
				break;
				
       		case R.id.search:
       			onSearchRequested();
       			handled = true;
       			break;
			default:
				// Items this class does not know are passed on to the superclass.
				handled = super.onOptionsItemSelected(item);
				
		}
		return handled;
}
	
	@Override
	public void onBackPressed(){
		// A first press, or one more than 100 ms after the last recorded press, only shows the
		// hint and stamps the time; a press inside that window cancels the hint and goes back.
		if(lastBackPressTime < System.currentTimeMillis()-100){
			toast = Toast.makeText(this, "TUMIA NEMBO JUU KUSHOTO KURUDI NYUMA",100);
			toast.show();
			lastBackPressTime = System.currentTimeMillis();
		}else{
			if(toast != null){
				toast.cancel();
				
			}
			super.onBackPressed();
		}
	}
}
