// Stand-in for the support library class android.support.v7.graphics.Palette (vibrant swatch only).
package android.support.v7.graphics;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.AsyncTask;

import java.util.HashMap;
import java.util.Map;

/**
 * Colour palette of a bitmap; only the vibrant swatch is computed.
 */
public final class Palette {
    private final Swatch vibrant;

    private Palette(Swatch vibrant) {
        this.vibrant = vibrant;
    }

    /** Called on the main thread with the generated palette. */
    public interface PaletteAsyncListener {
        void onGenerated(Palette palette);
    }

    /** A colour of the palette. */
    public static final class Swatch {
        private final int rgb;

        Swatch(int rgb) {
            this.rgb = rgb;
        }

        public int getRgb() {
            return rgb;
        }
    }

    /** The vibrant swatch, or null when no colour of the bitmap is vibrant. */
    public Swatch getVibrantSwatch() {
        return vibrant;
    }

    /** Generates the palette on a background thread, then calls the listener on the main thread. */
    public static AsyncTask<Bitmap, Void, Palette> generateAsync(Bitmap bitmap, final PaletteAsyncListener listener) {
        return new AsyncTask<Bitmap, Void, Palette>() {
            @Override
            protected Palette doInBackground(Bitmap... bitmaps) {
                return generate(bitmaps[0]);
            }

            @Override
            protected void onPostExecute(Palette palette) {
                listener.onGenerated(palette);
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, bitmap);
    }

    static Palette generate(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // Samples every step-th pixel in each direction, so a 1000×500 bitmap gives step 10; the
        // support class scales the bitmap down instead.
        int step = Math.max(1, Math.max(width, height) / 100);
        // Per colour group: pixel count and the sums of red, green and blue.
        Map<Integer, int[]> groups = new HashMap<>();
        int largest = 0;
        for (int y = 0; y < height; y += step) {
            for (int x = 0; x < width; x += step) {
                int pixel = bitmap.getPixel(x, y);
                if (Color.alpha(pixel) < 128) {
                    continue;
                }
                int key = ((pixel >> 19) & 0x1F) << 10 | ((pixel >> 11) & 0x1F) << 5 | ((pixel >> 3) & 0x1F);
                int[] group = groups.computeIfAbsent(key, k -> new int[4]);
                group[0]++;
                group[1] += Color.red(pixel);
                group[2] += Color.green(pixel);
                group[3] += Color.blue(pixel);
                largest = Math.max(largest, group[0]);
            }
        }
        Swatch best = null;
        float bestScore = -1;
        for (int[] group : groups.values()) {
            int rgb = Color.rgb(group[1] / group[0], group[2] / group[0], group[3] / group[0]);
            float[] sl = saturationLightness(rgb);
            if (sl[0] < 0.35f || sl[1] < 0.3f || sl[1] > 0.7f) {
                continue;
            }
            float score = (1 - Math.abs(sl[0] - 1)) * 3 + (1 - Math.abs(sl[1] - 0.5f)) * 6.5f
                    + (group[0] / (float) largest) * 0.5f;
            if (score > bestScore) {
                bestScore = score;
                best = new Swatch(rgb);
            }
        }
        return new Palette(best);
    }

    /** HSL saturation and lightness of a colour. */
    private static float[] saturationLightness(int rgb) {
        float r = Color.red(rgb) / 255f;
        float g = Color.green(rgb) / 255f;
        float b = Color.blue(rgb) / 255f;
        float max = Math.max(r, Math.max(g, b));
        float min = Math.min(r, Math.min(g, b));
        float l = (max + min) / 2;
        float d = max - min;
        float s = d == 0 ? 0 : d / (1 - Math.abs(2 * l - 1));
        return new float[] {s, l};
    }
}
