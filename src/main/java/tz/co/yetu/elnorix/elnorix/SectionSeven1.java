/*
 * Shows a reading screen that fills one text view from content provider rows and lets the reader
 * open a single row or jump to a sibling screen. onCreate finds the text view and registers it for
 * a long-press menu. It then has DisplayElnorix append the maelezo column of the last two rows in
 * the first 134 (by _id) to the layout's text, and render the result as HTML. The action bar gets
 * a list-navigation spinner whose position 2 opens SectionSeven2. Home returns to SectionSeven,
 * and menu items open ListViewActivity on a row URI.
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

public class SectionSeven1 extends SherlockActivity  implements  ActionBar.OnNavigationListener{
	private String[] mspinner7_1;
	TextView tcontent7sub1;
	Toast toast;
	private long lastBackPressTime = 0;
	@Override
	protected void onCreate(Bundle savedInstanceState){
		// setTheme has to run before super.onCreate and setContentView so the action bar and views
		// are built with this theme.
		setTheme(R.style.Sherlock___Theme_DarkActionBar);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.section_one1);
		
		// The view must be found before DisplayElnorix runs, because that method reads its current
		// text and writes the result back into it.
		tcontent7sub1 = (TextView)findViewById(R.id.sectionOne1txt);

		registerForContextMenu(tcontent7sub1);
		
		DisplayElnorix();
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setDisplayUseLogoEnabled(true);
		getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00853c")));
		mspinner7_1=getResources().getStringArray(R.array.sub_sections2_array);
		
		 // The entries come from sub_sections2_array, so their order fixes the itemPosition values
		 // that onNavigationItemSelected switches on.
		 ArrayAdapter<CharSequence> list7_1 = ArrayAdapter.createFromResource(
                getSupportActionBar().getThemedContext(),
                R.array.sub_sections2_array,
                R.layout.sherlock_spinner_item);
		
		
		list7_1.setDropDownViewResource(R.layout.sherlock_spinner_dropdown_item);
		getSupportActionBar().setNavigationMode(ActionBar.NAVIGATION_MODE_LIST);
        getSupportActionBar().setListNavigationCallbacks(list7_1, this);
		
	}
	private void DisplayElnorix()
	{

		ContentResolver cr = getContentResolver();
	
		// Sorting by _id and capping at 134 rows gives a fixed window, where positions 132 and 133
		// are the last two rows, so the loop appends two values. If 132 or fewer rows come back,
		// moveToPosition(132) lands after the last row, the loop never runs, and the layout text
		// is left as it was.
		Cursor _c = cr.query(ContentDescriptor.BASE_URI, null, null, null, "_id ASC LIMIT 134");
		
		// getColumnIndexOrThrow throws IllegalArgumentException if the result has no maelezo
		// column, so the screen fails here rather than showing nothing.
		int colMae = _c.getColumnIndexOrThrow("maelezo");
		_c.moveToPosition(132);
		String elzo=(String) tcontent7sub1.getText();
	
		
		while (!_c.isAfterLast())
		    
            
        {
			
   
			
  				String msg = _c.getString(colMae);
  				
  				
  		
				
				
   				elzo=elzo+msg;
  				_c.moveToNext();
				
			
        	
        	
        }
		
 
		
		
		// The joined string is parsed as HTML, so markup stored in maelezo is shown as styling
		// rather than as tags.
		CharSequence sty =  Html.fromHtml(elzo);
		
		
		tcontent7sub1.setText(sty);

	
		_c.close();
		
	}
	

	
	@Override
	 public void onCreateContextMenu(ContextMenu m, View v, ContextMenu.ContextMenuInfo mInfo) {
	  super.onCreateContextMenu(m, v, mInfo);
	  m.setHeaderTitle("CHAGUA,SOMA, SHARE IBARA");
		
		// The ids 133 and 134 become the last path segment of the row URI in
		// onContextItemSelected, so this range decides which rows can be opened.
		for (int i = 133; i <= 134; i++){
			m.add(Menu.NONE, i, Menu.NONE, "Ibara ya"+"\t"+i);
			
		}
		
	}
	 @Override
	   public boolean onContextItemSelected(MenuItem mItem) {
		 // Every item takes this path: its id is appended to BASE_URI (id 134 gives BASE_URI/134)
		 // and passed to ListViewActivity as the intent data.
		 Intent newIntent = new Intent(this, ListViewActivity.class);
		 //load article here
		 
		 
		 Uri d = Uri.withAppendedPath(ContentDescriptor.BASE_URI, String.valueOf(mItem.getItemId()));
		 newIntent.setData(d);
		 
		 
	
	       startActivity(newIntent);

		   return true;
	    
	 }
	 @Override
		public boolean onCreateOptionsMenu(Menu menu) {
			this.getSupportMenuInflater().inflate(R.menu.main, menu);
	
			return super.onCreateOptionsMenu(menu);
		}

	 @Override
	    public boolean onNavigationItemSelected(int itemPosition, long itemId) {
	    	Intent int7sub2;
	         // Only position 2 acts, opening SectionSeven2; any other position leaves this screen
	         // as it is. Returning false reports the event as not handled.
	         switch (itemPosition){
	         case 2:
	        	 
	        	 int7sub2=new Intent(this, SectionSeven2.class);
	        	  int7sub2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
	   			 startActivity(int7sub2);
	        	 
	        	 
	         break;
	         }
	         
	    	 
	
	    	return false;
	    	
	 	
	    }
	 @Override
		public boolean onOptionsItemSelected(com.actionbarsherlock.view.MenuItem item) {
			switch (item.getItemId()) {
			case R.id.search: 
				 
				this.onSearchRequested();
				return true;
			// FLAG_ACTIVITY_CLEAR_TOP finishes the activities above an existing SectionSeven in
			// the task instead of stacking a new copy on top.
			case android.R.id.home:
		    	
		    	 	Intent intent = new Intent(this, SectionSeven.class);
		   		 	intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		   		 	startActivity(intent);
		   		 	 return true;
 
			default:
				return super.onOptionsItemSelected(item);
			}
		}

	public void onBackPressed() {
     
        // Leaving needs a second press within 100 ms of the first. From a press at 5000 ms, a
        // press at 5080 ms exits (5000 is not below 4980), while one at 5200 ms shows the toast
        // again and resets the time.
        if (this.lastBackPressTime < System.currentTimeMillis() - 100) {
           toast= Toast.makeText(this, "TUMIA NEMBO JUU KUSHOTO KURUDI NYUMA", 100);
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
