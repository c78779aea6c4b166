package com.biz.httputils.listener;

/**
 * Callback whose answer is parsed into T, the type argument of the caller's subclass. Callers
 * call both methods through super, so they do nothing here.
 */
public class HttpRequestCallbackWithGenericity<T> {

    public void onSuccess(T response) {
    }

    public void onFailure(int code, String message) {
    }

    /** Called when the server answers that the user must log in again. */
    public void goLogin() {
    }
}
