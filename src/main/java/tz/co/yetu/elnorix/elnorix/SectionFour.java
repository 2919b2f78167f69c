/*
 * Shows a chapter heading and three part headings, and opens SectionFour1, SectionFour2 or
 * SectionFour3 from Section1One, Section1Two and Section1Three. Each launcher turns on the action
 * bar's spinning progress indicator before starting its screen. onResume turns the indicator off
 * again, so it is hidden each time this screen returns. Up goes to Preamble, and back closes the
 * screen only on a quick second press.
 */
package tz.co.yetu.elnorix.elnorix;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuItem;
import com.actionbarsherlock.view.Window;

public class SectionFour extends SherlockActivity {

	/**
	 * Zero makes the first back press always show the hint.
	 */
	private long lastBackPressTime = 0;
	Toast toast; 
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		setTheme(R.style.Sherlock___Theme_DarkActionBar);
		super.onCreate(savedInstanceState);
		// Window features must be requested before setContentView, or the progress indicator
		// cannot be shown later.
		requestWindowFeature(Window.FEATURE_INDETERMINATE_PROGRESS);
		setContentView(R.layout.section_one);
		// Starts hidden; only the section launchers turn it on.
		setSupportProgressBarIndeterminateVisibility(false);
		TextView content, content1, content2, content3;
		content = (TextView) findViewById(R.id.sectionOneTxt);
		// Heading text is set in code, so the four TextViews show these strings whatever
		// section_one gives them.
		content.setText("SURA YA NNE\nSERIKALI YA MAPINDUZI YA ZANZIBAR,\nBARAZA LA MAPINDUZI LA ZANZIBAR NA\nBARAZA LA WAWAKILISHI LA ZANZIBAR");
		content1 = (TextView) findViewById(R.id.sectionOneTxt1);
		content1.setText("\nSEHEMU YA KWANZA\nSERIKALI YA MAPINDUZI YA ZANZIBAR NA RAIS WA ZANZIBAR\n");
		content2 = (TextView) findViewById(R.id.sectionOneTxt2);
		content2.setText("\nSEHEMU YA PILI\nBARAZA LA MAPINDUZI LA ZANZIBAR\n");
		content3 = (TextView) findViewById(R.id.sectionOneTxt3);
		content3.setText("\nSEHEMU YA TATU\nBARAZA LA WAWAKILISHI LA ZANZIBAR\n");
		
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setDisplayUseLogoEnabled(true);
		getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00853c")));
		getSupportActionBar().setTitle("SURA YA NNE");
	}



	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getSupportMenuInflater().inflate(R.menu.main, menu);
		 
		 return super.onCreateOptionsMenu(menu);
	}



	@Override
	public boolean onOptionsItemSelected(
			com.actionbarsherlock.view.MenuItem item) {
		boolean result;
		 switch (item.getItemId()) {
	        // Respond to the action bar's Up/Home button
	        case android.R.id.home:
	            Intent intent = new Intent(this, Preamble.class);
	            // CLEAR_TOP returns to an existing Preamble and finishes the screens above it.
	            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
	            startActivity(intent);
	            result = true;
	            break;
	            
	        case R.id.search:
	        	onSearchRequested();
	        	result = true;
	            break;
	        default:
	        	// Items other than Up and search are reported as unhandled without reaching the
	        	// superclass.
	        	result = false;
	            
		 }
		return result;
	}

	/**
	 * Each launcher ignores the view it is given and starts its section with NEW_TASK.
	 */
	public void Section1One(View view) {
        // The indicator stays on until onResume runs when this screen is shown again.
        setSupportProgressBarIndeterminateVisibility(true);
	    Intent int4sub1 = new Intent(this, SectionFour1.class);
 	    int4sub1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
 	    startActivity(int4sub1);
	}

	public void Section1Two(View view) {
        setSupportProgressBarIndeterminateVisibility(true);
	    Intent int4sub2 = new Intent(this, SectionFour2.class);
  	    int4sub2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
  	    startActivity(int4sub2);
	}

	public void Section1Three(View view) {
        setSupportProgressBarIndeterminateVisibility(true);
	    Intent int4sub3 = new Intent(this, SectionFour3.class);
  	    int4sub3.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
  	    startActivity(int4sub3);
	}
	
	@Override
	public void onResume(){
	    // Clears the indicator a launcher turned on; it also runs on the first resume after
	    // onCreate.
	    setSupportProgressBarIndeterminateVisibility(false);
	    super.onResume();
	}
	
	@Override
	public void onBackPressed() { 
		
		// A press more than 100 ms after the recorded one shows the hint and records its time; a
		// second press within 100 ms cancels the hint and leaves.
		if (this.lastBackPressTime < System.currentTimeMillis() - 100) {
            toast = Toast.makeText(this, "TUMIA NEMBO JUU KUSHOTO KURUDI NYUMA", 100 );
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
