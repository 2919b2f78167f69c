/*
 * Displays fixed headings for chapter seven and its two parts, and opens SectionSeven1 or
 * SectionSeven2 from two public handlers. An indeterminate progress spinner in the action bar is
 * hidden at creation, shown when a handler starts its screen, and hidden again in onResume. Home
 * goes to Preamble, and back needs two presses within 100 ms.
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

public class SectionSeven extends SherlockActivity {
	Toast toast;
	private long lastBackPressTime = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		setTheme(R.style.Sherlock___Theme_DarkActionBar);
		super.onCreate(savedInstanceState);
		// indeterminate progress indicator in the action bar
		requestWindowFeature(Window.FEATURE_INDETERMINATE_PROGRESS);
		// requestWindowFeature must run before setContentView, because Android requires window
		// features to be requested before content is added.
		setContentView(R.layout.section_six);
		// The spinner starts hidden and is shown only by the two handlers.
		setSupportProgressBarIndeterminateVisibility(false);
		((TextView) findViewById(R.id.sectionSixTxt))
				.setText("\nSURA YA SABA\n\nMASHARTI KUHUSU MCHANGO WA SERIKALI NA MAMBO MENGINEYO YA FEDHA ZINAZOINGIA KATIKA HAZINA YA SERIKALI YA JAMHURI YA MUUNGANO\n");
		((TextView) findViewById(R.id.sectionSixTxt1))
				.setText("\nSEHEMU YA KWANZA\nMCHANGO NA MGAWANYO WA MAPATO YA JAMHURI YA MUUNGANO\n");
		((TextView) findViewById(R.id.sectionSixTxt2))
				.setText("\nSEHEMU YA PILI\nMFUKO MKUU WA HAZINA NA FEDHA ZA JAMHURI YA MUUNGANO\n");
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setDisplayUseLogoEnabled(true);
		ColorDrawable colourDrawable = new ColorDrawable(Color.parseColor("#00853c"));
		getSupportActionBar().setBackgroundDrawable(colourDrawable);
		getSupportActionBar().setTitle("SURA YA SABA");
	}

	@Override
	public boolean onCreateOptionsMenu(Menu mymenu) {
		getSupportMenuInflater().inflate(R.menu.main, mymenu);
		return super.onCreateOptionsMenu(mymenu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean result = true;
		Intent intent;
		switch (item.getItemId()) {
		case R.id.search:
			onSearchRequested();
			break;
		case android.R.id.home:
			intent = new Intent(this, Preamble.class);
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intent);
			break;
		default:
			result = false;
			break;
		}
		return result;
	}

	/**
	 * Public and taking a single View, the form an XML android:onClick handler needs; it shows the
	 * spinner and then starts SectionSeven1 in a new task.
	 */
	public void Section6One(View view) {
		this.setSupportProgressBarIndeterminateVisibility(true);
		Intent int7sub1 = new Intent(this, SectionSeven1.class);
		int7sub1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		startActivity(int7sub1);
	}

	/**
	 * Works like Section6One but starts SectionSeven2.
	 */
	public void Section6Two(View view) {
		this.setSupportProgressBarIndeterminateVisibility(true);
		Intent int7sub2 = new Intent(this, SectionSeven2.class);
		int7sub2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		startActivity(int7sub2);
	}

	@Override
	public void onResume() {
		// Hides the spinner each time the screen returns to the foreground, for example after
		// going back from SectionSeven1.
		this.setSupportProgressBarIndeterminateVisibility(false);
		super.onResume();
	}

	@Override
	public void onBackPressed() {
		// A press more than 100 ms after the last hint shows the toast and records the time; only
		// a press within that window cancels the toast and leaves.
		if (this.lastBackPressTime < System.currentTimeMillis() - 100) {
			toast = Toast.makeText(this, "TUMIA NEMBO JUU KUSHOTO KURUDI NYUMA", 100);
			toast.show();
			this.lastBackPressTime = System.currentTimeMillis();
		}
		else {
			if (toast != null)
				toast.cancel();
			super.onBackPressed();
		}
	}
}
