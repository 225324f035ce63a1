package com.brivivel.android.app.model.profile;

import java.io.Serializable;

public class BadgeAttributes implements Serializable {

    public String firstName;
    /** The name the badge shows. */
    public String name;
    public String position;
    public String company;
    /** The address of the user's picture. */
    public String icon;
}
