/*
 * Computes decode sample sizes and display scale factors for images. Each sample size is also
 * limited by a square maximum bitmap size, read once from the OpenGL texture limit when the class
 * loads.
 */
package com.lantemex.lib.utils;

import android.opengl.GLES10;

import com.lantemex.lib.core.model.ImageScaleType;
import com.lantemex.lib.core.model.ImageSize;
import com.lantemex.lib.core.target.ImageAware;

public final class ImageSizeUtils
{
  private static ImageSize maxBitmapSize;
  
  static
  {
    int[] maxTextureSize = new int[1];
    GLES10.glGetIntegerv(GLES10.GL_MAX_TEXTURE_SIZE, maxTextureSize, 0);
    // If the query reports less than 2048, 2048 is used, so the cap is never smaller than 2048
    // square.
    int maxWidth = Math.max(maxTextureSize[0], 2048);
    int maxHeight = maxWidth;
    maxBitmapSize = new ImageSize(maxWidth, maxHeight);
  }
  
  /**
   * Falls back to the target size for each dimension on its own when the view reports zero or
   * less.
   */
  public static ImageSize getImageSize(ImageAware imageAware, ImageSize targetImageSize)
  {
    int width = imageAware.getWidth();
    if (width <= 0) {
      width = targetImageSize.width;
    }
    int height = imageAware.getHeight();
    if (height <= 0) {
      height = targetImageSize.height;
    }
    return new ImageSize(width, height);
  }
  
  public static int computeImageSampleSize(ImageSize srcSize, ImageSize targetSize, int viewScaleType, boolean powerOf2Scale)
  {
    int srcWidth = srcSize.width;
    int srcHeight = srcSize.height;
    int targetWidth = targetSize.width;
    int targetHeight = targetSize.height;
    int scale = 1;
    // viewScaleType must be 1 or greater and index into the mapping. Mapped values other than 1
    // and 2 keep scale 1.
    switch (ScaleTypeSwitchMap.MAPPING[(viewScaleType - 1)])
    {
    case 1: 
      if (powerOf2Scale)
      {
        int halfWidth = srcWidth / 2;int halfHeight = srcHeight / 2;
        // Doubles until the whole image fits. With src 4000x3000 and target 500x500, the halves
        // are 2000x1500 and scale goes 2, then 4, where 500 and 375 no longer exceed 500. The
        // non-power-of-2 branch gives max(8, 6) = 8.
        while ((halfWidth / scale > targetWidth) || (halfHeight / scale > targetHeight)) {
          scale *= 2;
        }
      }
      else
      {
        // Target dimensions must be nonzero here, or the integer division throws.
        scale = Math.max(srcWidth / targetWidth, srcHeight / targetHeight);
      }
      break;
    case 2: 
      if (powerOf2Scale)
      {
        int halfWidth = srcWidth / 2;int halfHeight = srcHeight / 2;
        // Stops as soon as either side fits. With the same 4000x3000 and 500x500 example the
        // result is 4; the non-power-of-2 branch gives min(8, 6) = 6.
        while ((halfWidth / scale > targetWidth) && (halfHeight / scale > targetHeight)) {
          scale *= 2;
        }
      }
      else
      {
        scale = Math.min(srcWidth / targetWidth, srcHeight / targetHeight);
      }
      break;
    }
    // Integer division yields 0 when the source is smaller than the target, so 0 is clamped to 1.
    if (scale < 1) {
      scale = 1;
    }
    scale = considerMaxTextureSize(srcWidth, srcHeight, scale, powerOf2Scale);
    
    return scale;
  }
  
  private static int considerMaxTextureSize(int srcWidth, int srcHeight, int scale, boolean powerOf2)
  {
    int maxWidth = maxBitmapSize.width;
    int maxHeight = maxBitmapSize.height;
    // Raises scale until the decoded size fits the cap. With src 8000x1000, a cap of 2048 and
    // linear steps, 8000 divided by 1, 2 and 3 is still too wide; at 4 the width is 2000, so the
    // result is 4.
    while ((srcWidth / scale > maxWidth) || (srcHeight / scale > maxHeight)) {
      if (powerOf2) {
        scale *= 2;
      } else {
        scale++;
      }
    }
    return scale;
  }
  
  public static int computeMinImageSampleSize(ImageSize srcSize)
  {
    int srcWidth = srcSize.width;
    int srcHeight = srcSize.height;
    int targetWidth = maxBitmapSize.width;
    int targetHeight = maxBitmapSize.height;
    
    // Rounds up, so 5000 wide against a 2048 cap gives ceil(2.44) = 3.
    int widthScale = (int)Math.ceil((float)srcWidth / targetWidth);
    int heightScale = (int)Math.ceil((float)srcHeight / targetHeight);
    
    return Math.max(widthScale, heightScale);
  }
  
  public static float computeImageScale(ImageSize srcSize, ImageSize targetSize, int viewScaleType, boolean stretch)
  {
    int srcWidth = srcSize.width;
    int srcHeight = srcSize.height;
    int targetWidth = targetSize.width;
    int targetHeight = targetSize.height;
    
    float widthScale = (float)srcWidth / targetWidth;
    float heightScale = (float)srcHeight / targetHeight;
    // Chooses which side of the target to keep. With src 1000x500, target 200x200 and FIT_INSIDE,
    // widthScale 5 is at least heightScale 2.5, so the width stays 200 and the height becomes 500
    // / 5 = 100.
    if (((viewScaleType == ImageScaleType.FIT_INSIDE) && (widthScale >= heightScale)) || ((viewScaleType == ImageScaleType.CROP) && (widthScale < heightScale))) {
      targetHeight = (int)(srcHeight / widthScale);
    } else {
      targetWidth = (int)(srcWidth / heightScale);
    }
    float scale = 1.0F;
    // Without stretch, only downscaling applies, giving 200 / 1000 = 0.2 in the example above.
    // With stretch, any change in both sides applies, including enlargement. In all other cases 1
    // is returned.
    if (((!stretch) && (targetWidth < srcWidth) && (targetHeight < srcHeight)) || ((stretch) && ((targetWidth != srcWidth) && (targetHeight != srcHeight)))) {
      scale = (float)targetWidth / srcWidth;
    }
    return scale;
  }
}
