/*
 * Holds the names the provider and the activities share: authority, table and column names, the
 * base content URI and the MIME type strings. The authority here must equal the provider's
 * AUTHORITY, or BASE_URI would not reach that provider.
 */
package elnorix.tz;

import android.net.Uri;

public class ContentDescriptor {
	
	public static final String AUTHORITY  		 		= "elnorix.tz.AdapterContentProvider";
	public static final String TABLE_NAME 	     		= "sura_za_elnorix";
	public static final Uri    BASE_URI		     		= Uri.parse("content://"+ AUTHORITY + "/" + TABLE_NAME);
	/**
	 * Index into the URI path segments. Segment 0 is the table name, so 1 is the row id.
	 */
	public static final int    ROW_POS 			 		= 1;
	public static final String GENERAL_CONTENT_TYPE		= "vnd.android.cursor.dir/" + "vnd.elnorix.tz." + TABLE_NAME;
	public static final String SPECIFIC_CONTENT_TYPE 	= "vnd.android.cursor.item/" + "vnd.elnorix.tz." + TABLE_NAME;
	public static final String CHAPTER1_CONTENT			= "vnd.android.cursor.item/" + "vnd.elnorix.tz." + TABLE_NAME + "/" + "sura_no" + "/" + "1" + "/" + "#"; 
	public static final String CHAPTERS_CONTENT			= "vnd.android.cursor.item/" + "vnd.elnorix.tz." + TABLE_NAME + "/" + "sura_no";
	public static final String SEARCH_CONTENT_TYPE		= "vnd.android.cursor.dir/" + "vnd.elnorix.tz." + TABLE_NAME + "/" + "sura_no" + "/" + "sehemu_no" + "/" + "_id";
	
	public static final String KEY_ID 		= "_id";
	public static final String KEY_SEHEMU 	= "sehemu_no";
	public static final String SURA_NO 		= "sura_no";
	public static final String MAELEZO 		= "maelezo";
	public static final String IBARA_JINA	= "ibara_jn";
}
