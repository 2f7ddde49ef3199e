/*
 * Builds the launcher cards from three parallel resource arrays and LauncherOpener.PACKAGES, all
 * read at the same index. The adapter calls back onItemSelected with the tapped position, which
 * picks the matching LauncherOpener method.
 */
package com.go.launcherex.theme.kxnt.glasklart.fragment;

import android.content.res.TypedArray;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.go.launcherex.theme.kxnt.glasklart.R;
import com.go.launcherex.theme.kxnt.glasklart.fragment.adapter.AppInfo;
import com.go.launcherex.theme.kxnt.glasklart.fragment.adapter.LauncherAdapter;
import com.go.launcherex.theme.kxnt.glasklart.fragment.adapter.OnItemSelectListener;
import com.go.launcherex.theme.kxnt.glasklart.util.LauncherOpener;

/**
 * The Apply screen: one card per launcher (name, icon, how to apply, whether it is installed); a
 * tap applies the theme in that launcher.
 */
public final class ApplyFragment extends Fragment implements OnItemSelectListener {

    @Override
    public final View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_launcher, container, false);
        // details, icons and PACKAGES must each have at least as many entries as launchers; a
        // shorter one makes the loop fail by index.
        String[] launchers = getResources().getStringArray(R.array.launchers);
        String[] details = getResources().getStringArray(R.array.launchersDetails_help);
        // getResourceId gives -1 for an entry that is not a resource.
        TypedArray icons = getResources().obtainTypedArray(R.array.launchersIcons_help);
        LauncherAdapter adapter = new LauncherAdapter(getActivity());
        for (int i = 0; i < launchers.length; i++) {
            // Whether a launcher is installed is checked only here, so the card's status changes
            // only when the view is created again.
            adapter.items.add(new AppInfo(launchers[i], icons.getResourceId(i, -1), details[i],
                    getString(LauncherOpener.isInstalled(getActivity(), LauncherOpener.PACKAGES[i])
                            ? R.string.launcher_installed : R.string.launcher_not_installed)));
        }
        // The resource ids are already copied into AppInfo, so the array can be recycled after the
        // loop.
        icons.recycle();
        // Set before the adapter goes to the list, so taps are delivered from the first bind.
        adapter.listener = this;
        ((RecyclerView) view.findViewById(R.id.launcher_list)).setAdapter(adapter);
        return view;
    }

    /**
     * Positions follow R.array.launchers.
     */
    @Override
    public final void onItemSelected(int position) {
        // The cases must follow the order of R.array.launchers. Position 15 and any later one all
        // open TSF through default.
        switch (position) {
        case 0: LauncherOpener.openAction(getActivity()); break;
        case 1: LauncherOpener.openAdw(getActivity()); break;
        case 2: LauncherOpener.openAdwex(getActivity()); break;
        case 3: LauncherOpener.openApex(getActivity()); break;
        case 4: LauncherOpener.openAtom(getActivity()); break;
        case 5: LauncherOpener.openAviate(getActivity()); break;
        case 6: LauncherOpener.openGo(getActivity()); break;
        case 7: LauncherOpener.openInspire(getActivity()); break;
        case 8: LauncherOpener.openKkLauncher(getActivity()); break;
        case 9: LauncherOpener.openLucid(getActivity()); break;
        case 10: LauncherOpener.openNext(getActivity()); break;
        case 11: LauncherOpener.openNine(getActivity()); break;
        case 12: LauncherOpener.openNova(getActivity()); break;
        case 13: LauncherOpener.openSolo(getActivity()); break;
        case 14: LauncherOpener.openSmart(getActivity()); break;
        default: LauncherOpener.openTsf(getActivity()); break;
        }
    }
}
