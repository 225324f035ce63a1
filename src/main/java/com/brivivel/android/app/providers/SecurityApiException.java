/*
 * Unchecked, so it can be thrown inside the callables of RxJava chains and reaches subscribers as
 * an error.
 */
package com.brivivel.android.app.providers;

/**
 * The backend refused the call for want of access, as when the app needs an access code and the
 * saved access token is missing or not accepted.
 */
public class SecurityApiException extends RuntimeException {

    public SecurityApiException(String message) {
        super(message);
    }
}
