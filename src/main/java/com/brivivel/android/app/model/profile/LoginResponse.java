/*
 * Carries the session and the profile that one login returns together.
 */
package com.brivivel.android.app.model.profile;

/**
 * The backend's answer to a login: the session for later calls and the user's profile.
 */
public class LoginResponse {

    public String session;
    public Profile profile;
}
