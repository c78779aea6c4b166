package com.biz.httputils.mode;

import java.io.Serializable;

/**
 * The shop's verification record, handed on to the licence and identity screens.
 */
public class Verify implements Serializable {
}
