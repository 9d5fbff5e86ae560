/*
 * Draws a TextView's text with a vertical two-colour gradient by installing a LinearGradient
 * shader on the view's text paint. The constructor applies a fixed default pair, and
 * setGradientColors replaces it later.
 */
package com.welnotix.wallpaper.forandroid.custom;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.widget.TextView;

@SuppressLint("AppCompatCustomView")
public final class TextLinear extends TextView {
    public final void setGradientColors(int startColor, int endColor) {
        // The gradient runs from y=0 to two line heights and then repeats down the view. With a
        // 40px line height, each 80px band goes from the start colour to the end colour.
        LinearGradient linearGradient = new LinearGradient(0.0f, 0.0f, 0.0f, 2.0f * getLineHeight(), startColor, endColor, Shader.TileMode.REPEAT);
        getPaint().setShader(linearGradient);
        // Without this call, the new shader would only show on the next unrelated redraw.
        invalidate();
    }

    public TextLinear(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        LinearGradient linearGradient = new LinearGradient(0.0f, 0.0f, 0.0f, getLineHeight() * 2.0f, Color.parseColor("#FB5959"), Color.parseColor("#F89185"),
                Shader.TileMode.REPEAT);
        getPaint().setShader(linearGradient);
    }
}
