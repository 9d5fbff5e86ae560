/*
 * Click handler for a sticker row. It passes the sticker and the position captured at bind time to
 * the StickerAdapter's current listener, or does nothing if no listener is set.
 */
package app.adapter;

import android.view.View;

import com.welnotix.wallpaper.forandroid.model.Sticker;

import app.listener.StickerClickCallback;
import kotlin.jvm.internal.Intrinsics;

public final class StickerClickListener implements View.OnClickListener {
    public final StickerAdapter adapter;
    /**
     * Fixed when the row is bound; it is not re-read from the holder at click time.
     */
    public final int position;
    public final Sticker sticker;

    public StickerClickListener(StickerAdapter stickerAdapter, int position, Sticker sticker) {
        this.adapter = stickerAdapter;
        this.position = position;
        this.sticker = sticker;
    }

    @Override
    public final void onClick(View view) {
        StickerAdapter adapter = this.adapter;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Sticker sticker = this.sticker;
        Intrinsics.checkNotNullParameter(sticker, "$this_with");
        // The listener is read from the adapter at click time, so a listener set after binding
        // still receives the click.
        StickerClickCallback stickerClickCallback = adapter.listener;
        if (stickerClickCallback != null) {
            stickerClickCallback.onStickerClick(this.position, sticker);
        }
    }
}
