/*
 * Shows the content of chapter nine, titled in the action bar, by reading the content provider's
 * rows at indexes 146 and 147 into one HTML-rendered text view. A long press on the text lists two
 * items, 147 and 148, and each opens ListViewActivity on the matching row URI. Unlike the
 * subsection screens, no navigation list is attached, the up button goes to Preamble, and back
 * needs a quick second press.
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

@SuppressWarnings("deprecation")
public class SectionNine extends SherlockActivity implements ActionBar.OnNavigationListener 
{
	TextView tcontent9;

	private long lastBackPressTime = 0;
	Toast toast;

@Override
protected void onCreate(Bundle savedInstanceState) 
{
	 setTheme(R.style.Sherlock___Theme_DarkActionBar);   
     super.onCreate(savedInstanceState);
     setContentView(R.layout.section_one1);
     tcontent9 = (TextView) findViewById(R.id.sectionOne1txt);
     registerForContextMenu(tcontent9);
     // DisplayElnorix relies on tcontent9 having been found just above.
     DisplayElnorix();

     getSupportActionBar().setDisplayHomeAsUpEnabled(true);
  	 getSupportActionBar().setDisplayUseLogoEnabled(true);
     getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00853c")));
     getSupportActionBar().setTitle("SURA YA TISA");
           }
private void DisplayElnorix() 
	{
	 	ContentResolver cr = getContentResolver();
	 	// The sort-order argument also carries the row cap, so at most 148 rows come back in _id
	 	// order.
	 	Cursor _c = cr.query(ContentDescriptor.BASE_URI, null ,null,null, "_id ASC "+"LIMIT 148");

		// Fails early if the expected columns are missing
		_c.getColumnIndexOrThrow("_id");
		_c.getColumnIndexOrThrow("sehemu_no");
		int colMae = _c.getColumnIndexOrThrow("maelezo");
		// Starting at index 146 of at most 148 rows, the loop appends two rows, 146 and 147. With
		// exactly 147 rows, only one is appended, and with fewer, none is.
		_c.moveToPosition(146);
		  	
		// The layout's existing text is kept at the front, and the full string is parsed as HTML
		// once.
		String elzo = (String) tcontent9.getText();
		while (! _c.isAfterLast())
		{
			elzo = elzo + _c.getString(colMae);
			_c.moveToNext();
		}
		
		CharSequence sty = Html.fromHtml(elzo);
		tcontent9.setText(sty);

		_c.close();
		}
@Override
public void onCreateContextMenu(ContextMenu m, View v, ContextMenu.ContextMenuInfo mInfo)
{
	super.onCreateContextMenu(m, v, mInfo);
	m.setHeaderTitle("CHAGUA,SOMA, SHARE IBARA"); 
	// Adds two items, with ids 147 and 148, and each id becomes the URI path segment when that
	// item is picked.
	for (int i = 147; i <= 148 ; i++)
	{
		m.add(Menu.NONE, i, Menu.NONE, "Ibara ya\t"+i); 
	}
}
public boolean onContextItemSelected(MenuItem mItem)
{
	Intent newIntent = new Intent(this, ListViewActivity.class);
	// Picking item 148, for example, builds BASE_URI followed by "/148".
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
 
public boolean onOptionsItemSelected(com.actionbarsherlock.view.MenuItem item) {
	boolean consumed = false;
	// There is no default case, so any item other than up or search returns false without reaching
	// the superclass.
	switch  (item.getItemId()) {
      case  android.R.id.home:
           // this takes the user 'back', as if within the app's hierarchy        
             Intent intent = new  Intent(this, Preamble.class);
             intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
             startActivity(intent);
             consumed = true;
             break;
          
case R.id.search:
	onSearchRequested();
	consumed = true;
	break;
	 
}
	return consumed;
    }

@Override
public boolean onNavigationItemSelected(int itemPosition, long itemId) {
        // Nothing is handled here, because this screen never sets list navigation callbacks.
        return false;
      }
@SuppressWarnings("deprecation")
@Override
public void onBackPressed() {
	// A press more than 100 ms after the last recorded one only shows the toast and records the
	// time. A press within 100 ms cancels that toast and performs the normal back action.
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
