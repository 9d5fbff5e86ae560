/*
 * Holds a playlist row's six views as plain Objects, stored once in constructor order; users must
 * cast each one to its view type.
 */
package databinding;

/**
 * The views of item_playlist (a row of the Playlists page): a = root, b = btn_action, c = btn_select, d = img_playlist, e = tv_name_playlist, f = tv_set_to.
 */
public final class ItemPlaylistBinding {
    public final Object a, b, c, d, e, f;

    public ItemPlaylistBinding(Object root, Object btnAction, Object btnSelect, Object imgPlaylist, Object tvNamePlaylist, Object tvSetTo) {
        a = root;
        b = btnAction;
        c = btnSelect;
        d = imgPlaylist;
        e = tvNamePlaylist;
        f = tvSetTo;
    }
}
