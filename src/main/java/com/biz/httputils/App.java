package com.biz.httputils;

/**
 * Holds the session token that HttpRequestUtil sends with every request.
 */
public class App {
    private static final App INSTANCE = new App();

    private volatile String token = "";

    public static App getInstance() {
        return INSTANCE;
    }

    public void setTOKEN(String token) {
        this.token = token;
    }

    public String getTOKEN() {
        return token;
    }
}
