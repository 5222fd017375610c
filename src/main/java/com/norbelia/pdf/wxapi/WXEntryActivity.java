/*
 * Final concrete activity that takes all of its behaviour, including one-time injection, from
 * WXEntryBaseActivity.
 */
package com.norbelia.pdf.wxapi;

public final class WXEntryActivity extends WXEntryBaseActivity {}
