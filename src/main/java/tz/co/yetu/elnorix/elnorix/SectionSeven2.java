/*
 * Shows the second reading screen of the same section: the maelezo values of rows 134 to 143
 * (0-based, by _id) are appended to the layout text and rendered as HTML. Long-pressing the text
 * offers items 135 to 144, each opening ListViewActivity on that row's URI. The action bar's list
 * spinner sends position 1 back to SectionSeven1, and home returns to SectionSeven. A back press
 * only leaves if it comes within 100 ms of the previous one.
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

public class SectionSeven2 extends SherlockActivity implements ActionBar.OnNavigationListener {
	private String[] mspinner7_2;
	TextView tcontent7sub2;
	Toast toast;
	private long lastBackPressTime = 0;
	@Override
	protected void onCreate(Bundle savedInstanceState){
		setTheme(R.style.Sherlock___Theme_DarkActionBar);
		super.onCreate(savedInstanceState);
		// This reuses the section_one1 layout and its sectionOne1txt view, the same ones
		// SectionSeven1 fills.
		setContentView(R.layout.section_one1);
		
		tcontent7sub2 = (TextView)findViewById(R.id.sectionOne1txt);

		registerForContextMenu(tcontent7sub2);
		
		// This call must follow the findViewById above, because DisplayIbara reads and rewrites
		// tcontent7sub2.
		DisplayIbara();
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setDisplayUseLogoEnabled(true);
		getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00853c")));
		mspinner7_2=getResources().getStringArray(R.array.sub_sections2_array);
		
		 ArrayAdapter<CharSequence> list7_2 = ArrayAdapter.createFromResource(
                getSupportActionBar().getThemedContext(),
                R.array.sub_sections2_array,
                R.layout.sherlock_spinner_item);
		
		
		list7_2.setDropDownViewResource(R.layout.sherlock_spinner_dropdown_item);
		getSupportActionBar().setNavigationMode(ActionBar.NAVIGATION_MODE_LIST);
        getSupportActionBar().setListNavigationCallbacks(list7_2, this);
		
	}
	private void DisplayIbara()
	{

		ContentResolver cr = getContentResolver();
	
		// With a cap of 144 rows and a start at position 134, the loop below reads positions 134
		// through 143, ten rows matching the ten menu ids 135 to 144. A result of 134 rows or
		// fewer puts the cursor after the last row and appends nothing.
		Cursor _c = cr.query(ContentDescriptor.BASE_URI, null, null, null, "_id ASC LIMIT 144");
		
		int colMae = _c.getColumnIndexOrThrow("maelezo");
		_c.moveToPosition(134);
		// The rows are added after whatever text the layout already holds, not in place of it.
		String elzo=(String) tcontent7sub2.getText();
	
		
		while (!_c.isAfterLast())
		    
            
        {
			
   
			
  				String msg = _c.getString(colMae);
  				
  				
  		
				
				
   				elzo=elzo+msg;
  				_c.moveToNext();
				
			
        	
        	
        }
		
 
		
		
		// The whole joined string is parsed as HTML, so tags inside the stored values are rendered
		// as formatting.
		CharSequence sty =  Html.fromHtml(elzo);
		
		
		tcontent7sub2.setText(sty);

	
		_c.close();
		
	}
	

	
	@Override
	 public void onCreateContextMenu(ContextMenu m, View v, ContextMenu.ContextMenuInfo mInfo) {
	  super.onCreateContextMenu(m, v, mInfo);
	  m.setHeaderTitle("CHAGUA,SOMA, SHARE IBARA");
	
		
		// The ten ids 135 to 144 double as the path segment appended to BASE_URI when an item is
		// chosen.
		for (int i = 135; i <= 144; i++){
			m.add(Menu.NONE, i, Menu.NONE, "Ibara ya"+"\t"+i);
			
		}
		
	}
	 @Override
	   public boolean onContextItemSelected(MenuItem mItem) {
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
	         switch (itemPosition){
	         // Only position 1 acts, starting SectionSeven1 with FLAG_ACTIVITY_NEW_TASK; every
	         // other position does nothing, and false is returned either way.
	         case 1:
	        	 
	        	
		   			 
		   			 
		   			Intent int7sub1=new Intent(this, SectionSeven1.class);
		   			 int7sub1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		   			 startActivity(int7sub1);
		   			 
	         }
	         
	    	 
	
	    	return false;
	    	
	 	
	    }
	 @Override
		public boolean onOptionsItemSelected(com.actionbarsherlock.view.MenuItem item) {
			switch (item.getItemId()) {
			case R.id.search: 
				 
				this.onSearchRequested();
				return true;
			// Home restarts SectionSeven with CLEAR_TOP, so an existing SectionSeven in the task
			// is brought forward with the screens above it finished.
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
	     
	        // The first press, and any press more than 100 ms after the last, only shows the toast
	        // and stores its time. A press within that window cancels the toast and runs the
	        // normal back handling.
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
