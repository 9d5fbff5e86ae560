package com.google.android.gms.internal.ads;

/**
 * The app's view binding of item_playlist (a row of the Playlists page), under the name R8 gave it (not a gms class):
 * a = root, b = btn_action, c = btn_select, d = img_playlist, e = tv_name_playlist, f = tv_set_to.
 */
public final class y90 {
    public final Object a, b, c, d, e, f;

    public y90(Object root, Object btnAction, Object btnSelect, Object imgPlaylist, Object tvNamePlaylist, Object tvSetTo) {
        a = root;
        b = btnAction;
        c = btnSelect;
        d = imgPlaylist;
        e = tvNamePlaylist;
        f = tvSetTo;
    }
}
