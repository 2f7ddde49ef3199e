package com.lantemex.lib.core;

/**
 * Constants shared by the image loader classes.
 */
public final class ImageLoaderConstants
{
  /** Log tag of every message Logger writes. */
  public static final String LOG_TAG = "ImageLoader";
  
  /**
   * Never instantiated; holds constants only.
   */
  private ImageLoaderConstants() {}
}
