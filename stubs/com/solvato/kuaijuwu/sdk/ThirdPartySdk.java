// Stand-in for the ad SDK's start-up (ad services are not rebuilt here): init keeps what it is given
// and calls back once that is done.
package com.solvato.kuaijuwu.sdk;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ThirdPartySdk {

    public static final ThirdPartySdk INSTANCE = new ThirdPartySdk();

    private Context context;
    private String appId;

    private ThirdPartySdk() {
    }

    public void init(Context context, String appId, Function0<Unit> callback) {
        this.context = context.getApplicationContext();
        this.appId = appId;
        callback.invoke();
    }
}
