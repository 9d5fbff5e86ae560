/*
 * Shared state for the sticker panel's listeners, plus a check of whether any sticker view is
 * showing.
 */
package app.editor.controls;

import android.content.Context;
import android.view.View;

import app.databinding.EditActivityBinding;

import app.listener.StickerClickCallback;

public final class StickerPanelHolder {
        public Context context;
        public EditActivityBinding binding;
        public StickerClickCallback stickerListener;

        public final boolean isPanelVisible() {
            // True if any of the three views is VISIBLE; INVISIBLE and GONE both count as hidden.
            return binding.vpSticker.getVisibility() == View.VISIBLE ||
                    binding.layoutStickerOptions.getVisibility() == View.VISIBLE ||
                    binding.layoutStickerBar.getVisibility() == View.VISIBLE;
        }
    }
