// Stand-in for the CGE native filter engine (org.wysaid.nativePort, native code not served here). A rule string
// may chain several "@adjust brightness|contrast|saturation|exposure <value>" steps; they apply as one colour matrix
// scaled by the intensity (0 = unchanged, 1 = full), worked out pixel by pixel so it acts the same in every
// graphics mode. Any other rule leaves the image as it is. Always returns a new bitmap.
package org.wysaid.nativePort;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.ColorMatrix;

import java.util.Arrays;
import java.util.List;

public final class CGENativeLibrary {
    private static final List<String> ADJUSTMENTS = Arrays.asList("brightness", "contrast", "saturation", "exposure");

    public static Bitmap filterImage_MultipleEffects(Bitmap bitmap, String rules, float intensity) {
        ColorMatrix matrix = new ColorMatrix();
        for (String rule : String.valueOf(rules).split("@")) { // a null rule, as an unset editor filter, changes nothing
            String[] words = rule.trim().split("\\s+");
            if (words.length < 3 || !words[0].equals("adjust") || !ADJUSTMENTS.contains(words[1])) {
                continue;
            }
            float value = Float.parseFloat(words[2]);
            ColorMatrix step = new ColorMatrix();
            switch (words[1]) {
                case "brightness": {
                    float shift = 255f * value * intensity;
                    step.set(new float[]{1, 0, 0, 0, shift, 0, 1, 0, 0, shift, 0, 0, 1, 0, shift, 0, 0, 0, 1, 0});
                    break;
                }
                case "contrast": {
                    float scale = 1f + (value - 1f) * intensity;
                    float shift = 128f * (1f - scale);
                    step.set(new float[]{scale, 0, 0, 0, shift, 0, scale, 0, 0, shift, 0, 0, scale, 0, shift, 0, 0, 0, 1, 0});
                    break;
                }
                case "saturation":
                    step.setSaturation(1f + (value - 1f) * intensity);
                    break;
                default: { // exposure
                    float scale = (float) Math.pow(2, value * intensity);
                    step.setScale(scale, scale, scale, 1f);
                    break;
                }
            }
            matrix.postConcat(step);
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        float[] m = matrix.getArray();
        for (int i = 0; i < pixels.length; i++) {
            int p = pixels[i];
            float[] argb = {Color.red(p), Color.green(p), Color.blue(p), Color.alpha(p)};
            int[] out = new int[4];
            for (int row = 0; row < 4; row++) {
                float v = m[row * 5] * argb[0] + m[row * 5 + 1] * argb[1] + m[row * 5 + 2] * argb[2] + m[row * 5 + 3] * argb[3] + m[row * 5 + 4];
                out[row] = Math.max(0, Math.min(255, Math.round(v)));
            }
            pixels[i] = Color.argb(out[3], out[0], out[1], out[2]);
        }
        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        result.setPixels(pixels, 0, width, 0, 0, width, height);
        return result;
    }
}
