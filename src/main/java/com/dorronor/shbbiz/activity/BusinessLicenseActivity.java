package com.dorronor.shbbiz.activity;

/**
 * A screen whose content is not part of this code; it opens empty.
 */
public class BusinessLicenseActivity extends BaseActivity {
}
