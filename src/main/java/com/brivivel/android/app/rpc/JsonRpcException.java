/*
 * Unchecked exception that carries the code from a JSON-RPC error answer, so callers can branch on
 * it, for example on the session and ban codes.
 */
package com.brivivel.android.app.rpc;

/**
 * An error answer of a JSON-RPC call, with the server's code and message.
 */
public class JsonRpcException extends RuntimeException {

    /** The backend does not accept the call's session, or there is none. */
    public static final int SESSION_REFUSED = 401;
    /** The backend has banned the user. */
    public static final int BANNED = 403;

    /**
     * Compare against SESSION_REFUSED or BANNED.
     */
    public final int code;

    public JsonRpcException(int code, String message) {
        super(message);
        this.code = code;
    }
}
