package tz.co.yetu.elnorix.elnorix;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.ViewSwitcher;

/**
 * Splash screen. It shows a progress layout, then the preamble layout, and after the splash time
 * starts Preamble.
 */
public class Elnorix extends Activity{

	private Thread splashThread;
	/**
	 * Waits 2.5 s by default. A touch wakes the waiting thread early.
	 */
	protected int _splashTime = 2500; //splash time in milliseconds
	private ViewSwitcher viewSwitcher;

	/** Called when the activity is first created. */

	@Override
	public void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		
		// execute() runs onPreExecute before it returns, so viewSwitcher is set before
		// onBackPressed can read it.
		new LoadViewTask().execute();

		final Elnorix elnorix = this;
		splashThread = new Thread()
		{
			@Override
			public void run()
			{
				try
				{
					// wait() needs the monitor of its own object. Here that object is the thread
					// itself, the same one onTouchEvent locks.
					synchronized(this)
					{
						// wait given period of time or exit on touch
						wait(_splashTime);
					}
				}
				catch(InterruptedException exp)
				{}
				finally
				{
					// Runs on timeout and on interrupt alike, so Preamble is always started and
					// this activity finished.
					finish();
					Intent intent = new Intent();
					intent.setClass(elnorix, Preamble.class);
					startActivity(intent);
				}
			}
		};// End of new thread

		splashThread.start(); 	
	}// End of onCreate()

	/**
	 * Processes splash screen touch events
	 */  
	@Override  
	public boolean onTouchEvent(MotionEvent event)  
	{        
		if(event.getAction() == MotionEvent.ACTION_DOWN)  
		{    
			// notifyAll is legal only while holding splashThread's monitor. It ends the wait before
			// the full splash time.
			synchronized(splashThread)  
			{  
				splashThread.notifyAll();
			}    
		}

		return true; 
	}

	@Override
	public void onBackPressed() 
	{
		// Back is ignored while child 0, the progress layout, is shown.
		if(viewSwitcher.getDisplayedChild()==0)
		{
			return;
		}
		else
		{	
			super.onBackPressed();
		}
	}
	
	private class LoadViewTask extends AsyncTask<Void, Integer, Void>
	{
		private ProgressBar pb_progressBar;

		//Before running code in the separate thread
		@Override
        protected void onPreExecute()
        {
			//Create a new view switcher
			viewSwitcher = new ViewSwitcher(Elnorix.this);
			
			//inflate the main layout of the activity and add it to the viewSwitcher
			View v = View.inflate(Elnorix.this, R.layout.elnorix, null);
			viewSwitcher.addView(v);
			
			//Fake progress bar 
			pb_progressBar = (ProgressBar)viewSwitcher.findViewById(R.id.pb_progressbar);
			pb_progressBar.setIndeterminate(true);
			pb_progressBar.setMax(100);//set max progress to 100
			
			//Set the content view to be the viewSwitcher
			setContentView(viewSwitcher);
		}
		
		//The code to be executed in a seperate thread
		@Override
		protected Void doInBackground(Void... params) {
			try {
				
				// Publishes 1 through 101, one step every 80 ms, for about 8 s in all.
				// onProgressUpdate drops the final 101.
				synchronized(this){
				   //Initialize a counter
				   int counter = 0;
				   
				   //Loop 101 times, counting from 0 to 100
				   while(counter <= 100){
				      //Wait 80 milliseconds
				      wait(80);
				      //Increment the counter
				      counter++;
				      //Set the current progress
				      publishProgress(counter);
				   }
				}
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
			return null;
		}
		
		//Code that runs on the main thread while updating progress
		@Override
		protected void onProgressUpdate(Integer... values) {
			//Update the progress bar
			if (values[0] <= 100) {
				pb_progressBar.setProgress(values[0]);
			}
		}
		
		//Code that runs on the main thread when the second thread
		//has finished executing.
		@Override
		protected void onPostExecute(Void result) {
			//Inflate the layout resource R.layout.preamble
			View v = View.inflate(Elnorix.this, R.layout.preamble, null);
			// The preamble layout becomes child 1. showNext moves to it, which also lets back
			// work.
			viewSwitcher.addView(v);
			//Display the next view in this viewSwitcher
			//(This will be the main screen)
			viewSwitcher.showNext();
		}
	}
}
