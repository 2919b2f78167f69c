/*
 * Chapter one's menu screen: it writes the chapter title and three part headings into fixed text
 * views, and three click handlers each open one part's screen. Each handler turns on the action
 * bar's indeterminate progress spinner before starting its activity, and onResume turns it off
 * when this screen comes back. Up returns to Preamble, and back leaves only on a second press
 * within 100 ms.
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

public class SectionOne extends SherlockActivity 
{
	Toast toast;
	private long lastBackPressTime = 0;
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{

		super.onCreate(savedInstanceState);
		setTheme(R.style.Sherlock___Theme_DarkActionBar);
		// The progress feature has to be requested before setContentView, or the window rejects
		// it. It is hidden right after, so the screen starts without a spinning indicator.
		requestWindowFeature(Window.FEATURE_INDETERMINATE_PROGRESS);
		setContentView(R.layout.section_one);
		setSupportProgressBarIndeterminateVisibility(false);
		
		
		TextView tv8 = (TextView) findViewById(R.id.sectionOneTxt);
		tv8.setText("\nSURA YA KWANZA\nJAMHURI YA MUUNGANO, VYAMA VYA SIASA,\nWATU NA SIASA YA UJAMAA NA\nKUJITEGEMEA\n");
		
		TextView tvsub1 = (TextView) findViewById(R.id.sectionOneTxt1);
		tvsub1.setText("\nSEHEMU YA KWANZA\nJAMHURI YA MUUNGANO NA WATU\n");

		TextView tvsub2 = (TextView) findViewById(R.id.sectionOneTxt2);
		tvsub2.setText("SEHEMU YA PILI\nMALENGO MUHIMU NA MISINGI YA MWELEKEO WA SHUGHULI ZA SERIKALI\n");
				
		TextView tvsub3 = (TextView) findViewById(R.id.sectionOneTxt3);
		tvsub3.setText("\nSEHEMU YA TATU\nHAKI NA WAJIBU MUHIMU\n");
		
     	// The action bar is configured only after the content view exists, since setContentView is
     	// what installs it.
     	getSupportActionBar().setDisplayHomeAsUpEnabled(true);
     	getSupportActionBar().setDisplayUseLogoEnabled(true);
     	getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00853c")));
     	getSupportActionBar().setTitle("SURA YA KWANZA");

}

  public boolean onCreateOptionsMenu(Menu menu) 
  {
	  getSupportMenuInflater().inflate(R.menu.main, menu);

        return super.onCreateOptionsMenu(menu);

}
@Override

public boolean onOptionsItemSelected(MenuItem item) {
	boolean consumed = false;
	// Menu items other than up and search leave consumed false and are never passed to the
	// superclass.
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
    
	/**
	 * Has the shape of a view click handler, and its View argument is not read. The spinner stays
	 * on until onResume runs on return.
	 */
	public void Section1One(View v) {
		setSupportProgressBarIndeterminateVisibility(true);
		
		 Intent int1sub1 = new Intent(this, SectionOne1.class);
		 // Like the other two handlers, this starts the part screen with FLAG_ACTIVITY_NEW_TASK.
		 int1sub1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		 startActivity(int1sub1);

	}
	
	public void Section1Two(View v) {
		setSupportProgressBarIndeterminateVisibility(true);
		
		 Intent int1sub2 = new Intent(this, SectionOne2.class);
		 int1sub2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		 startActivity(int1sub2);
	}
	
	public void Section1Three(View v) {
		setSupportProgressBarIndeterminateVisibility(true);

		 Intent int1sub3 = new Intent(this, SectionOne3.class);
		 int1sub3.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		 startActivity(int1sub3);
	}
	@Override
	public void onResume()
	{
		// Clears the spinner that a click handler switched on before leaving this screen. It also
		// runs on first start, when onCreate has already hidden it.
		setSupportProgressBarIndeterminateVisibility(false);
		super.onResume();
	}
    @Override
    public void onBackPressed() {
    	// Example: after a press at 3000 sets the time, a press at 3090 gives 3000 < 2990, which
    	// is false, so the toast is cancelled and the activity goes back. A later press at 3300
    	// only shows the toast again.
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
