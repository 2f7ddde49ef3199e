package com.go.launcherex.theme.kxnt.glasklart.fragment.adapter;

public abstract interface OnItemSelectListener
{
  public abstract void onItemSelected(int position);
}
