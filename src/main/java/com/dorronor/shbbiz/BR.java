/*
 * Fixed integer ids for the data-binding variables. DataBinderMapperImpl.InnerBrLookup maps the
 * same numbers back to these names, so the two lists must stay in step.
 */
package com.dorronor.shbbiz;

public class BR {
  public static final int _all = 0;

  public static final int addressInfo = 1;

  public static final int item = 2;

  public static final int cate_data = 3;

  public static final int itemData = 4;

  public static final int singleSpec = 5;

  public static final int showType = 6;

  public static final int specification = 7;

  public static final int goodsInfo = 8;

  public static final int spec = 9;

  public static final int spec_data = 10;

  public static final int sale_sku = 11;

  public static final int photo_img = 12;
}
