/*
 * Turns a BriefcaseListResponse into its items passed through Utils.filterNotNull. SyncFromRevFunc
 * applies it to each sync response, and one stateless instance is shared.
 */
package com.brivivel.android.app.persistance;

import com.brivivel.android.app.model.briefcase.BriefcaseListResponse;
import com.brivivel.android.app.utils.Utils;

import rx.functions.Func1;

final class ResponseItemsFunc implements Func1 {
    private static final ResponseItemsFunc INSTANCE = new ResponseItemsFunc();
    private ResponseItemsFunc() {
    }

    public static Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object listResponse) {
        return Utils.filterNotNull(((BriefcaseListResponse) listResponse).items);
    }
}
