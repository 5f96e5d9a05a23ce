// Part of the stand-in for the network client library: request params, in the order put.
package b.c.a.h;

import java.util.LinkedHashMap;
import java.util.Map;

public class b_2 {

    public final Map<String, String> urlParamsMap = new LinkedHashMap<>();

    public void c(String key, int value) {
        urlParamsMap.put(key, String.valueOf(value));
    }

    public void e(String key, String value) {
        urlParamsMap.put(key, value);
    }
}
