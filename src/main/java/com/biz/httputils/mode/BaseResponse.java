/*
 * Generic holder for one T kept in the field data; getData returns null until that field is set.
 */
package com.biz.httputils.mode;

public class BaseResponse<T> {
    private T data;

    public T getData() {
        return data;
    }
}
