/*
 * Builds the drawer rows from NavItem objects, choosing a layout by item type and caching child
 * views in a holder kept as the row's tag. Menu items are styled on every bind from two inputs:
 * whether their position is checked in the static drawer list, and the stored theme mode. The
 * checked row gets bold theme-coloured text, a selection background and a theme-tinted icon. Other
 * rows get normal text, a transparent background and a per-theme tint. Item types double as view
 * type ids, so the list recycles a row only into an item of the same type.
 */
package com.go.launcherex.theme.kxnt.glasklart.fragment.drawer;

import android.content.Context;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.go.launcherex.theme.kxnt.glasklart.R;
import com.go.launcherex.theme.kxnt.glasklart.util.ThemePrefs;

/**
 * ArrayAdapter for navigation drawer
 */ 
public final class NavDrawerAdapter extends ArrayAdapter {

	/**
	 * Used on every bind for resources and the stored theme mode.
	 */
	public Context context;
	private LayoutInflater inflater;
		
	/**
	 * The base adapter keeps the objects array, and getItem reads it back by position.
	 */
	public NavDrawerAdapter(Context context, NavItem[] objects) {
		// Use the menu item layout as default
		super(context, R.layout.activity_drawer_item_left, objects);
		this.context = context;
		inflater = LayoutInflater.from(context);
	}

	@Override
	public final View getView(int position, View row, ViewGroup container) {
		// A recycled row arrives only for this same type, because getItemViewType returns the
		// item's type, so the tag cast below matches.
		NavItem item = (NavItem) getItem(position);
		NavMenuItemViewHolder navMenuItemViewHolder = null;
		NavSectionViewHolder navSectionViewHolder = null;
		NavSubItemViewHolder navSubItemViewHolder = null;
		
		if (item.getType() == NavItem.MENU_ITEM) {
			NavMenuItem navMenuItem = (NavMenuItem) item;
			
			// A new row is inflated once and its views are cached in the tag; recycled rows reuse
			// that holder.
			if (row ==null) {
				row = inflater.inflate(R.layout.activity_drawer_item_left, container, false);
				
				TextView label = (TextView) row.findViewById(R.id.navmenuitem_label);
				LinearLayout background = (LinearLayout) row.findViewById(R.id.navmenuitem_back);
				ImageView iconView = (ImageView) row.findViewById(R.id.navmenuitem_icon);
				
				navMenuItemViewHolder = new NavMenuItemViewHolder();
				navMenuItemViewHolder.label = label;
				navMenuItemViewHolder.icon = iconView;
				navMenuItemViewHolder.background = background;
				row.setTag(navMenuItemViewHolder);
			} else {
				navMenuItemViewHolder = (NavMenuItemViewHolder) row.getTag();
			}
			// Read on every bind, so a theme change shows as soon as rows are redrawn.
			int theme = ThemePrefs.getThemeMode(context);
			// Highlight selected drawer item
			if (NavDrawerActivity.drawerList.isItemChecked(position)) {
				navMenuItemViewHolder.label.setTextColor(context.getResources().getColor(R.color.theme));
				navMenuItemViewHolder.label.setTypeface(null, Typeface.BOLD);
				// Themes 0 and 2 count as light.
				if (theme == 0 || theme == 2) {
					navMenuItemViewHolder.background.setBackgroundColor(context.getResources().getColor(R.color.drawer_selected_dark));
				} else {
					navMenuItemViewHolder.background.setBackgroundColor(context.getResources().getColor(R.color.drawer_selected_light));
				}
				Drawable themeDrawable = context.getResources().getDrawable(navMenuItem.iconRes);
				navMenuItemViewHolder.icon.setImageDrawable(tintDrawable(themeDrawable, context.getResources().getColor(R.color.theme)));

			} else {
				// Style unselected drawer item
				if (theme == 2 || theme == 0) {
					// Use black text for light theme
					navMenuItemViewHolder.label.setTextColor(context.getResources().getColor(R.color.black));
					// Show transparent background for light theme
					navMenuItemViewHolder.background.setBackgroundColor(context.getResources().getColor(R.color.transparent));
					navMenuItemViewHolder.label.setTypeface(null, Typeface.NORMAL);
					Drawable themeDrawable = context.getResources().getDrawable(navMenuItem.iconRes);
					navMenuItemViewHolder.icon.setImageDrawable(tintDrawable(themeDrawable, context.getResources().getColor(R.color.drawer_icon_dark)));
				} else {
					// Use white text for dark theme
					navMenuItemViewHolder.label.setTextColor(context.getResources().getColor(R.color.white));
					// Show transparent background for dark theme
					navMenuItemViewHolder.background.setBackgroundColor(context.getResources().getColor(R.color.transparent));
					navMenuItemViewHolder.label.setTypeface(null, Typeface.NORMAL);
					Drawable themeDrawable = context.getResources().getDrawable(navMenuItem.iconRes);
					navMenuItemViewHolder.icon.setImageDrawable(tintDrawable(themeDrawable, context.getResources().getColor(R.color.white)));
				}

			}
			// The label is set after styling in both branches, since a recycled row may still show
			// another item's text.
			navMenuItemViewHolder.label.setText(navMenuItem.label);
		} else if (item.getType() == NavItem.SUBMENU_ITEM) {
		NavMenuSecondaryItem navSubItem = (NavMenuSecondaryItem) item;
			if (row == null) {
				row = inflater.inflate(R.layout.activity_drawer_subitem_left, container, false);
				TextView label = (TextView) row.findViewById(R.id.navmenuitem_label);
				navSubItemViewHolder = new NavSubItemViewHolder();
				navSubItemViewHolder.label = label;
				row.setTag(navSubItemViewHolder);
			} else {
				navSubItemViewHolder = (NavSubItemViewHolder) row.getTag();
			}
			navSubItemViewHolder.label.setText(navSubItem.label);

		} else if (item.getType() == NavItem.SECTION_ITEM) {
			NavMenuSection navSectionItem = (NavMenuSection) item;

			if (row == null) {
				row = inflater.inflate(R.layout.activity_drawer_section, container, false);
				TextView label = (TextView) row.findViewById(R.id.navmenusection_label);

				navSectionViewHolder = new NavSectionViewHolder(this);
				navSectionViewHolder.label = label;
				row.setTag(navSectionViewHolder);
			} else {        
				navSectionViewHolder = (NavSectionViewHolder) row.getTag();
			}
			navSectionViewHolder.label.setText(navSectionItem.label);
		} else if (item.getType() == NavItem.HEADER_ITEM){

			// Header rows need no holder: nothing is bound, so a recycled header is returned as it
			// is.
			if (row == null) {
				row = inflater.inflate(R.layout.activity_drawer_header_left, container, false);
			}
		} else {
			row = null;
		}
		return row;
	}

