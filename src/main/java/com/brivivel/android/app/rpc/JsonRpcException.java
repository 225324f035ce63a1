package com.brivivel.android.app.rpc;

/**
 * An error answer of a JSON-RPC call, with the server's code and message.
 */
public class JsonRpcException extends RuntimeException {

    public final int code;

    public JsonRpcException(int code, String message) {
        super(message);
        this.code = code;
    }
}
