/*
 * Selects entry 2 of the settings panel when the bottom bar's Playlists item is tapped.
 */
package app.click;

import android.view.View;

import nav.SettingsPanel;

/** The Playlists item of the bottom bar. */
public final class PlaylistsTabClickListener implements View.OnClickListener {
    private final SettingsPanel panel;

    public PlaylistsTabClickListener(SettingsPanel panel) {
        this.panel = panel;
    }

    @Override
    public void onClick(View view) {
        panel.select(2);
    }
}