	/**
	 * Replaces every pixel's colour with the given RGB through the matrix's offset column and
	 * keeps the pixel's alpha. The divisions are integer, so each channel comes out as its 0 to
	 * 255 value. For 0xFF2196F3, red is 0x210000 / 0xFFFF = 33, green is 0x9600 / 0xFF = 150 and
	 * blue is 0xF3 = 243, giving a flat (33, 150, 243) silhouette. The colour's own alpha is
	 * ignored. The filter is set on the passed drawable, which is then returned.
	 */
	private static Drawable tintDrawable(Drawable d, int color) {
		float r = (color & 0xFF0000) / 0xFFFF;
		float g = (color & 0xFF00) / 0xFF;
		float b = color & 0xFF;
		float[] matrix = { 0, 0, 0, 0, r
				, 0, 0, 0, 0, g
				, 0, 0, 0, 0, b
				, 0, 0, 0, 1, 0 };
		d.setColorFilter(new ColorMatrixColorFilter(matrix));
		return d;
	}

	@Override
	public final int getViewTypeCount() {
		// The types are 0, 1, 2 and 4, and each must be below this count, so 5 leaves room for
		// type 4; slot 3 goes unused.
		return 5;
	}

	@Override
	public final int getItemViewType(int position) {
		return ((NavItem) getItem(position)).getType();
	}

	@Override
	public final boolean isEnabled(int position) {
		// Headers report false, so their rows cannot be clicked or checked.
		return ((NavItem) getItem(position)).isEnabled();
	}
}
