/*
 * Supplies five icon-grid pages and their titles. For positions 0 to 4, a(position) returns a new
 * IconGridFragment whose Bundle carries one of IconTask's five section lists under "icons_base",
 * and b(position) returns the matching icon_section string. getCount fixes the count at 5, so both
 * switches must keep one case per position.
 */
package com.go.launcherex.theme.kxnt.glasklart.fragment.adapter;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.ag;
import android.support.v4.app.ao;

import com.go.launcherex.theme.kxnt.glasklart.R;
import com.go.launcherex.theme.kxnt.glasklart.core.icon.IconTask;
import com.go.launcherex.theme.kxnt.glasklart.fragment.icons.grid.IconGridFragment;

public final class IconPagerAdapter extends ao {
    ag fragmentManager;
    Context context;

    public IconPagerAdapter(ag fm, Context c) {
    	super(fm);
    	this.fragmentManager = fm;
    	this.context = c;
    }

    @Override
    public final Fragment a(int position) {
        // A fresh fragment and Bundle are built on every call; position 2, for example, yields a
        // fragment whose Bundle holds IconTask.section3Icons.
        Bundle bundle = new Bundle();
        Fragment fragment = null;
    	switch(position) {
    	// Any position outside 0 to 4 falls through here, and the method returns null.
    	default:
    		break;
    	case 0:
    		fragment = new IconGridFragment();
    		bundle.putSerializable("icons_base", IconTask.section1Icons);
    		fragment.e(bundle);
    		break;
    	case 1:
    		fragment = new IconGridFragment();
    		bundle.putSerializable("icons_base", IconTask.section2Icons);
    		fragment.e(bundle);
    		break;
    	case 2:
    		fragment = new IconGridFragment();
    		bundle.putSerializable("icons_base", IconTask.section3Icons);
    		fragment.e(bundle);
    		break;
    	case 3:
    		fragment = new IconGridFragment();
    		bundle.putSerializable("icons_base", IconTask.section4Icons);
    		fragment.e(bundle);
    		break;
    	case 4:
    		fragment = new IconGridFragment();
    		bundle.putSerializable("icons_base", IconTask.section5Icons);
    		fragment.e(bundle);
    		break;
    	}
    	return fragment;
    }

    @Override
    public final CharSequence b(int position) {
        switch(position) {
        case 0:
            return this.context.getString(R.string.icon_section1);
        case 1:
            return this.context.getString(R.string.icon_section2);
        case 2:
            return this.context.getString(R.string.icon_section3);
        case 3:
            return this.context.getString(R.string.icon_section4);
        case 4:
            return this.context.getString(R.string.icon_section5);
        // Out-of-range positions get a null title.
        default:
            break;
        }
        return null;
    }

    @Override
    public final int getCount() {
        // Raising this without adding cases to both switches makes the extra pages null.
        return 5;
    }
}
