/*
 * Shows the first reading screen of section six by appending the maelezo values of rows 128 to 130
 * (0-based, by _id) to the layout text and rendering the result as HTML. A long press on the text
 * lists items 129 to 131, each opening ListViewActivity on BASE_URI plus that id. The action bar's
 * list spinner opens SectionSix2 at position 2, and home returns to SectionSix with CLEAR_TOP.
 * Back presses follow the same 100 ms two-press rule as the other section screens.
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
import com.actionbarsherlock.widget.ShareActionProvider;

import elnorix.tz.ContentDescriptor;

public class SectionSix1 extends SherlockActivity implements  ActionBar.OnNavigationListener
 {
	private  String[] mspinner6_1;
	TextView tcontent6_1;
	
	private long lastBackPressTime = 0;
	 
	Toast toast;

	public ShareActionProvider mShareActionProvider;

	@Override
	protected void onCreate(Bundle savedInstanceState){
		// The theme is applied before super.onCreate so that the action bar is created with it.
		setTheme(R.style.Sherlock___Theme_DarkActionBar);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.section_one1);
		
		// This text view is read and rewritten by DisplayElnorix, so it must be assigned before
		// that call.
		tcontent6_1 = (TextView) findViewById(R.id.sectionOne1txt);

		registerForContextMenu(tcontent6_1);
		
		DisplayElnorix();
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setDisplayUseLogoEnabled(true);
		getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00853c")));
		mspinner6_1=getResources().getStringArray(R.array.sub_sections2_array);
		
		 // The spinner uses the action bar's themed context, so its items match the dark bar.
		 ArrayAdapter<CharSequence> list6_1 = ArrayAdapter.createFromResource(
                getSupportActionBar().getThemedContext(),
                R.array.sub_sections2_array,
                R.layout.sherlock_spinner_item);
		
		
		list6_1.setDropDownViewResource(R.layout.sherlock_spinner_dropdown_item);
		getSupportActionBar().setNavigationMode(ActionBar.NAVIGATION_MODE_LIST);
        getSupportActionBar().setListNavigationCallbacks(list6_1, this);
		
	}
	

	
	
	
	private void DisplayElnorix()
	{


		ContentResolver cr = getContentResolver();
	
		// With the cap at 131 rows and a start at position 128, the loop reads positions 128, 129
		// and 130, three rows matching the three menu ids 129 to 131. With 128 rows or fewer, the
		// cursor starts after the last row and nothing is appended.
		Cursor _c = cr.query(ContentDescriptor.BASE_URI, null, null, null, "_id ASC LIMIT 131");

		
		// This throws IllegalArgumentException if the maelezo column is missing from the result.
		int colMae = _c.getColumnIndexOrThrow("maelezo");
		_c.moveToPosition(128);
		// The existing layout text becomes the prefix, and each row value is concatenated after it
		// with no separator.
		String elzo=(String) tcontent6_1.getText();
	
		
		while (!_c.isAfterLast())
		    
            
        {
			
   
			
  				String msg = _c.getString(colMae);
  				
  		
				
				
   				elzo=elzo+msg;
  				_c.moveToNext();
				
			
        	
        	
        }
		
 
		
		
		// Parsing the joined text as HTML lets stored markup such as line breaks and bold tags
		// take effect in the view.
		CharSequence sty =  Html.fromHtml(elzo);
		
		
		tcontent6_1.setText(sty);

	
		// The cursor is closed only after every value has been copied into the string.
		_c.close();
		
	}
	

	
	@Override
	 public void onCreateContextMenu(ContextMenu m, View v, ContextMenu.ContextMenuInfo mInfo) {
	  super.onCreateContextMenu(m, v, mInfo);
	  m.setHeaderTitle("CHAGUA,SOMA, SHARE IBARA");
		
		// The three ids 129, 130 and 131 are later appended to BASE_URI, so they decide which rows
		// the menu can open.
		for (int i = 129; i <= 131; i++){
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
	 public boolean onNavigationItemSelected(int itemPosition, long itemId) {
	    	Intent int6sub2;
	         // Position 2 is the only case handled; it starts SectionSix2 in a new task and
	         // returns false like every other position.
	         switch (itemPosition){
	         case 2:
	        	 
	        	 int6sub2=new Intent(this, SectionSix2.class);
	        	 int6sub2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
	   			 startActivity(int6sub2);
	        	 
	        	 
	         break;

	   			
	         }
	         
	    	 
	
	    	return false;
	    	
	 	
	    }
    @Override
	public boolean onCreateOptionsMenu(Menu menu) {
		this.getSupportMenuInflater().inflate(R.menu.main, menu);

		
		
		return super.onCreateOptionsMenu(menu);
	}

    @Override
	public boolean onOptionsItemSelected(com.actionbarsherlock.view.MenuItem item) {
		// Search and home break to the final return true, and any other item falls to the
		// superclass.
		switch (item.getItemId()) {
		case R.id.search: 
			 
			this.onSearchRequested();
	        break;
		case android.R.id.home:
	    	
	    	 	Intent intent = new Intent(this, SectionSix.class);
	   		 	// CLEAR_TOP brings an existing SectionSix forward and finishes this screen and any
	   		 	// others above it.
	   		 	intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
	   		 	startActivity(intent);
	   		 	break;
		default:
		return super.onOptionsItemSelected(item);
		}
		return true;
	 	}
    
    public void onBackPressed() {
     
        // Worked case: after a press at 1000 ms, one at 1050 ms exits, because 1000 is not below
        // 950. One at 1300 ms shows the toast again and resets the time.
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
