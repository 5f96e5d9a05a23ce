package com.solvato.kuaijuwu.util;

public class ApiConfig {
    public static boolean debug;
    // The first branch is the production host; the condition always selects the development host.
    public static final String baseUrl = false ? "https://api.service.example/" : "https://dev.api.service.example/";

    static {
        String noticeUrl = baseUrl + "index/notice";
    }
}
