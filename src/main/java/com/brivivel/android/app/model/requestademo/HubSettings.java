package com.brivivel.android.app.model.requestademo;

/**
 * Settings of the app's hub: accessCode asks for an access code before the app opens, forceLogin
 * asks the user of a social app to sign up first.
 */
public class HubSettings {

    public boolean accessCode;
    public boolean forceLogin;
}
