// Stand-in for the OkGo network client library, which MyApplication sets up (not served here):
// the one client instance, holding the OkHttpClient, cache and retry settings and common params.
package com.lzy.okgo;

import android.app.Application;

import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.model.HttpParams;

import okhttp3.OkHttpClient;

public class OkGo {

    private static final OkGo instance = new OkGo();

    private Application context;
    private OkHttpClient okHttpClient;
    /**
     * The cache mode, the cache time and the retry count are only stored here and nothing reads
     * them, whereas OkGo uses them as defaults for its requests.
     */
    private CacheMode cacheMode;
    private long cacheTime;
    private int retryCount;
    private HttpParams commonParams;

    public static OkGo getInstance() {
        return instance;
    }

    public OkGo init(Application context) {
        this.context = context;
        return this;
    }

    public OkGo setOkHttpClient(OkHttpClient okHttpClient) {
        this.okHttpClient = okHttpClient;
        return this;
    }

    public OkGo setCacheMode(CacheMode cacheMode) {
        this.cacheMode = cacheMode;
        return this;
    }

    public OkGo setCacheTime(long cacheTime) {
        this.cacheTime = cacheTime;
        return this;
    }

    public OkGo setRetryCount(int retryCount) {
        this.retryCount = retryCount;
        return this;
    }

    /**
     * Adds to the common params: a later value for a key replaces the earlier one.
     */
    public OkGo addCommonParams(HttpParams params) {
        if (commonParams == null) {
            commonParams = new HttpParams();
        }
        commonParams.urlParamsMap.putAll(params.urlParamsMap);
        return this;
    }

    public OkHttpClient getOkHttpClient() {
        return okHttpClient;
    }

    public HttpParams getCommonParams() {
        return commonParams;
    }
}
