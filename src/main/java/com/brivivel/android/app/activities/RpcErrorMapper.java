package com.brivivel.android.app.activities;

import com.brivivel.android.app.rpc.JsonRpcException;

import rx.functions.Func1;

/**
 * Stateless Func1 that hands a JsonRpcException to BaseMainActivity.isSessionRefused, so one shared
 * instance is enough.
 */
final class RpcErrorMapper implements Func1 {
    private static final RpcErrorMapper INSTANCE = new RpcErrorMapper();

    private RpcErrorMapper() {
    }

    public static Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object exception) {
        // Any input that is not a JsonRpcException throws ClassCastException.
        return BaseMainActivity.isSessionRefused((JsonRpcException) exception);
    }
}
