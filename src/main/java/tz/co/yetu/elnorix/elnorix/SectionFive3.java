/*
 * Shows a screen of provider text built from two consecutive rows, and links to the other
 * SectionFive screens through an action-bar drop-down. onCreate finds the shared text view,
 * registers it for long-press menus and fills it with DisplayElnorix before it wires up list
 * navigation. The long-press menu's item ids double as row numbers, which onContextItemSelected
 * appends to the provider URI for ListViewActivity. The home icon goes back to SectionFive, search
 * requests go through onSearchRequested, and a timed back-press check stops a single press from
 * closing the screen.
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
import android.text.Spanned;
import android.view.ContextMenu;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.TextView;
import android.widget.Toast;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuInflater;

import elnorix.tz.ContentDescriptor;

public class SectionFive3 extends SherlockActivity implements ActionBar.OnNavigationListener{

	/**
	 * Loaded from the same array resource that backs the drop-down.
	 */
	private String[] mspinner5_3;
	TextView tcontent5sub3;
protected void onCreate(Bundle savedInstanceState){
	// Must precede super.onCreate so that the action bar and layout are built with this theme.
	setTheme(R.style.Sherlock___Theme_DarkActionBar);
	super.onCreate(savedInstanceState);
	setContentView(R.layout.section_one1);
	
	//find Text View on section5 sub3		
			tcontent5sub3=(TextView)findViewById(R.id.sectionOne1txt);
			// DisplayElnorix depends on this field, so the lookup and registration come before it.
			registerForContextMenu(tcontent5sub3);
		
	
			//implement function to display Elnorix on catalog
					DisplayElnorix();
					//Prepare Spinner for navigation
					
					//set some constants to prepare spinner drop down of section five third
					mspinner5_3=getResources().getStringArray(R.array.sub_sections7_array);
					
					
					//spinner
					final ArrayAdapter<CharSequence> list5_3 = ArrayAdapter.createFromResource(getSupportActionBar().getThemedContext(),
					        R.array.sub_sections7_array, R.layout.sherlock_spinner_item);
					// Each position in this list is matched to a screen by the switch in
					// onNavigationItemSelected.
					list5_3.setDropDownViewResource(R.layout.sherlock_spinner_dropdown_item);
					getSupportActionBar().setDisplayHomeAsUpEnabled(true);
					getSupportActionBar().setDisplayUseLogoEnabled(true);
					//Change color of action bar to green
							getSupportActionBar().
							setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00853c")));
					
					//use list navigation so the spinner shows in the action bar
					getSupportActionBar().setNavigationMode(ActionBar.NAVIGATION_MODE_LIST);
					//third step is to populate the list using set listnavigation of 
					//Actionbar.Navigationlistener
					getSupportActionBar().setListNavigationCallbacks(list5_3, this);
	
}
private void DisplayElnorix() {
	
	ContentResolver cr = getContentResolver();
				
	// With LIMIT 113 and a start at position 111, the loop reads positions 111 and 112, the 112th
	// and 113th rows by _id. These are the numbers 112 and 113 that the context menu lists. With
	// 111 rows or fewer, moveToPosition fails, the cursor sits past the end, and the text stays as
	// it was.
	Cursor _c = cr.query(ContentDescriptor.BASE_URI, null, null, null, "_id ASC LIMIT "+113);
				
	// A missing column throws here rather than giving -1.
	int colMae = _c.getColumnIndexOrThrow("maelezo");
				
	_c.moveToPosition(111);
				
	// The layout's existing text is kept as the prefix of the result.
	String elzo = (String)  tcontent5sub3.getText();
				
	for (  ; _c.isAfterLast() == false ; _c.moveToNext()){
					
		elzo = elzo + _c.getString(colMae);
					
	}
				
	// HTML tags in the stored values become styled spans.
	Spanned sty = Html.fromHtml(elzo);
				
	tcontent5sub3.setText(sty);
				
	// Closed only after the loop has read every row.
	_c.close();
}
public void onCreateContextMenu(ContextMenu m, View v, ContextMenu.ContextMenuInfo menuInfo) {
	super.onCreateContextMenu(m, v, menuInfo);
	
	m.setHeaderTitle("CHAGUA,SOMA, SHARE IBARA");
	// Two items, ids 112 and 113; the id is the row number that the selection handler appends.
	for(int i=112;i<=113;i++){
		m.add(Menu.NONE, i, Menu.NONE, "Ibara ya" +"\t"+i);
	}
	
}

