// Part of the stand-in for the network client library: a cookie store kept in SharedPreferences,
// one entry per host.
package com.lzy.okgo.cookie.store;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

public class SPCookieStore {

    private final SharedPreferences prefs;

    public SPCookieStore(Context context) {
        prefs = context.getSharedPreferences("okgo_cookie", Context.MODE_PRIVATE);
    }

    /**
     * A cookie replaces the stored one of the same name, domain and path; an expired one removes it.
     */
    public synchronized void save(HttpUrl url, List<Cookie> cookies) {
        Map<String, Cookie> byKey = new LinkedHashMap<>();
        for (Cookie cookie : stored(url)) {
            byKey.put(cookie.name() + "@" + cookie.domain() + cookie.path(), cookie);
        }
        long now = System.currentTimeMillis();
        for (Cookie cookie : cookies) {
            String key = cookie.name() + "@" + cookie.domain() + cookie.path();
            if (cookie.expiresAt() > now) {
                byKey.put(key, cookie);
            } else {
                byKey.remove(key);
            }
        }
        StringBuilder lines = new StringBuilder();
        for (Cookie cookie : byKey.values()) {
            lines.append(cookie).append('\n');
        }
        prefs.edit().putString(url.host(), lines.toString()).apply();
    }

    /**
     * The stored cookies that have not expired and match the url.
     */
    public synchronized List<Cookie> load(HttpUrl url) {
        List<Cookie> matching = new ArrayList<>();
        long now = System.currentTimeMillis();
        for (Cookie cookie : stored(url)) {
            if (cookie.expiresAt() > now && cookie.matches(url)) {
                matching.add(cookie);
            }
        }
        return matching;
    }

    private List<Cookie> stored(HttpUrl url) {
        List<Cookie> cookies = new ArrayList<>();
        for (String line : prefs.getString(url.host(), "").split("\n")) {
            Cookie cookie = line.isEmpty() ? null : Cookie.parse(url, line);
            if (cookie != null) {
                cookies.add(cookie);
            }
        }
        return cookies;
    }
}
