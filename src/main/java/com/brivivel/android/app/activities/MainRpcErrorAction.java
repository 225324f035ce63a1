/*
 * Action1 that hands each emitted JsonRpcException, together with the BaseMainActivity bound at
 * creation, to the static BaseMainActivity.onRpcError handler.
 */
package com.brivivel.android.app.activities;

import com.brivivel.android.app.rpc.JsonRpcException;

import rx.functions.Action1;

final class MainRpcErrorAction implements Action1 {
    private final BaseMainActivity activity;

    private MainRpcErrorAction(BaseMainActivity baseMainActivity) {
        this.activity = baseMainActivity;
    }

    public static Action1 create(BaseMainActivity baseMainActivity) {
        return new MainRpcErrorAction(baseMainActivity);
    }

    @Override
    public void call(Object exception) {
        // An item that is not a JsonRpcException fails this cast.
        BaseMainActivity.onRpcError(this.activity, (JsonRpcException) exception);
    }
}
