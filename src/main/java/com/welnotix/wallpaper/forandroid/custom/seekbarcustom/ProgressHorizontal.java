/*
 * A SeekBar whose constructor pads all four sides by a fraction of the screen width and starts the
 * thumb at progress 50.
 */
package com.welnotix.wallpaper.forandroid.custom.seekbarcustom;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

import app.wallpaper.LayoutDimens;

@SuppressLint("AppCompatCustomView")
public final class ProgressHorizontal extends SeekBar {
    public ProgressHorizontal(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Context viewContext = getContext();
        // Padding is 3.5% of the screen size
        int padding = (int) ((3.5d * ((double) LayoutDimens.getScreenWidth(viewContext))) / (double) 100);
        setPadding(padding, padding, padding, padding);
        // 50 is the middle of the range only while max keeps SeekBar's default of 100.
        setProgress(50);
    }
}
