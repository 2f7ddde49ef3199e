/*
 * Callbacks that report an image load starting, being cancelled or finishing with its bitmap.
 */
package com.lantemex.lib.core.listener;

import android.graphics.Bitmap;

public interface ImageLoadingListener
{
  void onLoadingStarted();
  
  void onLoadingCancelled();
  
  void onLoadingComplete(Bitmap loadedImage);
}
