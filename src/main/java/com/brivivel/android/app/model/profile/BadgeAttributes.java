/*
 * Holds what a profile badge shows to other attendees, from names and contact fields to the
 * biography, the scan code and the interest tags; it is serialized along with the Badge that holds
 * it.
 */
package com.brivivel.android.app.model.profile;

import com.brivivel.android.app.model.profile.tags.BadgeTag;

import java.io.Serializable;
import java.util.List;

public class BadgeAttributes implements Serializable {

    public String firstName;
    /** The name the badge shows. */
    public String name;
    public String position;
    public String company;
    /** The address of the user's picture. */
    public String icon;
    public String email;
    public String phone;
    public String website;
    /** Where the user is, as an address to find on a map. */
    public String address;
    public String bio;
    /** The code printed on the badge, which a contact scan reads. */
    public String code;
    /** The interests on the badge. */
    public List<BadgeTag> tags;
}
