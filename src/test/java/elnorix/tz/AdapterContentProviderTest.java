/*
 * Checks the content provider and the database helper under Robolectric. Queries go through the
 * application's ContentResolver to AdapterContentProvider, which answers whole-table, single-row
 * and search-suggestion URIs from the table that the asset script builds. Each test checks row
 * counts, column values or MIME types. The last test drives ElnorixDataBaseHelper directly and
 * shows that a second createDataBase call leaves an edited row as it was.
 */
package elnorix.tz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.SearchManager;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdapterContentProviderTest {

	private final ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
	/**
	 * Suggestion URIs carry the search text as the path segment after SUGGEST_URI_PATH_QUERY, the
	 * way the search framework builds them.
	 */
	private final Uri suggestions = Uri.parse("content://" + AdapterContentProvider.AUTHORITY + "/"
			+ SearchManager.SUGGEST_URI_PATH_QUERY);

	@Test
	public void tableHoldsEveryArticleInItsChapterAndPart() {
		Cursor c = resolver.query(ContentDescriptor.BASE_URI, null, null, null, "_id ASC");
		assertEquals(155, c.getCount());
		// Each triple is id, chapter and part. The cursor is sorted by _id ASC and ids run from 1
		// with no gap, so position id - 1 holds that id; for example, id 47 sits at position 46.
		int[][] firstRows = { { 1, 1, 1 }, { 47, 2, 2 }, { 106, 4, 3 }, { 124, 5, 6 }, { 152, 10, 1 } };
		for (int[] row : firstRows) {
			c.moveToPosition(row[0] - 1);
			assertEquals(row[0], c.getInt(c.getColumnIndexOrThrow(ContentDescriptor.KEY_ID)));
			assertEquals(row[1], c.getInt(c.getColumnIndexOrThrow(ContentDescriptor.SURA_NO)));
			assertEquals(row[2], c.getInt(c.getColumnIndexOrThrow(ContentDescriptor.KEY_SEHEMU)));
			// The trailing "<" keeps "Ibara ya 1" from matching inside "Ibara ya 10" or "Ibara ya
			// 152".
			assertTrue(c.getString(c.getColumnIndexOrThrow(ContentDescriptor.MAELEZO))
					.contains("Ibara ya " + row[0] + "<"));
		}
		c.close();
	}

	@Test
	public void rowUriAnswersThatRowOnly() {
		// Appending an id to the base URI selects only the row with that _id.
		Cursor c = resolver.query(Uri.withAppendedPath(ContentDescriptor.BASE_URI, "153"), null, null,
				null, null);
		assertEquals(1, c.getCount());
		c.moveToFirst();
		assertEquals("Utangulizi", c.getString(c.getColumnIndexOrThrow(ContentDescriptor.IBARA_JINA)));
		c.close();
	}

	@Test
	public void suggestionsAreTheRowsThatHoldTheWords() {
		Cursor c = resolver.query(Uri.withAppendedPath(suggestions, "MAKAMU WA RAIS"), null, null,
				null, null);
		// Four rows hold these words, and the first one the provider returns is row 47.
		assertEquals(4, c.getCount());
		c.moveToFirst();
		assertEquals(47, c.getInt(c.getColumnIndexOrThrow("_id")));
		// The search framework appends this id to the suggestion's data URI, so a tap opens this row.
		assertEquals(47, c.getInt(c.getColumnIndexOrThrow(SearchManager.SUGGEST_COLUMN_INTENT_DATA_ID)));
		assertTrue(c.getString(c.getColumnIndexOrThrow(SearchManager.SUGGEST_COLUMN_TEXT_1))
				.contains("MAKAMU WA RAIS"));
		c.close();

		// Words that no row holds give an empty cursor.
		c = resolver.query(Uri.withAppendedPath(suggestions, "hakuna neno hili"), null, null, null, null);
		assertEquals(0, c.getCount());
		c.close();

		// Empty search text leaves no segment after the path, and every row holds the empty words.
		c = resolver.query(suggestions, null, null, null, null);
		assertEquals(155, c.getCount());
		c.close();
	}

	@Test
	public void typesFollowTheUriKinds() {
		assertEquals(ContentDescriptor.GENERAL_CONTENT_TYPE, resolver.getType(ContentDescriptor.BASE_URI));
		assertEquals(ContentDescriptor.SPECIFIC_CONTENT_TYPE,
				resolver.getType(Uri.withAppendedPath(ContentDescriptor.BASE_URI, "5")));
		assertEquals(SearchManager.SUGGEST_MIME_TYPE,
				resolver.getType(Uri.withAppendedPath(suggestions, "rais")));
	}

	@Test
	public void unknownUrisAreRefused() {
		// The provider's URI matcher knows no such path, so both query and getType must throw.
		Uri unknown = Uri.parse("content://" + AdapterContentProvider.AUTHORITY + "/other");
		try {
			resolver.query(unknown, null, null, null, null);
			fail("query answered " + unknown);
		} catch (IllegalArgumentException expected) {
		}
		try {
			resolver.getType(unknown);
			fail("getType answered " + unknown);
		} catch (IllegalArgumentException expected) {
		}
	}

	@Test
	public void databaseIsBuiltOnceAndLeftAloneAfter() throws Exception {
		ElnorixDataBaseHelper helper = new ElnorixDataBaseHelper(RuntimeEnvironment.getApplication());
		helper.createDataBase();
		ContentValues changed = new ContentValues();
		changed.put(ContentDescriptor.IBARA_JINA, "kept");
		helper.getWritableDatabase().update(ContentDescriptor.TABLE_NAME, changed, "_id = ?",
				new String[] { "1" });

		// The database file now exists, so createDataBase returns before reading the script.
		// onCreate does not run again, and row 1 keeps its edited title.
		helper.createDataBase();
		Cursor c = helper.getReadableDatabase().query(ContentDescriptor.TABLE_NAME, null, null, null,
				null, null, null);
		assertEquals(155, c.getCount());
		c.moveToFirst();
		assertEquals("kept", c.getString(c.getColumnIndexOrThrow(ContentDescriptor.IBARA_JINA)));
		c.close();
	}
}
