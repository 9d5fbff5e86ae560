/*
 * Single callback that gets the tapped sticker together with its position.
 */
package app.listener;

import com.welnotix.wallpaper.forandroid.model.Sticker;

/** A sticker tapped in the sticker pages. */
public interface StickerClickCallback {
    void onStickerClick(int position, Sticker sticker);
}
