/*
 * Checks how the app starts. The launcher intent opens the splash, Elnorix, which shows a progress
 * bar, ignores back, and hands over to Preamble on a touch or when _splashTime runs out. Then each
 * of the fourteen entries after the home list's heading must start its screen, and the list must
 * return to its heading on resume.
 */
package tz.co.yetu.elnorix.elnorix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.MotionEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

	@Test
	public void splashShowsProgressIgnoresBackAndOpensHomeOnTouch() throws Exception {
		Activity splash = App.launch().setup().get();
		// The manifest's launcher intent names Elnorix.
		assertTrue(splash instanceof Elnorix);
		assertNotNull(splash.findViewById(R.id.pb_progressbar));

		splash.onBackPressed();
		assertFalse(splash.isFinishing());

		splash.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
		Intent next = App.started(splash);
		assertEquals(Preamble.class.getName(), next.getComponent().getClassName());
		// The splash finishes when it hands over, so back from home cannot return to it.
		assertTrue(splash.isFinishing());
	}

	@Test
	public void splashOpensHomeWhenItsTimeIsUp() throws Exception {
		ActivityController<Activity> controller = App.launch();
		((Elnorix) controller.get())._splashTime = 50;
		Activity splash = controller.setup().get();
		// started polls for up to about two seconds, enough for an intent started off the main
		// thread after the short wait.
		assertEquals(Preamble.class.getName(), App.started(splash).getComponent().getClassName());
	}

	@Test
	public void homeListOpensEveryTopScreen() throws Exception {
		Class<?>[] screens = { Utangulizi.class, SectionOne.class, SectionTwo.class,
				SectionThree.class, SectionFour.class, SectionFive.class, SectionSix.class,
				SectionSeven.class, SectionEight.class, SectionNine.class, SectionTen.class,
				NyongezaYa1.class, NyongezaYa2.class, Rasimu.class };
		ActivityController<Activity> home = App.controller(App.started(App.launch().setup().get()));
		Preamble preamble = (Preamble) home.setup().get();
		assertTrue(App.text(preamble, R.id.txtHOME).startsWith("ELNORIX YA TANZANIA"));
		// Creating home starts nothing while the list rests on its heading entry.
		assertNull(shadowOf(preamble).getNextStartedActivity());

		for (int i = 0; i < screens.length; i++) {
			// Entry i + 1 opens screens[i], one past the heading, as Preamble's SCREENS offset
			// does.
			App.pick(preamble, i + 1);
			assertEquals(screens[i].getName(), App.started(preamble).getComponent().getClassName());
		}
		// Coming back shows the heading again, so the last screen can be chosen once more.
		home.pause().resume();
		assertEquals(0, preamble.getSupportActionBar().getSelectedNavigationIndex());
		App.pick(preamble, 14);
		assertEquals(Rasimu.class.getName(), App.started(preamble).getComponent().getClassName());
	}
}
