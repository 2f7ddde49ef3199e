/*
 * Lets the user pick how many hours ArtSource waits between wallpapers. Labels and hour values
 * come from two parallel resource arrays. On open, the row matching the stored value is checked. A
 * click stores that row's hours in the muzei preferences file, which ArtSource reads back through
 * getIntervalMillis.
 */
package com.go.launcherex.theme.kxnt.glasklart.muzei;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.go.launcherex.theme.kxnt.glasklart.R;

/**
 * Muzei settings: a single-choice list of how often {@link ArtSource} moves to the next
 * wallpaper; the choice is stored at once.
 */
public class MuzeiSettings extends Activity implements AdapterView.OnItemClickListener {
    static final String PREFS_FILE = "muzei";
    static final String KEY_INTERVAL_HOURS = "interval_hours";
    static final int DEFAULT_INTERVAL_HOURS = 24;
    private int[] hours;

    static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS_FILE, Context.MODE_PRIVATE);
    }

    /** The chosen interval between two wallpapers, in ms. */
    static long getIntervalMillis(Context context) {
        // The int hours are promoted to long by the multiplication with HOUR_IN_MILLIS, so the
        // default 24 gives 86,400,000 ms and large values cannot overflow int.
        return prefs(context).getInt(KEY_INTERVAL_HOURS, DEFAULT_INTERVAL_HOURS) * DateUtils.HOUR_IN_MILLIS;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_muzei_settings);
        // Kept in a field because onItemClick maps the clicked row to its hours through this
        // array.
        hours = getResources().getIntArray(R.array.muzei_interval_hours);
        ListView list = (ListView) findViewById(R.id.muzei_intervals);
        list.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_single_choice,
                getResources().getStringArray(R.array.muzei_interval_names)));
        // A stored value with no match in the hours array leaves no row checked. A value that
        // appears more than once checks each matching row.
        int current = prefs(this).getInt(KEY_INTERVAL_HOURS, DEFAULT_INTERVAL_HOURS);
        for (int i = 0; i < hours.length; i++) {
            if (hours[i] == current) {
                list.setItemChecked(i, true);
            }
        }
        list.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position indexes hours directly, so muzei_interval_names and muzei_interval_hours need
        // the same order and length.
        prefs(this).edit().putInt(KEY_INTERVAL_HOURS, hours[position]).apply();
    }
}
