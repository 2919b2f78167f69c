/*
 * Shows two articles of section eight as one formatted text, read from the app's content provider.
 * onCreate loads the layout, registers the text view for a context menu and calls DisplayElnorix,
 * which appends the maelezo text of the 145th and 146th rows by _id. The context menu lists those
 * same article numbers, and picking one opens that row in ListViewActivity. The action bar's home
 * item returns to Preamble, and back presses are guarded by a timed toast.
 */
package tz.co.yetu.elnorix.elnorix;

import android.content.ContentResolver;
import android.content.Context;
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
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.view.Menu;

import elnorix.tz.ContentDescriptor;

@SuppressWarnings("deprecation")
public class SectionEight extends SherlockActivity
	implements ActionBar.OnNavigationListener{

	private static String QUERY_EXTRA_KEY = "QUERY_EXTRA_KEY";
	TextView tcontent8;
	Context cont;
	Toast toast;
	EditText mEtSearchbar;
	private long lastBackPressTime = 0;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		setTheme(R.style.Sherlock___Theme_DarkActionBar);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.section_one1);
		tcontent8 = (TextView) findViewById(R.id.sectionOne1txt);
		registerForContextMenu(tcontent8);
		DisplayElnorix();
		
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setDisplayUseLogoEnabled(true);
		getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00853c")));
		getSupportActionBar().setTitle("SURA YA NANE");
	}
	
	private void DisplayElnorix(){
		
		ContentResolver cr = getContentResolver();
		// The limit is carried in the sort order string, so at most the first 146 rows by
		// ascending _id come back.
		Cursor _c= cr.query(ContentDescriptor.BASE_URI,
				null, 
				null,
				null, 
				"_id"+" "+"ASC"+" "+"LIMIT 146"); 
		
		int colMae = _c.getColumnIndexOrThrow("maelezo");//retrieve text from maelezo column
		// Positions are zero-based, so 144 and 145 are the 145th and 146th rows; with 144 rows or
		// fewer the cursor lands after the last row and nothing is appended.
		_c.moveToPosition(144);
        // The text already in the view from the layout is kept as the start of the string.
        String elzo = (String) tcontent8.getText();
        while (!_c.isAfterLast()){
        	elzo = elzo + _c.getString(colMae);//the text of each row is appended to elzo
        	                                                          
        _c.moveToNext();
    }
    		CharSequence sty = Html.fromHtml(elzo);//formating to support html tags
    	    tcontent8.setText(sty);//setting the new with html tags  string to TextView via TextView(tcontent)'s ID.
    	    _c.close();
	}
	@Override
	public void onCreateContextMenu(ContextMenu m, View v, ContextMenu.ContextMenuInfo mInfo){
		
		super.onCreateContextMenu(m, v, mInfo);
		m.setHeaderTitle("CHAGUA,SOMA, SHARE IBARA");
		// Item ids are the article numbers 145 and 146, which onContextItemSelected turns into row
		// ids.
		for(int i = 145; i <= 146;i++){
			m.add(Menu.NONE,i,Menu.NONE,"Ibara ya\t"+i);
		}
	}
	@Override
	public boolean onContextItemSelected(MenuItem mItem){
		Intent newIntent = new Intent(SectionEight.this, ListViewActivity.class);
		// Picking article 145 builds BASE_URI/145.
		Uri d = Uri.withAppendedPath(ContentDescriptor.BASE_URI, String.valueOf(mItem.getItemId()));
		
		newIntent.setData(d);
		startActivity(newIntent);
		return true;
	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getSupportMenuInflater().inflate(R.menu.main, menu);
		
		return super.onCreateOptionsMenu(menu);
	}
	
	@Override
	public boolean onOptionsItemSelected(com.actionbarsherlock.view.MenuItem item) {
		boolean handling = false;
		// will be used to hold the state of this operation
		
		switch (item.getItemId()) {
			case android.R.id.home:
				handling = true;
				Intent intent = new Intent(this, Preamble.class);
				intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(intent);
				break;
			
			case R.id.search:
				handling = true;
				onSearchRequested();
				break;
			default:
				handling = false;
				break;
		}
		return handling;
}


	@Override
	public boolean onNavigationItemSelected(int itemPosition, long itemId) {
		return false;
	}
	@Override
	public void onBackPressed(){
		// A press counts as a first press when more than 100 ms have passed since the last
		// recorded one: a press at 1000 shows the toast, one at 1050 goes back, and one at 1200
		// would show it again.
		if(lastBackPressTime < System.currentTimeMillis()-100){
			toast = Toast.makeText(this, "TUMIA NEMBO JUU KUSHOTO KURUDI NYUMA",100);
			toast.show();
			lastBackPressTime = System.currentTimeMillis();
		}else{
			if(toast != null){
				toast.cancel();
				
			}
			// A quick second press hides the hint and leaves the activity.
			super.onBackPressed();
		}
	}
	
}
