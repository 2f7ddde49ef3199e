/*
 * Shows a two-line settings list in which row i pairs firstLines[i] with secondLines[i]. The row
 * count comes from firstLines, which is handed to ArrayAdapter, so secondLines must be at least as
 * long.
 */
package com.go.launcherex.theme.kxnt.glasklart.fragment.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.go.launcherex.theme.kxnt.glasklart.R;

public final class SettingsListAdapter extends ArrayAdapter {
    private final Context context;
    private final String[] firstLines;
    private final String[] secondLines;
    
    public SettingsListAdapter(Context context, String[] firstLines, String[] secondLines) {
        super(context, R.layout.fragment_settings_list_item, firstLines);
        this.context = context;
        this.firstLines = firstLines;
        this.secondLines = secondLines;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // A row is inflated on every call; passing parent with false gives it the parent's layout
        // params without attaching it, which the ListView does itself.
        View rowView = inflater.inflate(R.layout.fragment_settings_list_item, parent, false);
        if (rowView != null) {
	        TextView firstLine = (TextView) rowView.findViewById(R.id.firstLine);
	        TextView secondLine = (TextView) rowView.findViewById(R.id.secondLine);
	        firstLine.setText(firstLines[position]);
	        secondLine.setText(secondLines[position]);
        }

        return rowView;
    }
}
