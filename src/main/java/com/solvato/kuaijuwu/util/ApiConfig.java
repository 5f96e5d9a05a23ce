/*
 * Holds the shared API base address and a public static flag that starts false.
 */
package com.solvato.kuaijuwu.util;

public class ApiConfig {
    public static boolean sdksInitialized;
    // The first branch is the production host, which the condition selects.
    public static final String baseUrl = true ? "https://api.service.example/" : "https://dev.api.service.example/";

    static {
        String noticeUrl = baseUrl + "index/notice";
    }
}
