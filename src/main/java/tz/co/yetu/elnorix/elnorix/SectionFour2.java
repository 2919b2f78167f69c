/*
 * Shows one entry from section four's second part. onCreate fills a text view from the content
 * provider's row at index 104, then sets up the green action bar and a drop-down list that jumps
 * to the other subsections. A long press on the text opens a context menu with one item, numbered
 * 105, which opens ListViewActivity on that row's URI. The up button returns to SectionFour, and
 * the back key leaves only on a second press made within 100 ms of the first.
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

public class SectionFour2 extends SherlockActivity implements ActionBar.OnNavigationListener 
{
	private String[] mspinner4_2;
	public TextView tcontent4_2sub2;

	private long lastBackPressTime = 0;
	Toast toast;

	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
   	 // The theme is set before super.onCreate so that the window and action bar are built with it.
   	 setTheme(R.style.Sherlock___Theme_DarkActionBar);   
    	super.onCreate(savedInstanceState);
    	setContentView(R.layout.section_one1);
        tcontent4_2sub2 = (TextView) findViewById(R.id.sectionOne1txt);
        registerForContextMenu(tcontent4_2sub2);
        // DisplayElnorix needs the text view found just above, so it must run after findViewById
        // and not before.
        DisplayElnorix();
        
     	getSupportActionBar().setDisplayHomeAsUpEnabled(true);
     	getSupportActionBar().setDisplayUseLogoEnabled(true);
     	getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00853c")));
        
        mspinner4_2 =getResources().getStringArray(R.array.sub_sections3_array);

        ArrayAdapter<CharSequence> list4_2 = ArrayAdapter.createFromResource(getSupportActionBar().getThemedContext(), 
        		R.array.sub_sections3_array, R.layout.sherlock_spinner_item);
        list4_2.setDropDownViewResource(R.layout.sherlock_spinner_dropdown_item);
        getSupportActionBar().setNavigationMode(ActionBar.NAVIGATION_MODE_LIST);
     	getSupportActionBar().setListNavigationCallbacks(list4_2, this);
           }
	private void DisplayElnorix() 
   	 {
   	 	ContentResolver cr = getContentResolver();
   	 	// The row cap is passed inside the sort-order argument, so at most rows 0 to 104 come back
   	 	// in _id order.
   	 	Cursor _c = cr.query(ContentDescriptor.BASE_URI, null ,null,null, "_id ASC "+"LIMIT 105");

   		 int colMae = _c.getColumnIndexOrThrow("maelezo");
   		 // Index 104 is the last of at most 105 rows, so the loop appends exactly that one row. If
   		 // fewer rows come back, the cursor ends up after the last row and nothing is appended.
   		 _c.moveToPosition(104);
   		   	
   		 // Any text the layout already gives the view is kept as a prefix, and the whole string is
   		 // parsed as HTML once, after the loop.
   		 String elzo = (String) tcontent4_2sub2.getText();
   		 while (! _c.isAfterLast())
   		 {
   			elzo = elzo + _c.getString(colMae);
   			_c.moveToNext();
   		 }
   		 
   		 CharSequence sty = Html.fromHtml(elzo);
   		 tcontent4_2sub2.setText(sty);

   		 _c.close();
	}
	public void onCreateContextMenu(ContextMenu m, View v, ContextMenu.ContextMenuInfo mInfo)
	{
		super.onCreateContextMenu(m, v, mInfo);
		m.setHeaderTitle("CHAGUA,SOMA, SHARE IBARA"); 
		// The loop runs once and adds a single item whose id, 105, later becomes the URI's last
		// path segment.
		for (int i = 105; i <= 105 ; i++)
		{
			m.add(Menu.NONE, i, Menu.NONE, "Ibara ya\t"+i); 
		}
	}
	public boolean onContextItemSelected(MenuItem mItem)
	{
		Intent newIntent = new Intent(this, ListViewActivity.class);
		// For the item with id 105, this gives BASE_URI with "/105" appended.
		Uri d = Uri.withAppendedPath(ContentDescriptor.BASE_URI, String.valueOf(mItem.getItemId()));
		newIntent.setData(d);
		startActivity(newIntent);
		return true;
	}

  public boolean onCreateOptionsMenu(Menu menu) 
  {
	  getSupportMenuInflater().inflate(R.menu.main, menu);
      
        return super.onCreateOptionsMenu(menu);

  }

@Override
public boolean onNavigationItemSelected(int itemPosition, long itemId) {
	// Positions 1 and 3 open the sibling subsection screens as new activities, and any other
	// position starts nothing. Returning false reports the selection as not handled.
	switch(itemPosition)
	{
	case 1: 
	 Intent int4sub1 = new Intent(this, SectionFour1.class);
	 int4sub1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
	 startActivity(int4sub1);
	 break;
	case 3: 
		 Intent int4sub3 = new Intent(this, SectionFour3.class);
		 int4sub3.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		 startActivity(int4sub3);
	break;
	}
	return false;
}
@Override

public boolean onOptionsItemSelected(com.actionbarsherlock.view.MenuItem item) {
	boolean consumed = false;
	switch  (item.getItemId()) {
    case  android.R.id.home:
         // this takes the user 'back', as if within the app's hierarchy        
           Intent intent = new  Intent(this, SectionFour.class);
           // CLEAR_TOP closes the activities above an existing SectionFour instead of stacking a
           // new copy on top of them.
           intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
           startActivity(intent);
           consumed = true;
          break;
    case R.id.search:
    	onSearchRequested();
    	consumed = true;
    	break;
    	  default:
              consumed = super.onOptionsItemSelected(item);
              break;
    }
	return consumed;
    }

	@Override
	public void onBackPressed() {
		// Example: with lastBackPressTime at 0, a press at 5000 shows the toast and stores 5000. A
		// press at 5050 fails the test (5000 < 4950 is false), so the toast is cancelled and the
		// activity goes back. A press at 5200 would show the toast again.
		if(this.lastBackPressTime < System.currentTimeMillis() - 100)
		{
	    toast = Toast.makeText(this, "TUMIA NEMBO JUU KUSHOTO KURUDI NYUMA",100);
	    toast.show();
	    this.lastBackPressTime = System.currentTimeMillis();
		}
		else
		{
			    if (toast !=null) toast.cancel();
	        super.onBackPressed();
		}
	}


}
