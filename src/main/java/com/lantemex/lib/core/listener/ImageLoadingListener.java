package com.lantemex.lib.core.listener;

import android.graphics.Bitmap;

/**
 * Callbacks for one image load: it starts, then ends either cancelled or complete with the bitmap.
 */
public abstract interface ImageLoadingListener
{
  public abstract void onLoadingStarted();
  
  public abstract void onLoadingCancelled();
  
  public abstract void onLoadingComplete(Bitmap paramBitmap);
}
