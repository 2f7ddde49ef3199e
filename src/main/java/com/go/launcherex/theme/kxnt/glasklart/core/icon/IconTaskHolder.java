/*
 * Runs on AsyncTask's worker thread. Each section keeps its typed array's order and duplicates.
 * The merged list keeps only the first occurrence of each icon, in section order. Results reach
 * readers only through IconTask's static fields.
 */
package com.go.launcherex.theme.kxnt.glasklart.core.icon;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.AsyncTask;

import com.go.launcherex.theme.kxnt.glasklart.R;

import java.util.ArrayList;

/**
 * Loads the icon pack from the typed arrays icons_section1..5 into IconTask's sections; all icons
 * of the five sections, each once, go into IconTask.loadedIcons.
 */
public final class IconTaskHolder extends AsyncTask<Void, Void, Void> {
    /**
     * Must be set before execute: read dereferences it on the worker thread.
     */
    public Context context;

    @Override
    protected Void doInBackground(Void... params) {
        IconTask.section1Icons = read(R.array.icons_section1);
        IconTask.section2Icons = read(R.array.icons_section2);
        IconTask.section3Icons = read(R.array.icons_section3);
        IconTask.section4Icons = read(R.array.icons_section4);
        IconTask.section5Icons = read(R.array.icons_section5);
        ArrayList<Integer> all = new ArrayList<Integer>();
        for (ArrayList<Integer> section : new ArrayList[] {IconTask.section1Icons, IconTask.section2Icons,
                IconTask.section3Icons, IconTask.section4Icons, IconTask.section5Icons}) {
            for (Integer icon : section) {
                // contains scans the list, so merging is quadratic in the icon count. Sections [a,
                // b] and [b, c] give [a, b, c].
                if (!all.contains(icon)) {
                    all.add(icon);
                }
            }
        }
        // Assigned after all five sections, so a non-null loadedIcons means every section is
        // already set.
        IconTask.loadedIcons = all;
        return null;
    }

    private ArrayList<Integer> read(int arrayId) {
        TypedArray icons = context.getResources().obtainTypedArray(arrayId);
        ArrayList<Integer> list = new ArrayList<Integer>();
        for (int i = 0; i < icons.length(); i++) {
            // An entry that is not a resource reference is stored as 0.
            list.add(icons.getResourceId(i, 0));
        }
        icons.recycle();
        return list;
    }
}
