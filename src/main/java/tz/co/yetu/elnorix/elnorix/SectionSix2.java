/*
 * Shows one article of a document held behind a content provider. On creation it reads a single
 * row's HTML from the maelezo column, appends it to the text view's existing text and renders it
 * styled. A long press on the text opens a context menu, and the chosen item id is added as a path
 * segment to BASE_URI and handed to ListViewActivity. The action bar has a drop-down built from
 * sub_sections2_array, an up button back to SectionSix and a search action. The back key needs two
 * presses in quick succession.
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

public class SectionSix2 extends SherlockActivity implements ActionBar.OnNavigationListener{ 

			//Declaration of variables and objects
			
			Toast toast;
			TextView tcontent6sub2;
			private String[] mspinner6_2;

			/***************************************************************************************************************************/

	    @Override
	    protected void onCreate(Bundle savedInstanceState) {
	    	// The theme has to be set before super.onCreate and setContentView so that the views
	    	// and the action bar are built with it.
	    	setTheme(R.style.Sherlock___Theme_DarkActionBar);
		        super.onCreate(savedInstanceState);
	        setContentView(R.layout.section_one1);
	        tcontent6sub2 = (TextView) findViewById(R.id.sectionOne1txt);
	        // Registering the text view makes a long press on it call onCreateContextMenu.
	        registerForContextMenu(tcontent6sub2);
		      // Runs before the action bar setup because it needs only tcontent6sub2, which was
		      // looked up just above.
		      DisplayElnorix();
	 	       
	        
	        
	        ActionBar actionBar = getSupportActionBar();
	        
	        actionBar.setDisplayHomeAsUpEnabled(true);
	        actionBar.setDisplayUseLogoEnabled(true);
	        actionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00853c")));
	        
	        mspinner6_2 = getResources().getStringArray(R.array.sub_sections2_array);
	        
	    	// The adapter reads the same string array as mspinner6_2. It is inflated with the
	    	// action bar's themed context so the drop-down matches the dark bar.
	    	ArrayAdapter<CharSequence> list6_2 = ArrayAdapter.createFromResource(
	        		actionBar.getThemedContext(),R.array.sub_sections2_array,R.layout.sherlock_spinner_item);
	    	list6_2.setDropDownViewResource(R.layout.sherlock_spinner_dropdown_item);
	    	
	    	// List mode shows the adapter as a drop-down in the bar, and the listener set next
	    	// receives the selections.
	    	actionBar.setNavigationMode(ActionBar.NAVIGATION_MODE_LIST);
	    	actionBar.setListNavigationCallbacks(list6_2, this);
	    	
	    	
	    }
	    
/**********************************************Extract Elnorix content****************************************************************/  
	    private void DisplayElnorix(){
 	
	 		ContentResolver cr = getContentResolver(); 
	     
	 		 
	 		 // The LIMIT is carried inside the sort-order argument. It caps the cursor at the
	 		 // first 132 rows by _id only where the provider copies this string unchanged into its
	 		 // SQL.
	 		 String Order = "_id ASC LIMIT 132"; 
	 		 
	 		 Cursor _c = cr.query(ContentDescriptor.BASE_URI, null, null, null,Order); 
	 		 
	 		 // Throws IllegalArgumentException if the query result has no maelezo column.
	 		 int colMae =_c.getColumnIndexOrThrow("maelezo"); 
	 		 // Moving to position 131 of a 132-row cursor leaves exactly one row, the 132nd by
	 		 // _id. If fewer rows came back, the cursor sits after the last row and the loop adds
	 		 // nothing.
	 		 _c.moveToPosition(131);
	 		// Text that the layout already put in the view is kept as a prefix of the HTML.
	 		String elzo = (String) tcontent6sub2.getText();

           while(_c.isAfterLast() == false)
           {
           	
		           elzo = elzo+_c.getString(colMae);

	               	
	               	_c.moveToNext();
           }
           //convert content from html to styled text
           CharSequence sty = Html.fromHtml(elzo) ;
          
           tcontent6sub2.setText(sty);
           _c.close();

	    }
	    
/**********************************************End of Extract Elnorix content****************************************************************/
	    
/**********************************************Context Menu*********************************************************************************/	    
	    @Override
	    public void onCreateContextMenu(ContextMenu m, View v, ContextMenu.ContextMenuInfo mInfo) {
	        super.onCreateContextMenu(m, v, mInfo);

	            m.setHeaderTitle("CHAGUA,SOMA, SHARE IBARA");

	            // Item ids are article numbers: onContextItemSelected appends the id to BASE_URI,
	            // so this range decides which articles can be opened. It matches the single row
	            // appended in DisplayElnorix.
	            for (int i = 132; i <= 132; i++) {
	                m.add(Menu.NONE, i, Menu.NONE, "Ibara ya\t" + i);
	            }

	    }
	    
	    @Override
	    public boolean onContextItemSelected(MenuItem mItem) {

	        	// This is the number set in onCreateContextMenu, and it becomes the final path
	        	// segment of the data URI.
	        	int ibaraNo = mItem.getItemId();

	            // Open the selected article
	            Intent newIntent = new Intent(this,
	                    ListViewActivity.class);
	            Uri d = Uri.withAppendedPath(
	                    ContentDescriptor.BASE_URI, String.valueOf(ibaraNo));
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
			 // Position 1 opens SectionSix1 in a new task. Position 0 and any other position leave
			 // this screen as it is. False is returned for every position.
			 switch (itemPosition) {
			      case 0:
			        break;

			      case 1:
				          Intent int6sub1 = new Intent(this, SectionSix1.class);
				          int6sub1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				           startActivity(int6sub1);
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
		 		     // The up button restarts SectionSix. If that activity is already in the back
		 		     // stack, CLEAR_TOP closes the activities above it.
		 		     case android.R.id.home:
		 		       
		 		       Intent intent = new Intent(this, SectionSix.class);
		 		       intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		 		       startActivity(intent);
		 		        
		 		       success = true;
		 		       break;
		 		    case R.id.search:
		 		       onSearchRequested();
		 		       success = true;
		 		       break;
		 		    default:
		 		       	// Items not handled here go to the superclass, and its result is returned.
		 		       	success = super.onOptionsItemSelected(item);
		 		       break;
		 		       
		 		}
	 	        
	 	        return success;
	 	    }
	 
//Press back button twice quickly to leave the screen
		private long lastBackPressTime = 0;
		@Override
		  public void onBackPressed() {
		    // A first press, or any press more than 100 ms after the previous one, only shows a
		    // hint toast and records the time. A second press within 100 ms cancels that toast and
		    // lets normal back handling finish the screen. Example: presses at 1000 ms and 1050 ms
		    // exit, while presses at 1000 ms and 1200 ms each show the toast.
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
/**********************************************Menu ends *************************************************************************/	    

}
