/*
 * Holds a set of adjustment strengths and runs a bitmap through the CGE native filter library.
 * First the rule string in adjustFilter is applied at full strength, then each non-zero adjustment
 * in the fixed order brightness, contrast, saturation, exposure, sharpen, vignette. Each apply
 * method filters once with its own rule and strength, then hands the result to the first later
 * adjustment whose field is non-zero. The chain therefore runs forward and calls each step at most
 * once. The fields are read as the chain advances, not captured at the start.
 */
package app.wallpaper;

import android.graphics.Bitmap;

import org.wysaid.nativePort.CGENativeLibrary;
import kotlin.jvm.internal.Intrinsics;

public final class ImageFilterSettings {
    /**
     * Rule string for the first pass, which is applied at intensity 1.0 before any adjustment.
     */
    public String adjustFilter;
    /**
     * These strengths work the same way: 0.0f means skip, and any other value is passed as the
     * intensity of that step's filter. The test is exact equality, so 0.001f still runs a pass,
     * -0.0f is skipped, and NaN counts as non-zero.
     */
    public float brightness;
    public float contrast;
    public float exposure;
    public float saturation;
    public float sharpen;
    public float vignette;


    /**
     * Final link of every chain: it applies the fixed vignette rule at strength f and calls
     * nothing after it. It reads no field, so it is static.
     */
    public static Bitmap applyVignette(Bitmap bitmap, float f) {
        Bitmap filtered = CGENativeLibrary.filterImage_MultipleEffects(bitmap, "@vignette 0.1 0.9", f);
        Intrinsics.checkNotNullExpressionValue(filtered, "filterImage_MultipleEffe…ap, RULE_VIGNETTE, value)");
        return filtered;
    }

    /**
     * Only the first pass uses f; the later steps take their strengths from the fields. For
     * example, a direct call with f = 0.8f and contrast = 0.2f runs brightness at 0.8f, then
     * contrast at 0.2f.
     */
    public final Bitmap applyBrightness(Bitmap bitmap, float f) {
        Bitmap filtered = CGENativeLibrary.filterImage_MultipleEffects(bitmap, "@adjust brightness 0.5", f);
        // Each branch null-checks the native result, so a null bitmap throws before it can reach
        // the next filter.
        if (contrast == 0.0f) {
            if (saturation == 0.0f) {
                if (exposure == 0.0f) {
                    if (sharpen == 0.0f) {
                        Intrinsics.checkNotNullExpressionValue(filtered, "bm");
                        if (vignette != 0.0f) {
                            filtered = applyVignette(filtered, vignette);
                        }
                    } else {
                        Intrinsics.checkNotNullExpressionValue(filtered, "bm");
                        filtered = applySharpen(filtered, sharpen);
                    }
                } else {
                    Intrinsics.checkNotNullExpressionValue(filtered, "bm");
                    filtered = applyExposure(filtered, exposure);
                }
            } else {
                Intrinsics.checkNotNullExpressionValue(filtered, "bm");
                filtered = applySaturation(filtered, saturation);
            }
        } else {
            Intrinsics.checkNotNullExpressionValue(filtered, "bm");
            filtered = applyContrast(filtered, contrast);
        }
        return filtered;
    }

    /**
     * Starts the chain at contrast and never looks at brightness, so a direct call skips
     * brightness even when that field is non-zero.
     */
    public final Bitmap applyContrast(Bitmap bitmap, float f) {
        Bitmap filtered = CGENativeLibrary.filterImage_MultipleEffects(bitmap, "@adjust contrast 2", f);
        if (saturation == 0.0f) {
            if (exposure == 0.0f) {
                if (sharpen == 0.0f) {
                    Intrinsics.checkNotNullExpressionValue(filtered, "bm");
                    if (vignette != 0.0f) {
                        filtered = applyVignette(filtered, vignette);
                    }
                } else {
                    Intrinsics.checkNotNullExpressionValue(filtered, "bm");
                    filtered = applySharpen(filtered, sharpen);
                }
            } else {
                Intrinsics.checkNotNullExpressionValue(filtered, "bm");
                filtered = applyExposure(filtered, exposure);
            }
        } else {
            Intrinsics.checkNotNullExpressionValue(filtered, "bm");
            filtered = applySaturation(filtered, saturation);
        }
        return filtered;
    }

