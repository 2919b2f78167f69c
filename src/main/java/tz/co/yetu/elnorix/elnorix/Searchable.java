/*
 * Runs a text search over the rows of the app's content provider and lists the hits. A search
 * intent, whether it arrives at launch or through onNewIntent, goes through parseIntent.
 * parseIntent records the query as a recent suggestion and hands it to showResults. showResults
 * queries the provider, binds the cursor to the list and makes each tap open the chosen row in
 * ListViewActivity. The list adapter's cursor is the shared state: closeResults closes it before a
 * new adapter replaces it, and again in onDestroy.
 */
package tz.co.yetu.elnorix.elnorix;

import android.app.SearchManager;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.SearchRecentSuggestions;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.SimpleCursorAdapter;
import android.widget.TextView;

import com.actionbarsherlock.app.SherlockListActivity;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuItem;

import elnorix.tz.AdapterContentProvider;
import elnorix.tz.ContentDescriptor;

public class Searchable extends SherlockListActivity {

	/**
	 * Shows the no-results message, or empty text when a search has hits.
	 */
	TextView tv;
	private ListView mListView;
	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		setTheme(R.style.Sherlock___Theme_DarkActionBar);
		setContentView(R.layout.list);
		tv = (TextView) findViewById(R.id.txtshow);
		mListView = getListView();
		parseIntent(getIntent());
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setDisplayUseLogoEnabled(true);
		getSupportActionBar().setTitle("ELNORIX YA TANZANIA");
		getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00853c")));
	}
	@Override
	protected void onNewIntent(Intent intent){
		// Replacing the stored intent keeps getIntent in step with the newest search while this
		// activity is reused.
		setIntent(intent);
		parseIntent(intent);
	}
	
	private void parseIntent(Intent intent){
		// Intents without the search action are ignored, so the list keeps whatever it showed
		// before.
		if(Intent.ACTION_SEARCH.equals(intent.getAction())){
			String querystr = intent.getStringExtra(SearchManager.QUERY);
			SearchRecentSuggestions rSearch = new SearchRecentSuggestions(Searchable.this, 
					AdapterContentProvider.AUTHORITY,AdapterContentProvider.MODE);
			rSearch.saveRecentQuery(querystr, null); 
			showResults(querystr);
		}
	}

	private void showResults(String querye) {  
		// The query is wrapped in % signs so LIKE matches it anywhere in maelezo; a search for
		// haki becomes %haki%.
		Cursor _c = getContentResolver().query(ContentDescriptor.BASE_URI, 
				null, 
				"maelezo LIKE ?", 
				new String[] {"%"+querye+"%"},    // the query text is passed as an argument
				null); // no sort order
		// No cursor, or one with no rows, shows the no-results text; a search with hits clears it.
		tv.setText(_c == null || _c.getCount() == 0 ? getString(R.string.no_results, new Object[] {querye}) : "");
		if (_c != null) {   
			// Column _id fills R.id.ibara_no and ibara_jn fills R.id.ibaraJina, paired by array
			// index.
			String [] _col = new String[]  {
					"_id",
					"ibara_jn",
			};
			int [] _to = new int []{
					R.id.ibara_no,
					R.id.ibaraJina,
			};
			SimpleCursorAdapter words = new SimpleCursorAdapter(this, 
					R.layout.search_backend, _c, _col, _to);
		
			// The cursor of the search before is closed as its list gives way to this one.
			closeResults();
			mListView.setAdapter(words);	
			mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> parent, View view,
						int position, long id) {
					Intent newIntent = new Intent(getApplicationContext(), ListViewActivity.class);
					// The id given here is the row's _id column, so a tap on the row with _id 12
					// opens BASE_URI/12.
					Uri d = Uri.withAppendedPath(ContentDescriptor.BASE_URI, String.valueOf(id));
					newIntent.setData(d);
					
					startActivity(newIntent);
				}
			});
		}  

	} 

	@Override
	protected void onDestroy() {
		closeResults();
		super.onDestroy();
	}

	private void closeResults() {
		// No adapter is set until a search returns a cursor, so before that there is nothing to
		// close.
		if (mListView.getAdapter() != null) {
			((SimpleCursorAdapter) mListView.getAdapter()).getCursor().close();
		}
	}
   @Override
   public boolean onCreateOptionsMenu(Menu menu) {
   	getSupportMenuInflater().inflate(R.menu.main, menu);
   	
   	return super.onCreateOptionsMenu(menu);
   }
   
   @Override
   public boolean onOptionsItemSelected(MenuItem item) {
   	boolean handled = false;
   	switch (item.getItemId()) {
   		
   		case android.R.id.home:
   		Intent intent = new Intent(this, Preamble.class);
   		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
   		startActivity(intent);
   		return true;
   	
   		case R.id.search:
   			onSearchRequested();
   			return true; 
   				
   	}

   	// Any item other than home and search falls through and is reported as unhandled.
   	return handled;
   }
}
