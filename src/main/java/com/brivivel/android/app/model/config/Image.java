package com.brivivel.android.app.model.config;

/**
 * An image of the config, known by its address.
 */
public class Image {

    public String url;

    public String getURL() {
        return url;
    }
}