    /**
     * Only sharpen and vignette can follow exposure.
     */
    public final Bitmap applyExposure(Bitmap bitmap, float f) {
        Bitmap filtered = CGENativeLibrary.filterImage_MultipleEffects(bitmap, "@adjust exposure 0.62", f);
        if (sharpen == 0.0f) {
            Intrinsics.checkNotNullExpressionValue(filtered, "bm");
            if (vignette != 0.0f) {
                filtered = applyVignette(filtered, vignette);
            }
        } else {
            Intrinsics.checkNotNullExpressionValue(filtered, "bm");
            filtered = applySharpen(filtered, sharpen);
        }
        return filtered;
    }

    /**
     * Applies the base filter, then the chain starting at the first non-zero adjustment;
     * each adjustment passes on to the later non-zero ones.
     */
    public final Bitmap applyFilters(Bitmap bitmap) {
        Intrinsics.checkNotNullParameter(bitmap, "bitmap");
        Bitmap filtered = CGENativeLibrary.filterImage_MultipleEffects(bitmap, adjustFilter, 1.0f);
        Intrinsics.checkNotNullExpressionValue(filtered, "filterImage_MultipleEffe…bitmap, adjustFilter, 1f)");
        // Worked case: brightness 0, contrast 0.5f, exposure 0.3f and the rest 0. This runs
        // adjustFilter, then contrast at 0.5f. Saturation is zero, so the chain goes to exposure
        // at 0.3f. Sharpen and vignette are zero, so it stops there, after three passes.
        if (brightness == 0.0f) {
            if (contrast == 0.0f) {
                if (saturation == 0.0f) {
                    if (exposure == 0.0f) {
                        if (sharpen == 0.0f) {
                            if (vignette != 0.0f) {
                                filtered = applyVignette(filtered, vignette);
                            }
                        } else {
                            filtered = applySharpen(filtered, sharpen);
                        }
                    } else {
                        filtered = applyExposure(filtered, exposure);
                    }
                } else {
                    filtered = applySaturation(filtered, saturation);
                }
            } else {
                filtered = applyContrast(filtered, contrast);
            }
        } else {
            filtered = applyBrightness(filtered, brightness);
        }
        return filtered;
    }

    /**
     * Next comes exposure, then sharpen, then vignette, whichever is the first non-zero.
     */
    public final Bitmap applySaturation(Bitmap bitmap, float f) {
        Bitmap filtered = CGENativeLibrary.filterImage_MultipleEffects(bitmap, "@adjust saturation 2", f);
        if (exposure == 0.0f) {
            if (sharpen == 0.0f) {
                Intrinsics.checkNotNullExpressionValue(filtered, "bm");
                if (vignette != 0.0f) {
                    filtered = applyVignette(filtered, vignette);
                }
            } else {
                Intrinsics.checkNotNullExpressionValue(filtered, "bm");
                filtered = applySharpen(filtered, sharpen);
            }
        } else {
            Intrinsics.checkNotNullExpressionValue(filtered, "bm");
            filtered = applyExposure(filtered, exposure);
        }
        return filtered;
    }

    /**
     * Vignette runs after this only when its field is non-zero. For example, vignette 0.4f adds
     * one vignette pass at 0.4f.
     */
    public final Bitmap applySharpen(Bitmap bitmap, float f) {
        Bitmap filtered = CGENativeLibrary.filterImage_MultipleEffects(bitmap, "@adjust sharpen 4.33 2 ", f);
        Intrinsics.checkNotNullExpressionValue(filtered, "bm");
        if (vignette == 0.0f) {
            return filtered;
        }
        return applyVignette(filtered, vignette);
    }
}
