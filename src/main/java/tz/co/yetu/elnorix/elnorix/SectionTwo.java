/*
 * Landing screen for the second chapter: it writes four heading texts into the layout, styles the
 * action bar, and starts SectionTwo1, SectionTwo2 or SectionTwo3 from the handlers Section1One,
 * Section1Two and Section1Three. Each handler turns on the action bar's indeterminate progress
 * indicator before starting its screen, and onResume turns it off when the user returns. Home
 * returns to Preamble, search starts the system search, and back needs two quick presses.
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

public class SectionTwo extends SherlockActivity {
	private long lastBackPressTime = 0;
	Toast toast;	

	protected void onCreate(Bundle savedInstanceState) {
		setTheme(R.style.Sherlock___Theme_DarkActionBar);
		super.onCreate(savedInstanceState);

		// The window feature must be requested before setContentView. The indicator is hidden
		// right after, so it only appears once a sub-screen is being opened.
		requestWindowFeature(com.actionbarsherlock.view.Window.FEATURE_INDETERMINATE_PROGRESS);
		setContentView(R.layout.section_one);
		setSupportProgressBarIndeterminateVisibility(false);

		TextView title0 = (TextView) findViewById(R.id.sectionOneTxt);
		// The newlines around each heading leave blank space above and below it inside its text
		// view.
		title0.setText("\n"+"SURA YA PILI"+"\n"+"SERIKALI YA JAMHURI YA MUUNGANO"+"\n");
		TextView title01 = (TextView) findViewById(R.id.sectionOneTxt1);
		title01.setText("\n"+"SEHEMU YA KWANZA"+"\n"+"RAIS"+"\n"+"\n");
		TextView title02 = (TextView) findViewById(R.id.sectionOneTxt2);
		title02.setText("\n"+"SEHEMU YA PILI"+"\n"+" MAKAMU WA RAIS"+"\n");
		TextView title03 = (TextView) findViewById(R.id.sectionOneTxt3);
		title03.setText("\n"+"SEHEMU YA TATU"+"\n"+"WAZIRI MKUU, BARAZA LA MAWAZIRI NA SERIKALI"+"\n");
		
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setDisplayUseLogoEnabled(true);
		getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00853c")));
		getSupportActionBar().setTitle("SURA YA PILI");

	
	}

	public boolean onCreateOptionsMenu(Menu menu) {
		getSupportMenuInflater().inflate(R.menu.main, menu);
		return super.onCreateOptionsMenu(menu);
	}

	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case android.R.id.home:
			Intent intent = new Intent(this, Preamble.class);
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intent);
			return true;
		case R.id.search:
			onSearchRequested();
			return true;
		default:
			// Unknown items return false here instead of going to the superclass as on the
			// sub-screens.
			return false;
		}		
	}

	/**
	 * Takes a View, the signature of a layout click handler. The indicator it turns on stays
	 * visible until onResume runs after the user comes back.
	 */
	public void Section1One(View view) {
		setSupportProgressBarIndeterminateVisibility(true);

		Intent int1sub1 = new Intent(this, SectionTwo1.class);
		int1sub1.setFlags (Intent.FLAG_ACTIVITY_NEW_TASK);
		startActivity(int1sub1);
	}
	public void Section1Two(View view) {
		setSupportProgressBarIndeterminateVisibility(true);

		Intent int1sub2 = new Intent(this, SectionTwo2.class);
		int1sub2.setFlags (Intent.FLAG_ACTIVITY_NEW_TASK);
		startActivity(int1sub2);
	}
	public void Section1Three(View view) { 
		setSupportProgressBarIndeterminateVisibility(true);
		Intent int1sub3 = new Intent(this, SectionTwo3.class);
		int1sub3.setFlags (Intent.FLAG_ACTIVITY_NEW_TASK);
		startActivity(int1sub3);

	}
	public void onResume(){
		// Clears the progress indicator that a handler left on before leaving this screen.
		setSupportProgressBarIndeterminateVisibility(false);
		super.onResume();
	}

	// First press tells the user to use the logo; a second press right after goes back
	public void onBackPressed() {
		// A second press less than 100 ms after the press that showed the toast cancels the toast
		// and finishes the activity. Any slower press shows the toast again.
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
