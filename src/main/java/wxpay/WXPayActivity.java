package wxpay;

import wxlogin.WXLoginActivity;

/**
 * WeChat's pay callback activity: the login callback's base, which closes on a pay result; the VIP
 * page that asked reads the user's state again when it resumes.
 */
public abstract class WXPayActivity extends WXLoginActivity {
}
