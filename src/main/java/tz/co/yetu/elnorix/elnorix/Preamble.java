package tz.co.yetu.elnorix.elnorix;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.widget.ArrayAdapter;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockActivity;

/**
 * Home screen that the splash hands over to. Its action bar list opens every top screen.
 */
public class Preamble extends SherlockActivity implements ActionBar.OnNavigationListener {

	/**
	 * The screens in the order of sections_array, from its entry 1 on; entry 0 is the heading.
	 */
	private static final Class<?>[] SCREENS = { Utangulizi.class, SectionOne.class,
			SectionTwo.class, SectionThree.class, SectionFour.class, SectionFive.class,
			SectionSix.class, SectionSeven.class, SectionEight.class, SectionNine.class,
			SectionTen.class, NyongezaYa1.class, NyongezaYa2.class, Rasimu.class };

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		setTheme(R.style.Sherlock___Theme_DarkActionBar);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.preamble);
		ArrayAdapter<CharSequence> sections = ArrayAdapter.createFromResource(
				getSupportActionBar().getThemedContext(), R.array.sections_array,
				R.layout.sherlock_spinner_item);
		sections.setDropDownViewResource(R.layout.sherlock_spinner_dropdown_item);
		getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00853c")));
		getSupportActionBar().setNavigationMode(ActionBar.NAVIGATION_MODE_LIST);
		getSupportActionBar().setListNavigationCallbacks(sections, this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Back from a screen shows the heading again, so that screen's entry can be chosen anew.
		getSupportActionBar().setSelectedNavigationItem(0);
	}

	@Override
	public boolean onNavigationItemSelected(int itemPosition, long itemId) {
		if (itemPosition > 0) {
			startActivity(new Intent(this, SCREENS[itemPosition - 1]));
		}
		return false;
	}
}
