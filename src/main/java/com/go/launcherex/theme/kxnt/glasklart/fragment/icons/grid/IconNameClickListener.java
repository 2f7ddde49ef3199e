/*
 * Click handler for icons outside pick mode. It queries IconDatabase for the icon id and shows an
 * IconNameDialog, using the suggestion text column as the name. Any exception in the lookup or the
 * dialog, including a null cursor, shows a short toast instead, and a non-null cursor is closed
 * either way.
 */
package com.go.launcherex.theme.kxnt.glasklart.fragment.icons.grid;

import android.app.SearchManager;
import android.database.Cursor;
import android.view.View;
import android.widget.Toast;

import com.go.launcherex.theme.kxnt.glasklart.core.icon.IconDatabase;
import com.go.launcherex.theme.kxnt.glasklart.dialog.IconNameDialog;

final class IconNameClickListener implements View.OnClickListener {
	final IconGridFragment fragment;
	final Integer icon;
	
	IconNameClickListener(IconGridFragment fragment, Integer icon) {
		this.fragment = fragment;
		this.icon = icon;
	}

	@Override
	public final void onClick(View v) {
		// The instance is not kept; only the constructor call runs before the static query.
		new IconDatabase(fragment.D);
		Cursor query = IconDatabase.queryIcon(icon);
		try {
			String name = query.getString(query.getColumnIndex(SearchManager.SUGGEST_COLUMN_TEXT_1));
			IconNameDialog dialog = new IconNameDialog(icon, name);
			dialog.a(fragment.C, "Dialog");
		} catch (Exception e) {
			Toast.makeText(fragment.D, "No name for this icon!", Toast.LENGTH_SHORT).show();
		} finally {
			if (query != null) {
				query.close();
			}
		}
	}
}
