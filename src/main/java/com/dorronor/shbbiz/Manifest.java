/*
 * Holds the custom permission name that the app declares.
 */
package com.dorronor.shbbiz;

public final class Manifest {
  public static final class permission {
    public static final String JPUSH_MESSAGE="com.lexianggo.waimaibiz.permission.JPUSH_MESSAGE";
  }
}
