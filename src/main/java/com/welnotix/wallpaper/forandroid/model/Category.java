/*
 * Plain data holder that Gson fills by field name, so the field image_url matches that JSON key.
 * It is Serializable, so it can be put into an Intent or Bundle extra.
 */
package com.welnotix.wallpaper.forandroid.model;

import java.io.Serializable;

/**
 * A collection of wallpapers, read by Gson from data_collections.
 */
public final class Category implements Serializable {
    private int id;
    private String name;
    private String image_url;

    public Category() {
    }

    public final int getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public final String getImage_url() {
        return this.image_url;
    }
}
