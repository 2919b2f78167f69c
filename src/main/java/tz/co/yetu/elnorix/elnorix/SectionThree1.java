/*
 * Shows the first sub-section of chapter three. On creation it appends the maelezo HTML of four
 * provider rows to the text view's existing text and renders it styled. A long press lists those
 * article numbers, and the chosen number is appended to BASE_URI and opened in ListViewActivity.
 * The action bar drop-down, built from sub_sections3_array, jumps to SectionThree2 or
 * SectionThree3. Up returns to SectionThree with CLEAR_TOP, search starts the search UI, and back
 * needs two quick presses.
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

public class SectionThree1 extends  SherlockActivity implements ActionBar.OnNavigationListener {
			//Declaration of variables and objects
			
			/*--------------------------------------------------------------------------------------*/
			TextView tcontent3sub1;
			private String[] mspinner3_1;
			
			
			/*--------------------------------------------------------------------------------------*/
			Toast toast;


/**************************************************************************************/
	    @Override
	    protected void onCreate(Bundle savedInstanceState) {
	    	// The theme is set before super.onCreate and setContentView so the views and the
	    	// action bar pick it up.
	    	setTheme(R.style.Sherlock___Theme_DarkActionBar);
		        super.onCreate(savedInstanceState);
	        setContentView(R.layout.section_one1);
	        tcontent3sub1 = (TextView) findViewById(R.id.sectionOne1txt);
	        // A long press on the text view will now call onCreateContextMenu.
	        registerForContextMenu(tcontent3sub1);

	        	      
		      // Needs only the text view looked up above, so it can run before any action bar
		      // setup.
		      DisplayElnorix();
		      

		      mspinner3_1 = getResources().getStringArray(R.array.sub_sections3_array);
		        
		    	// Built with the action bar's themed context so the drop-down items match the dark
		    	// bar.
		    	ArrayAdapter<CharSequence> list3_1 = ArrayAdapter.createFromResource(
		        		getSupportActionBar().getThemedContext(),R.array.sub_sections3_array,R.layout.sherlock_spinner_item);
		    	list3_1.setDropDownViewResource(R.layout.sherlock_spinner_dropdown_item);
	        
	        ActionBar actionBar = getSupportActionBar();
			        
			        actionBar.setDisplayHomeAsUpEnabled(true);
			        
			        actionBar.setDisplayUseLogoEnabled(true);
	        
			        actionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00853c")));
			    	
			    	// List mode turns the bar title into a drop-down, and selections go to
			    	// onNavigationItemSelected.
			    	actionBar.setNavigationMode(ActionBar.NAVIGATION_MODE_LIST);
			    	actionBar.setListNavigationCallbacks(list3_1, this);
	     
	        
	    } 
/**********************************************Extract Elnorix content****************************************************************/  
	    private void DisplayElnorix(){
 	
	 		ContentResolver cr = getContentResolver(); 
	     
	 		 
	 		 // With the move below, LIMIT 65 and position 61 leave positions 61 to 64, which are
	 		 // the 62nd to 65th rows by _id, four in all. The cap applies only if the provider
	 		 // passes this order string into its SQL.
	 		 String Order = "_id ASC LIMIT 65"; 
	 		 
	 		 Cursor _c = cr.query(ContentDescriptor.BASE_URI, null, null, null,Order); 
	 		 
	 		 // Throws IllegalArgumentException if the result lacks a maelezo column.
	 		 int colMae =_c.getColumnIndexOrThrow("maelezo"); 
	 		 // When fewer than 62 rows come back, the cursor is after the last row and the loop
	 		 // adds nothing.
	 		 _c.moveToPosition(61);
	 		// Layout-supplied text in the view is kept as the start of the HTML.
	 		String elzo = (String) tcontent3sub1.getText();

           while(_c.isAfterLast() == false)
           {
           	
		           // Rows are joined with no separator, so any spacing between articles has to
		           // come from the stored markup.
		           elzo = elzo+_c.getString(colMae);

	               	
	               	_c.moveToNext();
           }
           //convert content from html to styled text
           CharSequence sty = Html.fromHtml(elzo) ;
          
           tcontent3sub1.setText(sty);
           _c.close();

	    }
	    
