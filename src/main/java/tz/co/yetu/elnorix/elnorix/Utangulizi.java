/*
 * Shows a single database row as HTML text, read through the content URI ending in 153, inside a
 * green-themed action bar. Up opens Preamble with CLEAR_TOP and the search item starts a search.
 * As in the section screens, the back button only acts on a second press that comes soon after the
 * first.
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
import android.widget.TextView;
import android.widget.Toast;

import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuItem;

import elnorix.tz.ContentDescriptor;

public class Utangulizi extends SherlockActivity {
	public TextView tcontent;
	private String[] mspinner;

 Toast toast;
private long lastBackPressTime =0;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The theme must be applied before super.onCreate so the views built by setContentView
		// pick it up.
		setTheme(R.style.Sherlock___Theme_DarkActionBar);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.section_one1);

		tcontent = (TextView) findViewById(R.id.sectionOne1txt);
	
		mspinner = getResources().getStringArray(R.array.sections_array);
		DisplayIbara();
	
		getSupportActionBar().setDisplayUseLogoEnabled(true);
		
		getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00853c")));
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);

	}

	
	
//Display content on the screen
	private void DisplayIbara(){
		ContentResolver cr = getContentResolver();
		// Appending "153" to the base URI selects one row by id rather than querying the whole
		// table.
		Uri ur = Uri.withAppendedPath(ContentDescriptor.BASE_URI, "153");
		Cursor _c = cr.query(ur,null,null,null,null);
		int colMae = _c.getColumnIndexOrThrow("maelezo");
		
			String elzo = (String) tcontent.getText();
			// Each row overwrites elzo instead of appending, so the last row returned wins. If no
			// row comes back, the text already in the layout is rendered again.
			while(_c.moveToNext()) {
			
				elzo = _c.getString(colMae);
			}
			
			CharSequence sty = Html.fromHtml(elzo);	
			tcontent.setText(sty);
			_c.close();
}	

 
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		this.getSupportMenuInflater().inflate(R.menu.main, menu);
		
		return super.onCreateOptionsMenu(menu);

	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Handle item selection
		boolean handled = false;
		// Ids other than search and home return false without calling super.
		switch (item.getItemId()) {
		case R.id.search:
			onSearchRequested();
			handled = true;
			break;
		
		case android.R.id.home:
			// Respond to the action bar's Up/Home button
			Intent intent = new Intent(this, Preamble.class);
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
	  
					startActivity(intent);
					handled = true;
					break;
		}
	
			return handled;
}

	
	@Override
			public void onBackPressed() {
				// A second press counts only if it comes within 100 ms of the first. Otherwise the
				// toast is shown again and the time is reset.
				if (lastBackPressTime < System.currentTimeMillis() - 100) {
					toast = Toast.makeText(this,
							"TUMIA NEMBO JUU KUSHOTO KURUDI NYUMA", 100);
					toast.show();
					lastBackPressTime = System.currentTimeMillis();
				} else {
					if (toast != null) {
						toast.cancel();
					}
					super.onBackPressed();
				}
			}
	
	}
