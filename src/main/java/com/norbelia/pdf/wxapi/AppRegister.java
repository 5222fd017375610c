/*
 * Makes wxpay.WXAppRegister available in this package as a final subclass that adds no members.
 */
package com.norbelia.pdf.wxapi;

public final class AppRegister extends wxpay.WXAppRegister {}
