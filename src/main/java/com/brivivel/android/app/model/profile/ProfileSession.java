/*
 * Identifies one signed-in session of a profile by its id.
 */
package com.brivivel.android.app.model.profile;

import java.io.Serializable;

/**
 * A device on which the profile is signed in.
 */
public class ProfileSession implements Serializable {

    public String id;
}
