/*
 * Holds one PopupMenuListener, null until assigned; onPrepareMenu receives the PopupMenu itself,
 * while onMenuShown takes no arguments.
 */
package app.menu;

import androidx.appcompat.widget.PopupMenu;

/** Holds the optional hooks app.click.ToolbarClickListener calls around showing a popup menu. */
public final class PopupMenuHolder {
    public PopupMenuListener listener;

    public interface PopupMenuListener {
        void onPrepareMenu(PopupMenu popupMenu);

        void onMenuShown();
    }
}
