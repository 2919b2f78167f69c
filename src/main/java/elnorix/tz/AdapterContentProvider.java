/*
 * Serves rows of one SQLite table through a content provider and answers search suggestions from
 * the same table. The UriMatcher sorts each URI into a whole-table, single-row or suggestion case.
 * Both query() and getType() branch on that case. query() chooses the column map and WHERE clause
 * for the case, then runs the builder on the database the helper prepared in onCreate(). The
 * constructor gives the recent-suggestions superclass its authority and mode. The write methods
 * change nothing: delete and update report zero rows, and insert returns null.
 */
package elnorix.tz;

import android.app.SearchManager;
import android.content.ContentValues;
import android.content.SearchRecentSuggestionsProvider;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQueryBuilder;
import android.net.Uri;

import java.io.IOException;
import java.util.HashMap;

public class AdapterContentProvider extends SearchRecentSuggestionsProvider {
	
	/**
	 * Maps the column names the search framework asks for onto table columns. Both "_id" and
	 * "suggest_intent_data_id" hold the row id, each under its own name.
	 */
	private static final HashMap<String, String> SEARCH_PROJECTION_MAP;
	
	static {
		SEARCH_PROJECTION_MAP = new HashMap<String, String>();
		SEARCH_PROJECTION_MAP.put("_id", ContentDescriptor.KEY_ID + " AS " + ContentDescriptor.KEY_ID);
		SEARCH_PROJECTION_MAP.put("suggest_text_1", ContentDescriptor.MAELEZO +
				" AS " + SearchManager.SUGGEST_COLUMN_TEXT_1);
		SEARCH_PROJECTION_MAP.put("suggest_intent_data_id", ContentDescriptor.KEY_ID
				+ " AS " + SearchManager.SUGGEST_COLUMN_INTENT_DATA_ID);
	}

	public static final String AUTHORITY  	      = "elnorix.tz.AdapterContentProvider";
	/**
	 * Names the same column that the SEARCH case filters with LIKE.
	 */
	public static final String KEY_SEARCH_COLUMN  = ContentDescriptor.MAELEZO;
	/**
	 * Passed to setupSuggestions in the constructor. In this mode the superclass keeps records of
	 * the queries entered.
	 */
	public static int MODE			 			  = SearchRecentSuggestionsProvider.DATABASE_MODE_QUERIES;
	
	/**
	 * Identity map of the five table columns. Once it is set on the builder, requested column
	 * names are looked up here, and a null projection selects all of them.
	 */
	private static HashMap<String, String> projectionMap;
	private ElnorixDataBaseHelper ktbHandler;

	private static final int GENERAL	= 1;
	private static final int SPECIFIC	= 2;
	private static final int SEARCH		= 3;
	
	/**
	 * NO_MATCH is what match() returns for URIs not added below, so those fall to the default
	 * branches and throw.
	 */
	private static final UriMatcher kUriMatcher = new UriMatcher(UriMatcher.NO_MATCH);
	
