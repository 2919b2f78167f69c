/*
 * Serves as chapter three's menu screen. It fills four headings of the section_one layout with
 * fixed text and opens one of three sub-section activities when its handlers are called. An
 * indeterminate action bar spinner is turned on as a sub-section launches and turned off in
 * onResume, so it shows only while the screen is being left. Up returns to Preamble, search starts
 * the search UI, and the back key needs two quick presses.
 */
package tz.co.yetu.elnorix.elnorix;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuItem;
import com.actionbarsherlock.view.Window;

public class SectionThree extends SherlockActivity {
			//Declaration of variables and objects
		
		Toast toast;

	    @Override
	    protected void onCreate(Bundle savedInstanceState) {
	    	setTheme(R.style.Sherlock___Theme_DarkActionBar);
	    	super.onCreate(savedInstanceState);
	    	// Window features have to be requested before setContentView, or Android throws. This
	    	// one enables the action bar spinner used below.
	    	requestWindowFeature(Window.FEATURE_INDETERMINATE_PROGRESS); 
	    	
	        setContentView(R.layout.section_one);
	    	// The spinner starts hidden, and the three launch handlers turn it on.
	    	setSupportProgressBarIndeterminateVisibility(false);

	        TextView title =	(TextView) findViewById(R.id.sectionOneTxt);
	        title.setText("\nSURA YA TATU\nBUNGE LA JAMHURI YA MUUNGANO\n");
	        TextView title1 =	(TextView) findViewById(R.id.sectionOneTxt1);
	        title1.setText("\nSEHEMU YA KWANZA\n BUNGE\n");
	        TextView title2 =	(TextView) findViewById(R.id.sectionOneTxt2);
	        title2.setText("\nSEHEMU YA PILI\nWABUNGE, WILAYA ZA UCHAGUZI NA UCHAGUZI WA WABUNGE\n");
	        TextView title3 =	(TextView) findViewById(R.id.sectionOneTxt3);
	        title3.setText("\nSEHEMU YA TATU\nUTARATIBU, MADARAKA NA HAKI ZA BUNGE\n");

	        
	        
	          ActionBar actionBar = getSupportActionBar();          
	          actionBar.setDisplayHomeAsUpEnabled(true);
	          actionBar.setDisplayUseLogoEnabled(true);
        
	          actionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00853c")));
	          getSupportActionBar().setTitle("SURA YA TATU");
	    }

/***********************************************Menu******************************************************************/	    
	    @Override
	    public boolean onCreateOptionsMenu(Menu menu) { 
	    	getSupportMenuInflater().inflate(R.menu.main, menu);
	    	
		        return (super.onCreateOptionsMenu(menu));
		        
		    }
	    
/**********************************************Menu *****************************************************************/	 


	    @Override
		public boolean onOptionsItemSelected(MenuItem item) {
	    	boolean success = true;

	    	// Search leaves success at its initial true. Unknown items return false without
	    	// reaching the superclass.
	    	switch (item.getItemId()) {
	    	   case android.R.id.home:

	    	    Intent intent = new Intent(this, Preamble.class);
	    	    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
	    	    startActivity(intent);
	    	    success = true;
	    	break;
	    	   case R.id.search:
	    	       onSearchRequested();
	    	break;
	    	   default:
	    		   success = false;
	    	       break;
	    	    
	    	  }    
	    	 return success;
	    	}
	    
/**********************************************Menu ends *************************************************************************/	   
  
	    public void Section1One(View view) {
	    	// Shows the spinner while SectionThree1 starts, and onResume hides it when this screen
	    	// comes back. The single View parameter lets the method act as a click handler.
	    	setSupportProgressBarIndeterminateVisibility(true);

	    	Intent int3sub1 = new Intent(this, SectionThree1.class);
	    	int3sub1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
	         startActivity(int3sub1);

	    	
	      
	    }
	    public void Section1Two(View view) {
	    	setSupportProgressBarIndeterminateVisibility(true);

	    	Intent int3sub2 = new Intent(this, SectionThree2.class);
	    	int3sub2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
	         startActivity(int3sub2);
	    		
	    	
	      
	    }
	    public void Section1Three(View view) {
	    	setSupportProgressBarIndeterminateVisibility(true);
	    	Intent int3sub3 = new Intent(this, SectionThree3.class);
	    	int3sub3.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
	    	 startActivity(int3sub3);
	    	      	
	      
	    }
	    @Override
	    public void onResume(){
	    	// Clears the spinner that Section1One, Section1Two or Section1Three turned on before
	    	// leaving.
	    	setSupportProgressBarIndeterminateVisibility(false);

	    	super.onResume();}
	    
	
	   
/*******************************leave screen with two presses of back button*************************************************/	   
	//Press back button twice quickly to leave the screen
	private long lastBackPressTime = 0;
	@Override
	  public void onBackPressed() {
	    // A press more than 100 ms after the previous one only shows the hint toast and records
	    // the time. A second press within 100 ms cancels it and exits.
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
