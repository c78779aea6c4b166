package com.biz.httputils.mode;

/**
 * A category entry as the category screen declares its list.
 */
public class Item {
}
