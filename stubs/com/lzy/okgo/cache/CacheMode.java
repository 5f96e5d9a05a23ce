// Part of the stand-in for the network client library: cache modes.
package com.lzy.okgo.cache;

public enum CacheMode {
    /**
     * Only NO_CACHE here; OkGo's enum has further modes.
     */
    NO_CACHE
}
