package com.go.launcherex.theme.kxnt.glasklart.core.icon;

import android.app.SearchManager;
import android.content.ContentValues;
import android.content.Context;
import android.content.res.TypedArray;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.go.launcherex.theme.kxnt.glasklart.R;

/**
 * Names of the icon pack's icons: one row per drawable id, named after the drawable
 * ("icon_red_apple" is "Red Apple"), in the columns the search suggestions use. The database is
 * kept in memory and filled from the resources when opened, so it always matches them.
 */
public final class IconDatabase extends SQLiteOpenHelper {
    static final String TABLE = "icons";
    private static IconDatabase instance;
    private final Context context;

    /**
     * Also makes this helper the one queryIcon reads.
     */
    public IconDatabase(Context context) {
        // A null name gives an in-memory SQLite database, so onCreate refills it on every new
        // helper. The application context avoids holding on to an activity.
        super(context.getApplicationContext(), null, null, 1);
        this.context = context.getApplicationContext();
        // The last helper built replaces the one that queryIcon and getInstance return.
        instance = this;
    }

    public static IconDatabase getInstance(Context context) {
        if (instance == null) {
            new IconDatabase(context);
        }
        return instance;
    }

    /**
     * The row of the icon with this drawable id, already on that row (empty if there is none).
     */
    public static Cursor queryIcon(int iconId) {
        // Needs a helper to exist first, through getInstance or the provider.
        Cursor cursor = instance.getReadableDatabase().query(TABLE, null,
                SearchManager.SUGGEST_COLUMN_ICON_1 + " = ?", new String[] {String.valueOf(iconId)},
                null, null, null);
        // moveToFirst fails when no row matches, so callers must check the count before reading.
        cursor.moveToFirst();
        return cursor;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + TABLE + " (_id INTEGER PRIMARY KEY, "
                + SearchManager.SUGGEST_COLUMN_TEXT_1 + " TEXT, " + SearchManager.SUGGEST_COLUMN_ICON_1 + " INTEGER)");
        for (int section : new int[] {R.array.icons_section1, R.array.icons_section2, R.array.icons_section3,
                R.array.icons_section4, R.array.icons_section5}) {
            TypedArray icons = context.getResources().obtainTypedArray(section);
            for (int i = 0; i < icons.length(); i++) {
                int id = icons.getResourceId(i, 0);
                StringBuilder name = new StringBuilder();
                // Only a leading "icon_" is removed. Each word between underscores gets an
                // upper-case first letter.
                for (String word : context.getResources().getResourceEntryName(id).replaceFirst("^icon_", "")
                        .split("_")) {
                    name.append(name.length() > 0 ? " " : "").append(Character.toUpperCase(word.charAt(0)))
                            .append(word.substring(1));
                }
                ContentValues row = new ContentValues();
                // _id is the drawable id, so the provider's icon/<id> Uri finds the row by primary
                // key.
                row.put("_id", id);
                row.put(SearchManager.SUGGEST_COLUMN_TEXT_1, name.toString());
                row.put(SearchManager.SUGGEST_COLUMN_ICON_1, id);
                // An icon listed in several sections keeps its first row.
                db.insertWithOnConflict(TABLE, null, row, SQLiteDatabase.CONFLICT_IGNORE);
            }
            // The TypedArray goes back for reuse here, so it must not be read after this.
            icons.recycle();
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
