/*
 * Holds an image's URL; getURL returns that field unchanged.
 */
package com.brivivel.android.app.model.config;

import java.io.Serializable;

/**
 * An image of the config, known by its address.
 */
public class Image implements Serializable {

    public String url;

    public String getURL() {
        return url;
    }
}
