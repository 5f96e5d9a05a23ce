// Part of the stand-in for the network client library: its logging interceptor, handing the work
// on to okhttp3's logging-interceptor and writing through a java.util.logging logger.
package b.c.a.g;

import java.io.IOException;
import java.util.logging.Level;
import java.util.logging.Logger;

import okhttp3.Interceptor;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

public class a_2 implements Interceptor {

    /**
     * What is printed, named as okhttp3's HttpLoggingInterceptor.Level names it.
     */
    public enum a_3 {
        BODY
    }

    private final Logger logger;
    private final HttpLoggingInterceptor delegate;
    private volatile Level level = Level.INFO;

    public a_2(String tag) {
        logger = Logger.getLogger(tag);
        delegate = new HttpLoggingInterceptor(message -> logger.log(level, message));
    }

    public void i(a_3 printLevel) {
        delegate.setLevel(HttpLoggingInterceptor.Level.valueOf(printLevel.name()));
    }

    public void h(Level level) {
        this.level = level;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        return delegate.intercept(chain);
    }
}
