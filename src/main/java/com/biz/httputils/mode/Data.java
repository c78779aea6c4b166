/*
 * The data object of a plain answer; every field stays null when the server leaves out its key.
 */
package com.biz.httputils.mode;

public class Data {
    public String token;
    public String is_verify;
    public String tmpl_type;
    public Verify verify;
    public String info;
    public String url;
    public String is_push;
}
