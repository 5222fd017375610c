/*
 * Final concrete activity that takes all of its behaviour, including one-time injection, from
 * WXPayEntryBaseActivity.
 */
package com.norbelia.pdf.wxapi;

public final class WXPayEntryActivity extends WXPayEntryBaseActivity {}
