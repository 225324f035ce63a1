/*
 * Lists the networks a profile can link; it has one constant.
 */
package com.brivivel.android.app.model;

/**
 * The networks a profile can be linked to, keyed in Profile.social by their names.
 */
public enum SocialNetwork {
    brivivel
}
