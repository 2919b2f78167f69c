/*
 * Walks the reading screens. Each chapter opens from the home list, then a part opens from the
 * chapter's heading, and the part's text and long-press menu must name exactly that part's
 * articles. Other tests check the preamble and appendix screens, the part list with Up, and
 * opening an article from the menu. They also check that help shows on the first open only and
 * that leaving takes two quick back presses.
 */
package tz.co.yetu.elnorix.elnorix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.widget.ListView;
import android.widget.TextView;

import com.actionbarsherlock.app.SherlockActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import elnorix.tz.ContentDescriptor;

@RunWith(RobolectricTestRunner.class)
public class ReadingTest {

	/**
	 * These are the heading view ids of the chapter screens, in order. Chapters 1 to 4 use the ONE
	 * ids, 6 and 7 use the SIX ids, and 5 uses FIVE.
	 */
	private static final int[] ONE = { R.id.sectionOneTxt1, R.id.sectionOneTxt2, R.id.sectionOneTxt3 };
	private static final int[] SIX = { R.id.sectionSixTxt1, R.id.sectionSixTxt2 };
	private static final int[] FIVE = { R.id.sectionFiveTxt1, R.id.sectionFiveTxt2,
			R.id.sectionFiveTxt3, R.id.sectionFiveTxt4, R.id.sectionFiveTxt5, R.id.sectionFiveTxt6,
			R.id.sectionFiveTxt7 };

	/** Opens a chapter from the home list, then the part behind its n-th heading (none: 0). */
	private static Activity open(int chapter, int[] headings, int part) throws Exception {
		Preamble home = App.home();
		// Chapter n is home entry n + 1, because entry 0 is the heading and entry 1 is the
		// preamble; for example, chapter 3 is entry 4.
		App.pick(home, chapter + 1);
		Activity screen = App.follow(home);
		if (part == 0) {
			return screen;
		}
		// part counts from 1, so part 2 clicks headings[1].
		screen.findViewById(headings[part - 1]).performClick();
		return App.follow(screen);
	}

	private static TextView reading(Activity screen) {
		return (TextView) screen.findViewById(R.id.sectionOne1txt);
	}

	@Test
	public void everyPartShowsAndOffersItsOwnArticles() throws Exception {
		// Each row gives the chapter, its heading ids and pairs of first and last article per
		// part. The heading ids are null where the chapter shows its articles itself. For example,
		// chapter 4 reads 102 to 104, then 105 alone, then 106 alone.
		Object[][] chapters = {
				{ 1, ONE, new int[] { 1, 5, 6, 11, 12, 32 } },
				{ 2, ONE, new int[] { 33, 46, 47, 50, 51, 61 } },
				{ 3, ONE, new int[] { 62, 65, 66, 83, 84, 101 } },
				{ 4, ONE, new int[] { 102, 104, 105, 105, 106, 106 } },
				{ 5, FIVE, new int[] { 107, 107, 108, 111, 112, 113, 114, 115, 116, 123, 124, 124, 125, 128 } },
				{ 6, SIX, new int[] { 129, 131, 132, 132 } },
				{ 7, SIX, new int[] { 133, 134, 135, 144 } },
				{ 8, null, new int[] { 145, 146 } },
				{ 9, null, new int[] { 147, 148 } },
				{ 10, null, new int[] { 149, 152 } } };
		App.percentInEveryRow();
		for (Object[] chapter : chapters) {
			int[] ranges = (int[]) chapter[2];
			// ranges.length / 2 is the number of parts, so chapter 5's fourteen numbers give seven
			// parts, one for each FIVE heading.
			for (int part = 0; part < ranges.length / 2; part++) {
				// Null headings make part 0, so open returns the chapter screen itself, and such
				// chapters run the loop once.
				Activity screen = open((Integer) chapter[0], (int[]) chapter[1], chapter[1] == null ? 0 : part + 1);
				String where = screen.getClass().getSimpleName();
				assertEquals(where, App.range(ranges[2 * part], ranges[2 * part + 1]),
						App.articles(reading(screen).getText()));
				assertTrue(where, reading(screen).getText().toString().contains(App.PERCENT));
				// The long-press menu must offer the same articles, in the same order, as the text
				// shows.
				assertEquals(where, App.range(ranges[2 * part], ranges[2 * part + 1]),
						App.articles(App.items(App.longPress(reading(screen)))));
			}
		}
	}

