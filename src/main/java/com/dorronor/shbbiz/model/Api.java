package com.dorronor.shbbiz.model;

import com.biz.httputils.HttpRequestUtil;

public class Api {
    public static String TOKEN = "";
    /** The push registration id sent with the login; empty while push gives none. */
    public static String REGISTRATION_ID = "";
    /** The page where a shop not yet verified gets verified. */
    public static String IDENTIFY = HttpRequestUtil.baseUrl() + "biz/shop/verify/index";
}
