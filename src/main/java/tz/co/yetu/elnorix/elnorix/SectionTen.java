/*
 * Shows chapter ten's articles from a content provider. On creation it appends the maelezo HTML of
 * four consecutive rows to the text view's existing text and renders it styled. A long press on
 * the text offers those article numbers, and picking one opens ListViewActivity with that number
 * appended to BASE_URI. The action bar has an up button to Preamble, a search action and a fixed
 * title. Leaving with the back key takes two quick presses.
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
import android.widget.TextView;
import android.widget.Toast;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.view.Menu;

import elnorix.tz.ContentDescriptor;

public class SectionTen extends SherlockActivity implements ActionBar.OnNavigationListener {
			//Declaration of variables and objects
		
		protected static final String TAG = "ElnorixDataAdapter";
		public TextView tcontent10;
		
		Toast toast;

	    @Override
	    protected void onCreate(Bundle savedInstanceState) {
		    	// The theme must be applied before super.onCreate and setContentView so that both
		    	// the views and the bar use it.
		    	setTheme(R.style.Sherlock___Theme_DarkActionBar);
			    	super.onCreate(savedInstanceState);
	        setContentView(R.layout.section_one1);
	        
	        tcontent10 =	(TextView) findViewById(R.id.sectionOne1txt);
	        // Makes a long press on the text view call onCreateContextMenu.
	        registerForContextMenu(tcontent10);
	        DisplayElnorix();

            
	          ActionBar actionBar = getSupportActionBar();          
	          actionBar.setDisplayHomeAsUpEnabled(true);
	          actionBar.setDisplayUseLogoEnabled(true);
        
	          actionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00853c")));
	          
	          // Replaces the title the bar would otherwise take from the activity label.
	          getSupportActionBar().setTitle("SURA YA KUMI");
	    }
	    
	/**********************************************Extract Elnorix content****************************************************************/  
	    private void DisplayElnorix(){
 	
	 		ContentResolver cr = getContentResolver(); 
	     
	 		 Uri uri = ContentDescriptor.BASE_URI; 
	 		 String[] projection = null; 
	 		 String where = null; 
	 		 String whereArgs[] = null; 
	 		 // Together with the move below, LIMIT 152 and position 148 leave positions 148 to
	 		 // 151, which are the 149th to 152nd rows by _id. The LIMIT works only if the provider
	 		 // puts this order string into its SQL unchanged.
	 		 String Order = "_id ASC LIMIT 152"; 
	 		 
	 		 Cursor _c = cr.query(uri, projection, where, whereArgs,Order); 
	 		 
	 		 // Throws IllegalArgumentException when the maelezo column is absent.
	 		 int colMae =_c.getColumnIndexOrThrow("maelezo"); 
	 		 // If fewer than 149 rows come back, the cursor lands after the last row and nothing
	 		 // is appended.
	 		 _c.moveToPosition(148);
	 		// Any text the layout already placed in the view stays at the front of the HTML.
	 		String elzo = (String) tcontent10.getText();

           while(_c.isAfterLast() == false)
           {
           	
		           elzo = elzo+_c.getString(colMae);

	               	
	               	_c.moveToNext();
           }
           //convert content from html to styled text
           CharSequence sty = Html.fromHtml(elzo) ;
          
           tcontent10.setText(sty);
           _c.close();

	    }
	    
/**********************************************End of Extract Elnorix content****************************************************************/
	    
/**********************************************Context Menu*********************************************************************************/	    
	    @Override
	    public void onCreateContextMenu(ContextMenu m, View v, ContextMenu.ContextMenuInfo mInfo) {
	        super.onCreateContextMenu(m, v, mInfo);

	            m.setHeaderTitle("CHAGUA,SOMA, SHARE IBARA");

	            // Ids 149 to 152 are article numbers appended to BASE_URI in
	            // onContextItemSelected. They must stay in step with the four rows loaded in
	            // DisplayElnorix.
	            for (int i = 149; i <= 152; i++) {
	                m.add(Menu.NONE, i, Menu.NONE, "Ibara ya\t" + i);
	            }

	    }

	  
	    @Override
	    public boolean onContextItemSelected(MenuItem mItem) {
	        	
	            // Open the selected article
	            Intent newIntent = new Intent(this,
	                    ListViewActivity.class);
	            // The item id comes from the loop in onCreateContextMenu and becomes the last path
	            // segment of the URI.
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
	    
/**********************************************Menu *****************************************************************/	 


	    @Override
		public boolean onOptionsItemSelected(com.actionbarsherlock.view.MenuItem item) {
	    	boolean success = true;
	    	
	    	// Home restarts Preamble with CLEAR_TOP. Search starts the search UI and keeps success
	    	// at its initial true. Any other item returns false without calling the superclass.
	    	switch (item.getItemId()) {
	    	case android.R.id.home:

	    	    Intent intent = new Intent(this, Preamble.class);
	    	    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
	    	    startActivity(intent);
	    	    
	    	    success = true;
	    	    break;
	    	   case R.id.search:
	    	       onSearchRequested();
	    	       break;
	    	   default:
	    		   success = false;
	    	       break;
	    	    
	    	  }    
	    	 return success;
	    	}
	    @Override
	    public boolean onNavigationItemSelected(int itemPosition, long itemId) {
		      // No list navigation mode is set on this screen, so this callback does nothing and
		      // returns false.
		      return false;
	    }
	    
/**********************************************Menu ends *************************************************************************/	   
	/*******************************leave screen with two presses of back button*************************************************/	   
	//Press back button twice quickly to leave the screen
	private long lastBackPressTime = 0;
	@Override
	public void onBackPressed() {
	    // Uses the same double-press rule. A press more than 100 ms after the last one only shows
	    // the hint and stores the time, while a press within 100 ms cancels the hint and leaves.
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
