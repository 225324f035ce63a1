package com.brivivel.android.app.model.profile;

import java.io.Serializable;

public class BadgeAttributes implements Serializable {

    public String firstName;
    /** The address of the user's picture. */
    public String icon;
}
