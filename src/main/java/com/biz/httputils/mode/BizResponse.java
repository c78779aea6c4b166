/*
 * Matches the error, data and items keys of the answer, and Gson fills these public fields in the
 * plain request path.
 */
package com.biz.httputils.mode;

import java.util.List;

public class BizResponse {
    public String error;
    public Data data;
    public List<Attr> items;
}
