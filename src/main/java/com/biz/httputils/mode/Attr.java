package com.biz.httputils.mode;

import java.io.Serializable;

/**
 * One product attribute; key is its text and names it in set_specification.
 */
public class Attr implements Serializable {
    public String key;
}
