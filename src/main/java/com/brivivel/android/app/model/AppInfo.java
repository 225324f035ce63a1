/*
 * Holds the app-level facts the backend sends, with its access settings nested in Settings, as
 * plain public fields with no logic.
 */
package com.brivivel.android.app.model;

/**
 * What the backend says of the app itself: its name, whether it is a social app, its splash image
 * and its access settings.
 */
public class AppInfo {

    /**
     * With passwordProtection the app opens only after the user's password hashes to password
     * (and, when username is set, the user name matches); email is where the user asks for help.
     */
    public static class Settings {
        public boolean passwordProtection;
        public String password;
        public String username;
        public String email;
    }

    public String name;
    public boolean social;
    public String splashUrl;
    /**
     * Has no initial value, so it is null unless the backend sends settings.
     */
    public Settings settings;
}
