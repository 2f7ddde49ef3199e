/*
 * Serves the names in IconDatabase to Android search: onCreate opens the helper, and query
 * branches on the UriMatcher code of the Uri. A suggestion query returns each matching row's name,
 * drawable id and an intent data Uri built from its _id, and that Uri leads back into the ICON
 * branch, which returns the single row. Writes are refused.
 */
package com.go.launcherex.theme.kxnt.glasklart.core.icon;

import android.app.SearchManager;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.net.Uri;

/**
 * Search suggestions from the icon database: icons whose name contains the search text, each
 * opening content://AUTHORITY/icon/&lt;drawable id&gt;; a query of that Uri returns the icon's row.
 */
public final class IconSuggestionProvider extends ContentProvider {
    public static final String AUTHORITY = "com.go.launcherex.theme.kxnt.glasklart.IconSuggestionProvider";
    private static final int SUGGEST = 1;
    private static final int ICON = 2;
    private static final UriMatcher matcher = new UriMatcher(UriMatcher.NO_MATCH);
    private IconDatabase database;

    static {
        // The bare suggest path and the suggest path with one more segment (the typed text) both
        // count as SUGGEST.
        matcher.addURI(AUTHORITY, SearchManager.SUGGEST_URI_PATH_QUERY, SUGGEST);
        matcher.addURI(AUTHORITY, SearchManager.SUGGEST_URI_PATH_QUERY + "/*", SUGGEST);
        // "#" matches only digits, so a path such as icon/abc is NO_MATCH and query throws.
        matcher.addURI(AUTHORITY, "icon/#", ICON);
    }

    @Override
    public boolean onCreate() {
        // IconDatabase's constructor also stores itself as the instance queryIcon reads, so after
        // this line queryIcon uses this provider's helper.
        database = new IconDatabase(getContext());
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs,
            String sortOrder) {
        // An unmatched Uri gives NO_MATCH, which only the default case handles.
        switch (matcher.match(uri)) {
        case SUGGEST:
            // searchable.xml passes the text as the selection argument; otherwise it ends the path.
            String text = selectionArgs != null && selectionArgs.length > 0 ? selectionArgs[0]
                    : uri.getPathSegments().size() > 1 ? uri.getLastPathSegment() : "";
            return database.getReadableDatabase().rawQuery("SELECT _id, "
                    + SearchManager.SUGGEST_COLUMN_TEXT_1 + ", " + SearchManager.SUGGEST_COLUMN_ICON_1 + ", ? || _id AS "
                    + SearchManager.SUGGEST_COLUMN_INTENT_DATA + " FROM " + IconDatabase.TABLE + " WHERE "
                    + SearchManager.SUGGEST_COLUMN_TEXT_1 + " LIKE ? ORDER BY " + SearchManager.SUGGEST_COLUMN_TEXT_1,
                    new String[] {"content://" + AUTHORITY + "/icon/", "%" + text.trim() + "%"});
        case ICON:
            // The matcher guarantees the last segment is digits; _id holds the drawable id, so
            // this finds at most one row.
            return database.getReadableDatabase().query(IconDatabase.TABLE, null, "_id = ?",
                    new String[] {uri.getLastPathSegment()}, null, null, null);
        default:
            throw new IllegalArgumentException("Unknown Uri: " + uri);
        }
    }

    @Override
    public String getType(Uri uri) {
        // Any Uri not matched as SUGGEST, unmatched ones included, gets the single-icon item type.
        return matcher.match(uri) == SUGGEST ? SearchManager.SUGGEST_MIME_TYPE
                : "vnd.android.cursor.item/vnd." + AUTHORITY + ".icon";
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // The icon table is built from resources only, so inserts, deletes and updates all throw.
        throw new UnsupportedOperationException();
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException();
    }
}
