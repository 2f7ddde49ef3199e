/*
 * Callback that receives the adapter position of a clicked launcher card.
 */
package com.go.launcherex.theme.kxnt.glasklart.fragment.adapter;

public interface OnItemSelectListener
{
  void onItemSelected(int position);
}
