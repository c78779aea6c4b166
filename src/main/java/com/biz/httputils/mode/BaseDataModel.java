/*
 * Generic holder for a list of T kept in the field items; getItems returns null until that field
 * is filled.
 */
package com.biz.httputils.mode;

import java.util.List;

public class BaseDataModel<T> {
    private List<T> items;

    public List<T> getItems() {
        return items;
    }
}
