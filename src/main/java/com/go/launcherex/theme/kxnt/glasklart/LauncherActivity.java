package com.go.launcherex.theme.kxnt.glasklart;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

public class LauncherActivity
  extends FragmentActivity
{
  @Override
  public void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    // Forwards to MainActivity each time this activity is created, and leaves the back stack.
    super.startActivity(new Intent(this, MainActivity.class));
    finish();
  }
}
