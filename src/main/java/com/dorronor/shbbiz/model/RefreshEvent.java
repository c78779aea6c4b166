package com.dorronor.shbbiz.model;

/**
 * Posted on EventBus to tell a screen to refresh; the message names the screen.
 */
public class RefreshEvent {
    private final String mMsg;

    public RefreshEvent(String msg) {
        mMsg = msg;
    }

    public String getmMsg() {
        return mMsg;
    }
}
