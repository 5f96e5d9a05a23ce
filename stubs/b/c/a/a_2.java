// Stand-in for the network client library that MyApplication calls under these names (not served):
// the one client instance, holding the OkHttpClient, cache and retry settings and common params.
package b.c.a;

import android.app.Application;

import b.c.a.h.b_2;

import okhttp3.OkHttpClient;

public class a_2 {

    private static final a_2 instance = new a_2();

    private Application context;
    private OkHttpClient okHttpClient;
    private b.c.a.c.a_2 cacheMode;
    private long cacheTime;
    private int retryCount;
    private b_2 commonParams;

    public static a_2 g() {
        return instance;
    }

    public a_2 j(Application context) {
        this.context = context;
        return this;
    }

    public a_2 m(OkHttpClient okHttpClient) {
        this.okHttpClient = okHttpClient;
        return this;
    }

    public a_2 k(b.c.a.c.a_2 cacheMode) {
        this.cacheMode = cacheMode;
        return this;
    }

    public a_2 l(long cacheTime) {
        this.cacheTime = cacheTime;
        return this;
    }

    public a_2 n(int retryCount) {
        this.retryCount = retryCount;
        return this;
    }

    /**
     * Adds to the common params: a later value for a key replaces the earlier one.
     */
    public a_2 a(b_2 params) {
        if (commonParams == null) {
            commonParams = new b_2();
        }
        commonParams.urlParamsMap.putAll(params.urlParamsMap);
        return this;
    }

    public OkHttpClient getOkHttpClient() {
        return okHttpClient;
    }

    public b_2 getCommonParams() {
        return commonParams;
    }
}
