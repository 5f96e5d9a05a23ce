// Part of the stand-in for the network client library: its logging interceptor, handing the work
// on to okhttp3's logging-interceptor and writing through a java.util.logging logger.
package com.lzy.okgo.interceptor;

import java.io.IOException;
import java.util.logging.Logger;

import okhttp3.Interceptor;
import okhttp3.Response;

public class HttpLoggingInterceptor implements Interceptor {

    /**
     * What is printed, named as okhttp3's HttpLoggingInterceptor.Level names it.
     */
    public enum Level {
        /**
         * Only BODY here, while OkGo's Level also has NONE, BASIC and HEADERS; setPrintLevel
         * relies on the names matching okhttp3's.
         */
        BODY
    }

    private final Logger logger;
    private final okhttp3.logging.HttpLoggingInterceptor delegate;
    private volatile java.util.logging.Level level = java.util.logging.Level.INFO;

    public HttpLoggingInterceptor(String tag) {
        logger = Logger.getLogger(tag);
        delegate = new okhttp3.logging.HttpLoggingInterceptor(message -> logger.log(level, message));
    }

    public void setPrintLevel(Level printLevel) {
        delegate.setLevel(okhttp3.logging.HttpLoggingInterceptor.Level.valueOf(printLevel.name()));
    }

    public void setColorLevel(java.util.logging.Level level) {
        this.level = level;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        return delegate.intercept(chain);
    }
}
