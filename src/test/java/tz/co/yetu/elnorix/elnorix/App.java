package tz.co.yetu.elnorix.elnorix;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.actionbarsherlock.app.SherlockActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import elnorix.tz.ContentDescriptor;
import elnorix.tz.ElnorixDataBaseHelper;

/** Drives the app as Android and a user do: intents start screens, views are touched. */
final class App {

	private App() {
	}

	/** The splash as the launcher starts it, from the manifest's launcher intent. */
	static ActivityController<Activity> launch() {
		Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
		return controller(launcher);
	}

	/** The home screen, reached by touching the splash. */
	static Preamble home() throws InterruptedException {
		Activity splash = launch().setup().get();
		shadowOf(splash).clearNextStartedActivities();
		splash.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
		return follow(splash);
	}

	@SuppressWarnings("unchecked")
	static ActivityController<Activity> controller(Intent intent) {
		try {
			return Robolectric.buildActivity(
					(Class<Activity>) Class.forName(intent.getComponent().getClassName()), intent);
		} catch (ClassNotFoundException e) {
			throw new AssertionError(e);
		}
	}

	/**
	 * The intent started last, waiting a little for one started off the main thread. The list of
	 * started intents is the app's, so it is emptied here.
	 */
	static Intent started(Activity from) throws InterruptedException {
		Intent last = null;
		for (int i = 0; i < 100 && last == null; i++) {
			ShadowLooper.idleMainLooper();
			for (Intent next; (next = shadowOf(from).getNextStartedActivity()) != null;) {
				last = next;
			}
			if (last == null) {
				Thread.sleep(20);
			}
		}
		return last;
	}

	/** Opens the screen that the given one started. */
	@SuppressWarnings("unchecked")
	static <T extends Activity> T follow(Activity from) throws InterruptedException {
		Intent intent = started(from);
		assertNotNull("nothing started from " + from.getClass().getSimpleName(), intent);
		return (T) controller(intent).setup().get();
	}

	/** Picks an entry of the screen's action-bar list. */
	static void pick(SherlockActivity screen, int position) {
		screen.getSupportActionBar().setSelectedNavigationItem(position);
		ShadowLooper.idleMainLooper();
	}

	/** Presses the action bar's Up button. */
	static void up(Activity screen) {
		((View) screen.getWindow().getDecorView().findViewById(android.R.id.home).getParent()
				.getParent()).performClick();
		ShadowLooper.idleMainLooper();
	}

	static String text(Activity screen, int id) {
		return ((TextView) screen.findViewById(id)).getText().toString();
	}

	/** The article numbers, in order, that a text or menu names as "Ibara ya N". */
	static List<Integer> articles(CharSequence text) {
		List<Integer> numbers = new ArrayList<Integer>();
		Matcher m = Pattern.compile("Ibara ya\\s*(\\d+)").matcher(text);
		while (m.find()) {
			numbers.add(Integer.valueOf(m.group(1)));
		}
		return numbers;
	}

	/** Long-presses a view and returns the list of the context menu that shows. */
	static ListView longPress(View view) {
		view.performLongClick();
		return ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
	}

	static String items(ListView list) {
		StringBuilder all = new StringBuilder();
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			all.append(list.getAdapter().getItem(i)).append('\n');
		}
		return all.toString();
	}

	/** Plain prose with a percent sign, such as stored texts may hold. */
	static final String PERCENT = " kwa 50% ya kura";

	/** Writes {@link #PERCENT} at the end of every stored paragraph. */
	static void percentInEveryRow() throws Exception {
		ElnorixDataBaseHelper data = new ElnorixDataBaseHelper(RuntimeEnvironment.getApplication());
		data.createDataBase();
		data.getWritableDatabase().execSQL("UPDATE " + ContentDescriptor.TABLE_NAME + " SET "
				+ ContentDescriptor.MAELEZO + " = replace(" + ContentDescriptor.MAELEZO + ", '</p>', ? || '</p>')",
				new Object[] { PERCENT });
	}

	static List<Integer> range(int first, int last) {
		List<Integer> numbers = new ArrayList<Integer>();
		for (int n = first; n <= last; n++) {
			numbers.add(n);
		}
		return numbers;
	}
}