@Override
public boolean onContextItemSelected(android.view.MenuItem mItem) {
	
	Intent newIntent= new Intent(SectionFive3.this, ListViewActivity.class);
	
	// Example: item 112 builds BASE_URI plus "/112" as the data for ListViewActivity.
	Uri d=Uri.withAppendedPath(ContentDescriptor.BASE_URI,String.valueOf(mItem.getItemId()));
	
	newIntent.setData(d);
	startActivity(newIntent);
	return true;
	}
	//Inflate the options menu
	public boolean onCreateOptionsMenu(Menu menu) {
					    MenuInflater inflater = getSupportMenuInflater();
					    inflater.inflate(R.menu.main, menu);
			return super.onCreateOptionsMenu(menu);
	}
	/*
	 *Function to handle selection from drop down list on implementation of
	 *ActionBar.Navigationlistener you must override to get selection 
	 */
	public boolean onNavigationItemSelected(int itemPosition, long itemId) {
		// Position 3 is this screen, and position 0 is the first entry, selected when the list is
		// first set; both leave the user here. Every other position from 1 to 7 opens its
		// SectionFive screen.
		switch (itemPosition) {
		case 0:
			break;
		case 1:
			Intent int5sub1=new Intent(SectionFive3.this, SectionFive1.class);
			// The target opens with FLAG_ACTIVITY_NEW_TASK while this activity stays open behind
			// it.
			int5sub1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			startActivity(int5sub1);
			break;
		case 2 :
			Intent int5sub2=new Intent(SectionFive3.this, SectionFive2.class);
			int5sub2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			startActivity(int5sub2);
			break;
		case 3 :
			//Select the current tag can do nothing i e 
			break;
			
		case 4 :
			Intent int5sub4=new Intent(SectionFive3.this, SectionFive4.class);
			int5sub4.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			startActivity(int5sub4);
			break;
			
		case 5 :
			Intent int5sub5=new Intent(SectionFive3.this, SectionFive5.class);
			int5sub5.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			startActivity(int5sub5);
			break;
			
		case 6:
			Intent int5sub6=new Intent(SectionFive3.this, SectionFive6.class);
			int5sub6.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			startActivity(int5sub6);
			break;
			
		case 7 :
			Intent int5sub7=new Intent(SectionFive3.this, SectionFive7.class);
			int5sub7.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			startActivity(int5sub7);
			break;
		default:
			break;
		}
		
		// The event is reported as not handled, after any screen change has already started.
		return false;
	}
	@Override
	public boolean onOptionsItemSelected(com.actionbarsherlock.view.MenuItem item) {
		
	    switch (item.getItemId()) {
	    	case android.R.id.home:
	    			Intent intent = new Intent(this,SectionFive.class);
	    		// CLEAR_TOP pops back to an existing SectionFive in the task instead of adding
	    		// another on top of this screen.
	    		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
	    		startActivity(intent);
	    		return true;
	    	case R.id.search:
	    		onSearchRequested();
	    		// Hands the search button to the activity's standard search request.
	    		return true;
	    default:
	        return super.onOptionsItemSelected(item);
	    }
	}
	/**
	 * Millisecond time of the last hint toast; 0 means the first press always shows it.
	 */
	private long lastBackPressTime = 0;
	Toast toast;
	 @Override 
	    public void onBackPressed() {

	        // A gap of more than 100 ms since the hint shows it again and resets the clock; a gap
	        // of 100 ms or less cancels the toast and leaves. Example: a hint at 2000 and a press
	        // at 2080 leaves; a press at 2300 shows the hint again.
	        if (this.lastBackPressTime < System.currentTimeMillis() - 100){
	            toast = Toast.makeText(this, "TUMIA NEMBO JUU KUSHOTO KURUDI NYUMA", 100);
	            toast.show();
	            this.lastBackPressTime = System.currentTimeMillis();
	        } else{
	            if (toast != null){
	                toast.cancel();
	            }
	            super.onBackPressed();
	        }
	    }
}