/**********************************************End of Extract Elnorix content****************************************************************/
	    
/**********************************************Context Menu*********************************************************************************/	    
	    @Override
	    public void onCreateContextMenu(ContextMenu m, View v, ContextMenu.ContextMenuInfo mInfo) {
	        super.onCreateContextMenu(m, v, mInfo);

	            m.setHeaderTitle("CHAGUA,SOMA, SHARE IBARA");

	            // Ids 62 to 65 are article numbers appended to BASE_URI in onContextItemSelected.
	            // They must stay in step with the rows loaded in DisplayElnorix.
	            for (int i = 62; i <= 65; i++) {
	                m.add(Menu.NONE, i, Menu.NONE, "Ibara ya\t" + i);
	            }

	    }
	    
	    @Override
	    public boolean onContextItemSelected(MenuItem mItem) {
	        	
	        	
	            // Open the selected article
	            Intent newIntent = new Intent(this,
	                    ListViewActivity.class);
	            // The item id set in onCreateContextMenu becomes the final path segment of the
	            // data URI.
	            Uri d = Uri.withAppendedPath(
	                    ContentDescriptor.BASE_URI, String.valueOf(mItem.getItemId()));
	            newIntent.setData(d);
	           startActivity(newIntent);
	           return true;
	    }
	    
	    
/**********************************************End of Context Menu*************************************************************************/

	    
/***********************************************Menu******************************************************************/	    
	    @Override
	    public boolean onCreateOptionsMenu(Menu menu) { 
		    	getSupportMenuInflater().inflate(R.menu.main, menu);
	    	
     
		        return (super.onCreateOptionsMenu(menu));
		        
		    }
	    
	    
	    
	    @Override
		public boolean onNavigationItemSelected(int itemPosition, long itemId) {
			              // Positions 2 and 3 open SectionThree2 and SectionThree3 in a new task.
			              // Positions 0 and 1 fall to the default and keep this screen. False is
			              // returned for every position.
			              switch (itemPosition) {
						      case 2:
			    	  

				    	  Intent int3sub2 = new Intent(this, SectionThree2.class);
				    	  int3sub2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				    	   startActivity(int3sub2);
									break;
						      case 3:
			    	  

							    	  Intent int3sub3 = new Intent(this, SectionThree3.class);
							    	  int3sub3.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
							    	   startActivity(int3sub3);
			        				break;

			     					default:
			        				break;
		           }
	    	 
				      return false;
		}
	    
	 	    @Override
	    public boolean onOptionsItemSelected(com.actionbarsherlock.view.MenuItem item) {
	 	        // Handle presses on the action bar items
	    	 	boolean success = true;

		    	switch (item.getItemId()) {
		    	   // The up button restarts SectionThree, and CLEAR_TOP closes the activities
		    	   // above it if it is already in the stack.
		    	   case android.R.id.home:

		    	    Intent intent = new Intent(this, SectionThree.class);
		    	    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		    	    startActivity(intent);
		    	    success = true;
		    	   break;
		    	   case R.id.search:
		    	       onSearchRequested();
		    	       success = true;
		    	       break;
		    	   default:
		    		  // Items not handled here are passed to the superclass, whose result is
		    		  // returned.
		    		  success = super.onOptionsItemSelected(item);
		    	       break;
		    	    
		    	  }    
	 	        return success;
	 	    }
	 
/**********************************************Menu ends *************************************************************************/

//Press back button twice quickly to leave the screen
	private long lastBackPressTime = 0;
	@Override
	  public void onBackPressed() {
	    // A press more than 100 ms after the last one only shows the hint and records the time. A
	    // press within 100 ms cancels the hint and runs the normal back handling.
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
