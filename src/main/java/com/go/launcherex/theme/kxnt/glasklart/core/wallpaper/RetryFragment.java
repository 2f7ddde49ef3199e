package com.go.launcherex.theme.kxnt.glasklart.core.wallpaper;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.go.launcherex.theme.kxnt.glasklart.MainActivity;
import com.go.launcherex.theme.kxnt.glasklart.R;
import com.go.launcherex.theme.kxnt.glasklart.ThemeApp;
import com.go.launcherex.theme.kxnt.glasklart.fragment.WallpaperListFragment;

/**
 * Shown while the wallpaper manifest has not been fetched: Retry fetches it again and, once it
 * has arrived, shows the grid of the first wallpaper set.
 */
public class RetryFragment extends Fragment implements View.OnClickListener, Runnable {
    /** How often the fetched list is looked for after a retry, in ms. */
    private static final int POLL_MS = 200;
    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public final View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_retry, container, false);
        view.findViewById(R.id.retry).setOnClickListener(this);
        return view;
    }

    @Override
    public final void onClick(View v) {
        // Drops a pending poll so that repeated taps keep a single polling loop.
        handler.removeCallbacks(this);
        ThemeApp.fetchWallpaperManifest();
        handler.postDelayed(this, POLL_MS);
    }

    /**
     * Waits, while this screen is shown, for the fetch to fill WallpaperHolder.list, then replaces
     * this screen with the list of the first set, as MainActivity does.
     */
    @Override
    public final void run() {
        // Stops polling once detached, so no transaction runs without an activity.
        if (!isAdded()) {
            return;
        }
        // Polls every POLL_MS with no limit until a fetch fills the list.
        if (WallpaperHolder.list == null) {
            handler.postDelayed(this, POLL_MS);
            return;
        }
        // The first set in manifest order is the one shown.
        MainActivity.selectedWallpaper = WallpaperHolder.list.get(0);
        Fragment frag = new WallpaperListFragment();
        Bundle args = new Bundle();
        // Passed as arguments so the list survives the fragment being recreated.
        args.putSerializable("WallpaperFrag_data", MainActivity.selectedWallpaper.entries);
        frag.e(args);
        C.a().b(frag, "wallpaper").c();
    }
}
