/*
 * No-op ImageLoadingListener, so subclasses override only the events they need.
 */
package com.lantemex.lib.core.listener;

import android.graphics.Bitmap;

public class SimpleImageLoadingListener
  implements ImageLoadingListener
{
  @Override
  public void onLoadingStarted() {}
  
  @Override
  public void onLoadingCancelled() {}
  
  @Override
  public void onLoadingComplete(Bitmap loadedImage) {}
}
