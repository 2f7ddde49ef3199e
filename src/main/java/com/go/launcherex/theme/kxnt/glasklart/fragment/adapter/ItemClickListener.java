/*
 * Click handler bound to one card: it reports the position captured at bind time to the
 * LauncherAdapter's listener, and does nothing if no listener is set.
 */
package com.go.launcherex.theme.kxnt.glasklart.fragment.adapter;

import android.view.View;

final class ItemClickListener implements View.OnClickListener {
	final LauncherAdapter adapter;
	final int position;
	
	ItemClickListener(LauncherAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}
	
	@Override
	public final void onClick(View view) {
		if (adapter.listener != null)
			adapter.listener.onItemSelected(position);
	}
}
