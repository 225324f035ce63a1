package com.brivivel.android.app.model.requestademo;

import java.util.HashMap;
import java.util.Map;

/**
 * Settings of the app's hub: accessCode asks for an access code before the app opens, forceLogin
 * asks the user of a social app to sign up first; featuresLabels renames menu entries.
 */
public class HubSettings {

    public boolean accessCode;
    public boolean forceLogin;
    /** The labels that replace the features' names in the menu, by feature type. */
    public Map<String, String> featuresLabels = new HashMap<>();
}
