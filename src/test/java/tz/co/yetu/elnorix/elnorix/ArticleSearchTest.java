/*
 * Follows the two ways a user reaches one article. One goes down the home list, a part and its
 * long-press menu; the other uses a search intent and Searchable's results. The tests check the
 * data URI, shown text and title of the opened ListViewActivity, and the text it shares. They also
 * check that Up goes home and that a new search intent replaces the result list.
 */
package tz.co.yetu.elnorix.elnorix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Method;

import elnorix.tz.ContentDescriptor;

@RunWith(RobolectricTestRunner.class)
public class ArticleSearchTest {

	/** The intent that ActionBarSherlock's share provider hands to the chooser. */
	private static Intent shareIntent(Context context) throws Exception {
		// ActivityChooserModel is reached by reflection. Its get returns the model kept for the
		// given history file, the same one the action bar's share provider sets its intent on.
		Method get = Class.forName("com.actionbarsherlock.widget.ActivityChooserModel")
				.getMethod("get", Context.class, String.class);
		get.setAccessible(true);
		Object model = get.invoke(null, context,
				com.actionbarsherlock.widget.ShareActionProvider.DEFAULT_SHARE_HISTORY_FILE_NAME);
		Method intent = model.getClass().getMethod("getIntent");
		intent.setAccessible(true);
		return (Intent) intent.invoke(model);
	}

	private static Intent search(Context context, String words) {
		return new Intent(Intent.ACTION_SEARCH).setPackage(context.getPackageName())
				.putExtra(SearchManager.QUERY, words);
	}

	@Test
	public void articleShowsItsRowTitleAndSharesItsText() throws Exception {
		// A percent sign is put into every stored paragraph, so the test can check that stored
		// prose reaches the article text exactly as written.
		App.percentInEveryRow();
		Preamble home = App.home();
		// Home entry 5 is SectionFour, since Preamble's SCREENS begin at entry 1.
		App.pick(home, 5);
		Activity chapter = App.follow(home);
		chapter.findViewById(R.id.sectionOneTxt2).performClick();
		Activity part = App.follow(chapter);
		// Item 0 of the long-press menu in SectionFour's second part is that part's only article,
		// 105.
		shadowOf(App.longPress(part.findViewById(R.id.sectionOne1txt))).performItemClick(0);
		ListViewActivity article = App.follow(part);
		assertEquals(Uri.withAppendedPath(ContentDescriptor.BASE_URI, "105"), article.getIntent().getData());

		String text = App.text(article, R.id.listSectionOnetxt1);
		assertEquals(App.range(105, 105), App.articles(text));
		assertTrue(text.contains(App.PERCENT));
		// The title names the row's chapter and part, 4 and 2.
		assertEquals("Sura ya 4 seh ya 2", article.getSupportActionBar().getTitle());

		Intent share = shareIntent(article);
		assertEquals(Intent.ACTION_SEND, share.getAction());
		assertEquals("text/plain", share.getType());
		// The shared text is the shown text followed at once by the app's store listing address,
		// with no separator.
		assertEquals(text + "https://play.google.com/store/apps/details?id=tz.co.yetu.elnorix.elnorix",
				share.getStringExtra(Intent.EXTRA_TEXT));

		App.up(article);
		// Up from an article starts the home screen, not the part it came from.
		assertEquals(Preamble.class.getName(), App.started(article).getComponent().getClassName());
	}

	@Test
	public void searchListsMatchingRowsOpensTheTappedOneAndANewSearchReplacesIt() throws Exception {
		Activity home = App.home();
		Intent first = search(home, "MAKAMU WA RAIS");
		// The manifest's search filter must send ACTION_SEARCH for this package to Searchable.
		ResolveInfo handler = home.getPackageManager().resolveActivity(first, 0);
		assertEquals(Searchable.class.getName(), handler.activityInfo.name);

		ActivityController<Activity> controller = App.controller(
				first.setClassName(home, handler.activityInfo.name));
		Searchable results = (Searchable) controller.setup().get();
		ListView list = results.getListView();
		assertEquals(4, list.getAdapter().getCount());
		// populateItems lays out the list rows so that getChildAt returns views.
		shadowOf(list).populateItems();
		assertEquals("47", ((TextView) list.getChildAt(0).findViewById(R.id.ibara_no)).getText());
		assertEquals("Ibara ya 47", ((TextView) list.getChildAt(0).findViewById(R.id.ibaraJina)).getText());

		// Position 1 is the second match, row 48, so the opened article shows Ibara ya 48.
		shadowOf(list).performItemClick(1);
		Activity article = App.follow(results);
		assertTrue(article instanceof ListViewActivity);
		assertEquals(App.range(48, 48), App.articles(App.text(article, R.id.listSectionOnetxt1)));

		// newIntent hands a second search to the same Searchable instance, and its list then holds
		// no rows.
		controller.newIntent(search(home, "hakuna neno hili"));
		assertEquals(0, results.getListView().getAdapter().getCount());
	}
}
