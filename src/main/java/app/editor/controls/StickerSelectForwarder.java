/*
 * Passes sticker clicks on to the holder's stickerListener with the same index and sticker,
 * reading the listener at click time; when none is set, the click is dropped.
 */
package app.editor.controls;

import com.welnotix.wallpaper.forandroid.model.Sticker;

import app.listener.StickerClickCallback;

public final class StickerSelectForwarder implements StickerClickCallback {
            public final StickerPanelHolder owner;

            public StickerSelectForwarder(StickerPanelHolder owner) {
                this.owner = owner;
            }

            @Override
            public void onStickerClick(int index, Sticker sticker) {
                StickerClickCallback listener = owner.stickerListener;
                if (listener != null) {
                    listener.onStickerClick(index, sticker);
                }
            }
        }
