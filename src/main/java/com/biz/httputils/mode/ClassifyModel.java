/*
 * Neither field has a setter or constructor, so they are filled only by reflection, such as Gson
 * parsing.
 */
package com.biz.httputils.mode;

/**
 * A product category.
 */
public class ClassifyModel {
    private String cate_id;
    private String title;

    public String getCate_id() {
        return cate_id;
    }

    public String getTitle() {
        return title;
    }
}
