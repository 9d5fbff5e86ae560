/*
 * Wraps either a Category or a Wallpaper as one item, with type recording which one: 1 for the
 * Wallpaper constructor, 2 for the Category constructor.
 */
package com.welnotix.wallpaper.forandroid.model;

public final class Hot {
    private Category _category;
    private Wallpaper _wallpaper = new Wallpaper();

    private int type;

    public Hot(Category category) {
        // This object is immediately replaced by the argument, so the field holds whatever was
        // passed, even null.
        this._category = new Category();
        this._category = category;
        this.type = 2;
    }

    public Hot(Wallpaper wallpaper) {
        // The unused side gets a default object rather than null, so both getters return non-null
        // unless null is passed or set.
        this._category = new Category();
        this._wallpaper = wallpaper;
        this.type = 1;
    }

    public final int getType() {
        return this.type;
    }

    public final Category get_category() {
        return this._category;
    }

    public final Wallpaper get_wallpaper() {
        return this._wallpaper;
    }

    public final void setType(int type) {
        this.type = type;
    }

    public final void set_category(Category category) {
        this._category = category;
    }

    public final void set_wallpaper(Wallpaper wallpaper) {
        this._wallpaper = wallpaper;
    }
}
