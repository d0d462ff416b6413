/*
 * IDs live in a one-column table keyed on the ID, so each is stored at most once. containsId,
 * addId and removeId each run a single query against it through SQLiteOpenHelper.
 */
package com.lorvotec.storage.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Local cache of the feed entry IDs that were already handled.
 * Each call closes the database, as the callers make a helper for each check.
 */
public class FeedDatabaseHelper extends SQLiteOpenHelper {

	private static final String TABLE = "entries";
	private static final String ID_COLUMN = "id";

	public FeedDatabaseHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
		super(context, name, factory, version);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL("CREATE TABLE " + TABLE + " (" + ID_COLUMN + " TEXT PRIMARY KEY)");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}

	/**
	 * @param id The entry ID to look for.
	 * @return true if the ID is stored.
	 */
	public boolean containsId(String id) {
		Cursor cursor = getReadableDatabase().query(TABLE, new String[] { ID_COLUMN },
				ID_COLUMN + " = ?", new String[] { id }, null, null, null);
		try {
			// True when at least one row matches; an ID that isn't stored gives an empty cursor
			// and false.
			return cursor.moveToFirst();
		} finally {
			cursor.close();
			close();
		}
	}

	/**
	 * @param id The entry ID to store.
	 */
	public void addId(String id) {
		ContentValues values = new ContentValues();
		values.put(ID_COLUMN, id);
		// For an ID already stored, the primary key makes the insert fail; SQLiteDatabase.insert
		// then returns -1 instead of throwing, so the table stays as it was.
		getWritableDatabase().insert(TABLE, null, values);
		close();
	}

	/**
	 * @param id The entry ID to forget.
	 */
	public void removeId(String id) {
		getWritableDatabase().delete(TABLE, ID_COLUMN + " = ?", new String[] { id });
		close();
	}
}
