/*
 * A mutable holder for one share request. The string fields start as empty strings, so their
 * getters return non-null unless a setter is given null. thumbnail starts as null and type as 0.
 * description has no setter, so getDescription always returns an empty string.
 */
package com.app.share.model;

import android.graphics.Bitmap;

public class ShareData {

    private int type;
    private Bitmap thumbnail;
    private String title = "";
    private String description = "";
    private String url = "";
    private String extra = "";

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setThumbnail(Bitmap thumbnail) {
        this.thumbnail = thumbnail;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getDescription() {
        return description;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public String getUrl() {
        return url;
    }

    public Bitmap getThumbnail() {
        return thumbnail;
    }

    public String getExtra() {
        return extra;
    }
}