	@Test
	public void preambleAndAppendicesShowTheirRows() throws Exception {
		String[] expected = { "UTANGULIZI", "NYONGEZA YA KWANZA", "NYONGEZA YA PILI" };
		// Passed as chapters, 0, 11 and 12 become home entries 1, 12 and 13: the preamble and the
		// two appendices.
		int[] entries = { 0, 11, 12 };
		App.percentInEveryRow();
		for (int i = 0; i < entries.length; i++) {
			String shown = reading(open(entries[i], null, 0)).getText().toString().trim();
			// These rows hold only their heading, so after trim the text is the heading followed
			// by PERCENT.
			assertEquals(expected[i] + App.PERCENT, shown);
		}
	}

	@Test
	public void partListOpensSiblingsAndUpLeadsToTheChapter() throws Exception {
		SherlockActivity part = (SherlockActivity) open(2, ONE, 2);
		assertTrue(part instanceof SectionTwo2);
		// Entry 2 is this part itself, and neither it nor entry 0 starts another screen.
		for (int own : new int[] { 0, 2 }) {
			App.pick(part, own);
			assertNull(shadowOf(part).getNextStartedActivity());
		}
		App.pick(part, 1);
		assertEquals(SectionTwo1.class.getName(), App.started(part).getComponent().getClassName());
		App.pick(part, 3);
		assertEquals(SectionTwo3.class.getName(), App.started(part).getComponent().getClassName());

		App.up(part);
		Intent up = App.started(part);
		assertEquals(SectionTwo.class.getName(), up.getComponent().getClassName());
		// FLAG_ACTIVITY_CLEAR_TOP makes Up return to the chapter screen already on the stack and
		// drop the parts above it.
		assertTrue((up.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);

		// A chapter with no parts goes Up to the home screen instead.
		Activity oneChapter = open(8, null, 0);
		App.up(oneChapter);
		assertEquals(Preamble.class.getName(), App.started(oneChapter).getComponent().getClassName());
	}

	@Test
	public void choosingAnArticleFromTheLongPressMenuOpensIt() throws Exception {
		Activity part = open(3, ONE, 1);
		ListView menu = App.longPress(reading(part));
		// Chapter 3's first part covers 62 to 65, so menu item 1 is its second article, 63.
		shadowOf(menu).performItemClick(1);
		Activity article = App.follow(part);
		assertEquals(Uri.withAppendedPath(ContentDescriptor.BASE_URI, "63"), article.getIntent().getData());
		assertEquals(App.range(63, 63), App.articles(App.text(article, R.id.listSectionOnetxt1)));
	}

	@Test
	public void firstPartShowsHelpOnTheFirstOpenOnly() throws Exception {
		open(1, ONE, 1);
		AlertDialog help = (AlertDialog) ShadowDialog.getLatestDialog();
		assertTrue(help.isShowing());
		assertEquals(help.getContext().getString(R.string.help_message),
				shadowOf(help).getMessage().toString());

		// Clearing the recorded dialogs lets the second open show whether any new dialog appeared.
		ShadowDialog.reset();
		open(1, ONE, 1);
		assertNull(ShadowDialog.getLatestDialog());
	}

	@Test
	public void backShowsTheHintAndOnlyAQuickSecondPressLeaves() throws Exception {
		Activity part = open(6, SIX, 1);
		part.onBackPressed();
		assertEquals("TUMIA NEMBO JUU KUSHOTO KURUDI NYUMA", ShadowToast.getTextOfLatestToast());
		assertFalse(part.isFinishing());
		// After 150 ms the next press only shows the hint again, so the window is shorter than
		// that. The third press follows at once and leaves.
		Thread.sleep(150);
		part.onBackPressed();
		assertFalse(part.isFinishing());
		part.onBackPressed();
		assertTrue(part.isFinishing());
	}
}
