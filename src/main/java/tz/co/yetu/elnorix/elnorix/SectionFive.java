/*
 * Menu page for section five: it shows eight headings in a bundled bold font and opens one of
 * seven sub-section activities per button. onCreate loads one Typeface from the assets and applies
 * it to all eight text views, then styles the action bar. Each Section5 method takes the pressed
 * View, as click handlers do, and starts its sub-section in a new task. The options menu returns
 * to Preamble or starts a search, and back presses use the same 100 ms double-press guard as the
 * other sections.
 */
package tz.co.yetu.elnorix.elnorix;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuItem;

public class SectionFive extends SherlockActivity{

	Toast toast;
	private long lastBackPressTime = 0;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		setTheme(R.style.Sherlock___Theme_DarkActionBar);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.section_five);
		
		TextView title = (TextView) findViewById(R.id.sectionFiveTxt);
		TextView title1 = (TextView) findViewById(R.id.sectionFiveTxt1);
		TextView title2 = (TextView) findViewById(R.id.sectionFiveTxt2);
		TextView title3 = (TextView) findViewById(R.id.sectionFiveTxt3);
		TextView title4 = (TextView) findViewById(R.id.sectionFiveTxt4);
		TextView title5 = (TextView) findViewById(R.id.sectionFiveTxt5);
		TextView title6 = (TextView) findViewById(R.id.sectionFiveTxt6);
		TextView title7 = (TextView) findViewById(R.id.sectionFiveTxt7);
		
		// One Typeface is loaded from the assets and shared by all eight views.
		Typeface tp = Typeface.createFromAsset(getAssets(), "fonts/Sansation_Bold.ttf");
		title.setTypeface(tp);
		title1.setTypeface(tp);
		title2.setTypeface(tp);
		title3.setTypeface(tp);
		title4.setTypeface(tp);
		title5.setTypeface(tp);
		title6.setTypeface(tp);
		title7.setTypeface(tp);
		
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setDisplayUseLogoEnabled(true);
		getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00853c")));
		getSupportActionBar().setTitle("SURA YA TANO");
	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getSupportMenuInflater().inflate(R.menu.main, menu);
		
	      return super.onCreateOptionsMenu(menu);
	}
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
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
				// Unknown items report false so the caller can go on handling them.
				default:
					handling = false;
					break;
			}
			return handling;
	}
	public void Section5One(View view){
    	Intent inte5sub1 = new Intent(this, SectionFive1.class); 
    	   	
    	// setFlags replaces any flags already on the intent with NEW_TASK alone; the other
    	// Section5 methods do the same.
    	inte5sub1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    	startActivity(inte5sub1);
    }
    public void Section5Two(View view){
    	Intent inte5sub2 = new Intent(this, SectionFive2.class); 
    	
    	inte5sub2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    	startActivity(inte5sub2);
    }
    public void Section5Three(View view){
    	Intent inte5sub3 = new Intent(this, SectionFive3.class);
    	
    	inte5sub3.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    	startActivity(inte5sub3);
	}
    public void Section5Four(View view){
    	Intent inte5sub4 = new Intent(this, SectionFive4.class);
    	
    	inte5sub4.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    	startActivity(inte5sub4);
    }
    public void Section5Five(View view) {
    	Intent inte5sub5 = new Intent(this, SectionFive5.class);
    	
    	inte5sub5.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    	startActivity(inte5sub5);
    }
    public void Section5Six(View view) {
    	Intent inte5sub6 = new Intent(this, SectionFive6.class);
    	
    	inte5sub6.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    	startActivity(inte5sub6);
    }
    public void Section5Seven(View view) {
    	Intent inte5sub7 = new Intent(this, SectionFive7.class);
    	
    	inte5sub7.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    	startActivity(inte5sub7);
    }
    @Override
	public void onResume() {
		// The indeterminate progress indicator is hidden each time this screen comes back to the
		// foreground.
		setSupportProgressBarIndeterminateVisibility(false);
		super.onResume();
	}
    
    @Override
   	public void onBackPressed(){
   		// Only a press within 100 ms of the previous recorded press goes back; a slower one shows
   		// the hint again and restarts the window.
   		if(lastBackPressTime < System.currentTimeMillis()-100){
   			toast = Toast.makeText(this, "TUMIA NEMBO JUU KUSHOTO KURUDI NYUMA",100);
   			toast.show();
   			lastBackPressTime = System.currentTimeMillis();
   		}else{
   			if(toast != null){
   				toast.cancel();
   				
   			}
   			super.onBackPressed();
   		}
   	}
}
