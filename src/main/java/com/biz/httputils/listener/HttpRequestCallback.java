package com.biz.httputils.listener;

import com.biz.httputils.mode.BizResponse;

/**
 * Callback for the plain answer, parsed into BizResponse.
 */
public abstract class HttpRequestCallback extends HttpRequestCallbackWithGenericity<BizResponse> {

    @Override
    public abstract void onSuccess(BizResponse response);

    @Override
    public abstract void onFailure(int code, String message);
}
