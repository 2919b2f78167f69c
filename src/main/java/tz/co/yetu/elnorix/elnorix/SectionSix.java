/*
 * Shows the title screen of section six, with a heading and two subsection labels set in code. It
 * opens SectionSix1 or SectionSix2 through Section6One and Section6Two. Each of those turns on the
 * action bar's indeterminate progress spinner before starting the next activity, and onResume
 * turns it off again when this screen returns. Home goes back to Preamble.
 */
package tz.co.yetu.elnorix.elnorix;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;
import android.widget.Toast;

import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuItem;

public class SectionSix extends SherlockActivity  {
	Toast toast;
	private long lastBackPressTime = 0;
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		setTheme(R.style.Sherlock___Theme_DarkActionBar);
		super.onCreate(savedInstanceState);
		// requestWindowFeature has to come before setContentView, or Android throws; it makes the
		// indeterminate progress spinner available in the action bar.
		requestWindowFeature(Window.FEATURE_INDETERMINATE_PROGRESS);
		
		setContentView(R.layout.section_six);
		
		// Hidden at start so the spinner only appears once a subsection button starts loading the
		// next screen.
		setSupportProgressBarIndeterminateVisibility(false);
		((TextView)findViewById(R.id.sectionSixTxt)).setText("\nSURA YA SITA\n"+"TUME YA HAKI ZA BINADAMU NA UTAWALA BORA"+
		" NA SEKRETARIET YA MAADILI YA VIONGOZI WA UMMA"+"\n\n");
		
		((TextView)findViewById(R.id.sectionSixTxt1)).setText("\nSEHEMU YA KWANZA\n"+"TUME YA HAKI ZA BINADAMU NA UTAWALA BORA"+"\n\n");
		((TextView)findViewById(R.id.sectionSixTxt2)).setText("\nSEHEMU YA PILI\n"+"SEKRETARIETI YA MAADILI YA VIONGOZI WA UMMA"+"\n\n");
		
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		
		getSupportActionBar().setDisplayUseLogoEnabled(true);
		
		getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00853c")));
		getSupportActionBar().setTitle("SURA YA SITA");
	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		this.getSupportMenuInflater().inflate(R.menu.main, menu);

		
		
		// Returning true makes the inflated menu visible; the search and home items are handled in
		// onOptionsItemSelected.
		return true;
	}
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case R.id.search: 
			 
			this.onSearchRequested();
			// Both handled cases break out to the common return true below, so only unknown ids
			// reach the superclass.
			break;
		case android.R.id.home:
	    	
	    	 	Intent intent = new Intent(this, Preamble.class);
	   		 	// CLEAR_TOP finishes any screens above an existing Preamble in the task instead of
	   		 	// adding a new Preamble on top.
	   		 	intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
	   		 	startActivity(intent);
			break;
	    
		default:
			return super.onOptionsItemSelected(item);
		}
		return true;
	}
	public void Section6One(View view)
	{
		// The spinner is shown here and stays on until onResume clears it when the user comes
		// back.
		setSupportProgressBarIndeterminateVisibility(true);
	
        	Intent int6sub1=new Intent(this, SectionSix1.class);
        	int6sub1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    		startActivity(int6sub1);
            
        
	}
	
	
	
	public void Section6Two(View view)
	{
		// Same pattern as Section6One, but it starts SectionSix2.
		setSupportProgressBarIndeterminateVisibility(true);
	
        	Intent int6sub2=new Intent(this, SectionSix2.class);
        	int6sub2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    		startActivity(int6sub2);
            
        
	}
	
	
	@Override
	public void onResume(){
		// This clears the spinner that Section6One or Section6Two left running when they started
		// the next screen.
		setSupportProgressBarIndeterminateVisibility(false);		
		super.onResume();
	}
	

public void onBackPressed() {
     
        // A back press leaves only if it comes within 100 ms of the previous one; otherwise it
        // shows the toast and records the time of this press.
        if (this.lastBackPressTime < System.currentTimeMillis() - 100) {
           toast= Toast.makeText(this, "TUMIA NEMBO JUU KUSHOTO KURUDI NYUMA", 100);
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
