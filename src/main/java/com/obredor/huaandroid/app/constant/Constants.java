package com.obredor.huaandroid.app.constant;

/**
 * App-wide settings and preference keys.
 */
public class Constants {
    /**
     * The backend's base url, ending in "/". The system property huaandroid.baseUrl points it elsewhere
     * (the tests and the start command point it at the backend stand-in on this machine).
     */
    public static final String BASE_URL = System.getProperty("huaandroid.baseUrl", "https://www.app-host.example/");

    /**
     * The chat socket's address. The system property huaandroid.wsUrl points it elsewhere (the tests and the
     * start command point it at the backend stand-in's chat socket on this machine).
     */
    public static final String WEBSOCKET_URL = System.getProperty("huaandroid.wsUrl", "wss://www.app-host.example/ws/chat/");

    public static final String sp_login_user = "login_user";
    public static final String sp_user_info = "user_info";
    public static final String sp_is_my_logout = "is_my_logout";
    public static final String sp_share_type = "share_type";
    public static final String sp_share_type_id = "share_type_id";
}