	static {
		
		kUriMatcher.addURI(AUTHORITY, ContentDescriptor.TABLE_NAME, GENERAL);
		kUriMatcher.addURI(AUTHORITY, ContentDescriptor.TABLE_NAME + "/#", SPECIFIC);
		
		//to get suggestions
		kUriMatcher.addURI(AUTHORITY, SearchManager.SUGGEST_URI_PATH_QUERY, SEARCH);
		// "*" matches any one segment, which carries the text the user typed.
		kUriMatcher.addURI(AUTHORITY, SearchManager.SUGGEST_URI_PATH_QUERY + "/*", SEARCH);
		
		kUriMatcher.addURI(AUTHORITY, SearchManager.SUGGEST_URI_PATH_SHORTCUT, SEARCH);
		kUriMatcher.addURI(AUTHORITY, SearchManager.SUGGEST_URI_PATH_SHORTCUT + "/*", SEARCH);
		
		//map all columns
		projectionMap = new HashMap<String, String>();
		projectionMap.put(ContentDescriptor.KEY_ID, ContentDescriptor.KEY_ID);
		projectionMap.put(ContentDescriptor.KEY_SEHEMU, ContentDescriptor.KEY_SEHEMU);
		projectionMap.put(ContentDescriptor.SURA_NO, ContentDescriptor.SURA_NO);
		projectionMap.put(ContentDescriptor.MAELEZO, ContentDescriptor.MAELEZO);
		projectionMap.put(ContentDescriptor.IBARA_JINA, ContentDescriptor.IBARA_JINA);
	}
	private static final String TAG = "PROVIDER";
	/**
	 * The superclass needs its authority and mode before any of its methods run, so they are set
	 * here in the constructor.
	 */
	public AdapterContentProvider() {
		setupSuggestions(AUTHORITY, MODE);
	}
	@Override
	public boolean onCreate() {
		
		ktbHandler = new ElnorixDataBaseHelper(getContext());
		
		try{
			
			// The helper must have its database ready before query() calls getReadableDatabase().
			// An IOException turns into an Error, so the provider never starts half-built.
			ktbHandler.createDataBase();
			return true;	
		}catch(IOException e){
			throw new Error("TAG" + e.toString());
		}
	}	
	@Override
	public Cursor query(Uri uri, String[] projection, String selection,
			String[] selectionArgs, String sortOrder) {
		
		SQLiteDatabase _db;
		Cursor c;
		SQLiteQueryBuilder qb = new SQLiteQueryBuilder();
		qb.setTables(ContentDescriptor.TABLE_NAME);
		
		switch(kUriMatcher.match(uri))
		{
			case GENERAL:
				qb.setProjectionMap(projectionMap);
			break;
			case SPECIFIC:
				// ROW_POS 1 is the segment after the table name. For .../sura_za_elnorix/7 this
				// gives "7", and the WHERE clause becomes _id=7.
				String ROW_ID = uri.getPathSegments().get(ContentDescriptor.ROW_POS);
				qb.setProjectionMap(projectionMap);
				qb.appendWhere(ContentDescriptor.KEY_ID + "=" + ROW_ID);
				break;
			case SEARCH:
				// A bare suggestion path, as empty search text gives, has no segment 1: its words
				// are empty.
				String query = uri.getPathSegments().size() > 1 ? uri.getPathSegments().get(1) : "";
				qb.appendWhere(ContentDescriptor.MAELEZO + " LIKE ");
				// The pattern is quoted as a SQL string literal. For the text "amani" the clause
				// is maelezo LIKE '%amani%', which matches the text anywhere in the column. Empty
				// text gives '%%', which matches every non-null row.
				qb.appendWhereEscapeString("%" + query + "%");
				// Suggestion rows come out under the column names the search UI reads, not the
				// table's own names.
				qb.setProjectionMap(SEARCH_PROJECTION_MAP);
				break;
		default:
			throw new IllegalArgumentException("invalid uri" + uri);
		}
		
		_db = ktbHandler.getReadableDatabase();
		// The caller's projection, selection, arguments and sort order pass through unchanged. No
		// grouping is applied.
		c = qb.query(_db, projection, selection, selectionArgs,
						null, null, sortOrder);
		
		/*
		 * register to watch a content URI for changes
		 */
	
		c.setNotificationUri(getContext().getContentResolver(), uri);
		
		return c;
	}

	@Override
	public int delete(Uri uri, String selection, String[] selectionArgs) {
		return 0;
	}
	
	@Override
	public String getType(Uri uri) {
		
		String s;
		
		// Each matched case has its own MIME type: a directory type for the whole table, an item
		// type for one row, and the suggestion type for searches.
		switch(kUriMatcher.match(uri))
		{
			case GENERAL:
				s = ContentDescriptor.GENERAL_CONTENT_TYPE;
				break;
			case SPECIFIC:
				s = ContentDescriptor.SPECIFIC_CONTENT_TYPE;
				break;
			case SEARCH:
				s = SearchManager.SUGGEST_MIME_TYPE;
				break;
			default:
				throw new IllegalArgumentException("unable to find the uri" + uri);
		}
		
		return s;
	}
	@Override
	public Uri insert(Uri uri, ContentValues values) {
		return null;
	}
	@Override
	public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
		return 0;
	}
}
