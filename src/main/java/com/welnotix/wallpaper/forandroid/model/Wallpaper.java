/*
 * Mutable record of one wallpaper item: an id and category id, a name, thumbnail and large image
 * strings, a creation-time string, and four int fields: download, favorite, premium and live.
 * Implementing Serializable lets an instance be written whole with Java serialization, for example
 * through Bundle.putSerializable.
 */
package com.welnotix.wallpaper.forandroid.model;

import java.io.Serializable;

public final class Wallpaper implements Serializable {
    private int category_id;
    private String created_at;
    private int download;
    private int favorite;

    private int id;

    /**
     * Both image references are plain strings; nothing here checks their format or whether they
     * exist.
     */
    private String img_large;
    private String img_thumb;
    private int live;
    private String name;
    private int premium;

    /**
     * All ten fields are taken by position, and several share a type. Swapping img_thumb and
     * img_large, or any two int arguments, still compiles, so callers must match this parameter
     * order exactly.
     */
    public Wallpaper(int id, String name, String img_thumb, String img_large, int download, int favorite, int premium, int live, String created_at, int category_id) {
        this.id = id;
        this.name = name;
        this.img_thumb = img_thumb;
        this.img_large = img_large;
        this.download = download;
        this.favorite = favorite;
        this.premium = premium;
        this.live = live;
        // created_at is stored as given, with no parsing or validation.
        this.created_at = created_at;
        this.category_id = category_id;
    }

    /**
     * Leaves every int at 0 and every String null; Hot uses this form for its default wallpaper.
     */
    public Wallpaper() {
    }

    public final int getCategory_id() {
        return this.category_id;
    }

    public final String getCreated_at() {
        return this.created_at;
    }

    public final int getDownload() {
        return this.download;
    }

    public final int getFavorite() {
        return this.favorite;
    }

    public final int getId() {
        return this.id;
    }

    public final String getImg_large() {
        return this.img_large;
    }

    public final String getImg_thumb() {
        return this.img_thumb;
    }

    public final int getLive() {
        return this.live;
    }

    public final String getName() {
        return this.name;
    }

    public final int getPremium() {
        return this.premium;
    }

    public final void setCategory_id(int category_id) {
        this.category_id = category_id;
    }

    public final void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public final void setDownload(int download) {
        this.download = download;
    }

    public final void setFavorite(int favorite) {
        this.favorite = favorite;
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final void setImg_large(String img_large) {
        this.img_large = img_large;
    }

    public final void setImg_thumb(String img_thumb) {
        this.img_thumb = img_thumb;
    }

    public final void setLive(int live) {
        this.live = live;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setPremium(int premium) {
        this.premium = premium;
    }
}
