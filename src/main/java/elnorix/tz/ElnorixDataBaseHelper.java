package elnorix.tz;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.IOException;
import java.io.InputStream;
import java.util.Scanner;

/**
 * Holds the table named in ContentDescriptor. The asset elnorix.sql builds it, one statement a
 * line.
 */
public class ElnorixDataBaseHelper extends SQLiteOpenHelper {

	private static final String DB_NAME = "elnorix.db";
	private static final String SCRIPT = "elnorix.sql";

	private final Context context;
	private String script;

	public ElnorixDataBaseHelper(Context context) {
		super(context, DB_NAME, null, 1);
		this.context = context;
	}

	/**
	 * Builds the database from the script on the first start and leaves it alone after that.
	 */
	public void createDataBase() throws IOException {
		if (context.getDatabasePath(DB_NAME).exists()) {
			return;
		}
		InputStream in = context.getAssets().open(SCRIPT);
		try {
			script = new Scanner(in, "UTF-8").useDelimiter("\\A").next();
		} finally {
			in.close();
		}
		// Opening the new database runs onCreate with the script.
		getWritableDatabase();
		script = null;
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		for (String statement : script.split(";\n")) {
			if (statement.trim().length() > 0) {
				db.execSQL(statement);
			}
		}
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}
}
