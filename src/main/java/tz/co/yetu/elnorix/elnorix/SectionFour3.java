/*
 * Shows one entry from section four's third part, reading the content provider's row at index 105
 * into a text view that is rendered as HTML. A long press on the text offers one item, numbered
 * 106, which opens ListViewActivity on that row's URI. The drop-down list in the action bar opens
 * the first or second subsection, the up button returns to SectionFour, and the back key leaves
 * only on a quick second press.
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
public class SectionFour3 extends SherlockActivity implements ActionBar.OnNavigationListener 
{
	private String[] mspinner4_3;
	public TextView tcontent4_3sub3;

	private long lastBackPressTime = 0;
	Toast toast;

	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
   	 // Setting the theme ahead of super.onCreate makes the window and action bar use it.
   	 setTheme(R.style.Sherlock___Theme_DarkActionBar);   
    	super.onCreate(savedInstanceState);
    	setContentView(R.layout.section_one1);
        tcontent4_3sub3 = (TextView) findViewById(R.id.sectionOne1txt);
        registerForContextMenu(tcontent4_3sub3);
        // The text view must already be found, because DisplayElnorix reads its text and writes
        // the result back into it.
        DisplayElnorix();
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
     	getSupportActionBar().setDisplayUseLogoEnabled(true);
     	getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00853c")));
        mspinner4_3 =getResources().getStringArray(R.array.sub_sections3_array);

        ArrayAdapter<CharSequence> list4_3 = ArrayAdapter.createFromResource(getSupportActionBar().getThemedContext(), 
        		R.array.sub_sections3_array, R.layout.sherlock_spinner_item);
        list4_3.setDropDownViewResource(R.layout.sherlock_spinner_dropdown_item);
        getSupportActionBar().setNavigationMode(ActionBar.NAVIGATION_MODE_LIST);
     	getSupportActionBar().setListNavigationCallbacks(list4_3, this);
    }
	private void DisplayElnorix() 
   	 {
   	 	ContentResolver cr = getContentResolver();
   	 	// The limit travels in the sort-order string, so the query yields rows 0 to 105 ordered by
   	 	// _id.
   	 	Cursor _c = cr.query(ContentDescriptor.BASE_URI, null ,null,null, "_id ASC "+"LIMIT 106");

   		 int colMae = _c.getColumnIndexOrThrow("maelezo");
   		 // Position 105 is the last of at most 106 rows, so only that row's "maelezo" text is
   		 // appended. With fewer rows, the cursor lands after the last row and the loop never runs.
   		 _c.moveToPosition(105);
   		   	
   		 // The view's existing layout text becomes the start of the string, and the combined
   		 // string is parsed as HTML once the loop ends.
   		 String elzo = (String) tcontent4_3sub3.getText();
   		 while (! _c.isAfterLast())
   		 {
   			elzo = elzo + _c.getString(colMae);
   			_c.moveToNext();
   		 }
   		 
   		 CharSequence sty = Html.fromHtml(elzo);
   		 tcontent4_3sub3.setText(sty);

   		 _c.close();
	}
	public void onCreateContextMenu(ContextMenu m, View v, ContextMenu.ContextMenuInfo mInfo)
	{
		super.onCreateContextMenu(m, v, mInfo);
		m.setHeaderTitle("CHAGUA,SOMA, SHARE IBARA"); 
		// Adds exactly one item. Its id, 106, is both the number shown in the label and the path
		// segment used when the item is picked.
		for (int i = 106; i <= 106 ; i++)
		{
			m.add(Menu.NONE, i, Menu.NONE, "Ibara ya\t"+i); 
		}
	}
	public boolean onContextItemSelected(MenuItem mItem)
	{
		Intent newIntent = new Intent(this, ListViewActivity.class);
		// Picking item 106 builds BASE_URI followed by "/106" as the data for ListViewActivity.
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
	// Position 1 opens SectionFour1 and position 2 opens SectionFour2, and every other position
	// does nothing. The method returns false either way.
	switch(itemPosition)
	{
	case 1: 
	 Intent int4sub1 = new Intent(this, SectionFour1.class);
	 int4sub1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
	 startActivity(int4sub1);
	 break;
	case 2: 
		 Intent int4sub2 = new Intent(this, SectionFour2.class);
		 int4sub2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		 startActivity(int4sub2);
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
           // If a SectionFour is already in the task, CLEAR_TOP removes the activities above it
           // rather than adding another one.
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
	@SuppressWarnings("deprecation")
	@Override
	public void onBackPressed() {
		// Example: after a press at 8000, a press at 8080 gives 8000 < 7980, which is false, so
		// the toast is cancelled and the activity closes. A press at 8200 instead shows the toast
		// and resets the time.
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
