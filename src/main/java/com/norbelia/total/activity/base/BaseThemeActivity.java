package com.norbelia.total.activity.base;

/**
 * Base of the themed screens: BaseActivity applies the theme of getActionBarAndStatusBar().
 */
public abstract class BaseThemeActivity extends BaseActivity {
}
