/*
 * Builds the account tab as one lazily scrolling list. It starts with a header showing either the
 * signed-in profile or a login prompt. A menu of AGAboutBean rows follows, assembled from VIP
 * state, the UmengHelper checks, AdminParams and login state, and the list ends with a
 * version/registration footer and a bottom spacer. The user info is observed from the view model's
 * LiveData, so any new value posted there recomposes the header and adds or drops the
 * login-dependent rows. Several rows and the header's login prompt cast the composition's context
 * to FragmentActivity or Activity, so the screen must be hosted in one.
 */
package app.account.screen

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.FragmentActivity
import app.resources.AppGlobals
import app.resources.StringIds2
import app.resources.StyleIds
import com.norbelia.total.activity.AGAccountAndSafeActivity
import com.norbelia.total.bean.AGAboutBean
import com.norbelia.total.bean.AGV2UserInfo
import com.norbelia.total.bean.AdminParams
import com.norbelia.total.utils.ActivityNavigator
import com.norbelia.total.utils.AppInfoHelper
import com.norbelia.total.utils.AppNavigator
import com.norbelia.total.utils.AppUpdateUtils
import com.norbelia.total.utils.KeyValueStore
import com.norbelia.total.utils.LoginManager
import com.norbelia.total.utils.LoginUtils2
import com.norbelia.total.utils.PrivacyAgreementUtils
import com.norbelia.total.utils.UmengHelper
import com.norbelia.total.utils.VipUtils
import com.norbelia.total.utils.WebPageUtils
import com.norbelia.total.viewmodel.AGUserViewModel
import dialogs.ConfirmDialog
import help.HelpUrls
import images.NetworkImage
import widgets.SquareSpacer

/**
 * data supplies the openHelp flag and is also handed whole to AppUpdateUtils.checkUpdate.
 * mAGUserViewModel provides the user LiveData and is passed on for the login reload and for
 * logout.
 */
@Composable
fun AGMyAccountScreen(
    data: AdminParams,
    mAGUserViewModel: AGUserViewModel
) {
    val context = LocalContext.current
    // observeAsState starts from the LiveData's current value and recomposes on every later post.
    // That covers every read of userInfo.value below, in the header and in both login-dependent
    // menu checks.
    val userInfo = mAGUserViewModel.getUserLiveData().observeAsState()
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background)
    ) {
        item { AccountLoginSection(userInfo, mAGUserViewModel, context) }
        // The list is rebuilt each time this LazyColumn content block runs, so every flag below is
        // re-read then, and the order of add calls is the order on screen. Example: a non-VIP,
        // logged-out user with every UmengHelper check false, openHelp 0 and updates not hidden
        // gets 11 rows, with integral system first and rate us last.
        val aboutBeanList = ArrayList<AGAboutBean>()
        if (VipUtils.isVip()) {
            aboutBeanList.add(
                AGAboutBean(
                    StringIds2.vipCenter,
                    StyleIds.icVipPermanent,
                    { AppNavigator.openVipPage(context) }
                )
            )
        }
        aboutBeanList.add(
            AGAboutBean(
                StringIds2.integralSystem,
                StyleIds.icIntegral,
                { AppNavigator.openIntegralSystem(context) }
            )
        )
        aboutBeanList.add(
            AGAboutBean(
                StringIds2.myFeedback,
                StyleIds.icFeedbackList,
                {
                    // The callback is built on every tap but only matters in the logged-out
                    // branch, where a successful login continues straight into the feedback list.
                    val callback = LoginSuccessCallback(context)
                    if (LoginUtils2.isLoggedIn()) {
                        // Both branches cast context to FragmentActivity, so tapping this row
                        // throws ClassCastException if the screen's context is any other kind.
                        ActivityNavigator.openFeedbackList(context as FragmentActivity)
                    } else {
                        LoginManager.createSession(context as FragmentActivity)
                            .setLoginCallback(callback)
                            .start()
                    }
                }
            )
        )
        aboutBeanList.add(
            AGAboutBean(
                StringIds2.language,
                StyleIds.icLanguage,
                { AppNavigator.openLanguageSettings(context) }
            )
        )
        aboutBeanList.add(
            AGAboutBean(
                StringIds2.theme,
                StyleIds.icTheme,
                { AppNavigator.openThemeSettings(context) }
            )
        )
        aboutBeanList.add(
            AGAboutBean(
                StringIds2.moreFunctions,
                StyleIds.icMore,
                { AppNavigator.openMoreFunctions(context) }
            )
        )
        // The feedback row is added when both checks are false. When either is true, it is added
        // only if the app's version code is above 1: code 1 leaves it out and code 2 shows it.
        if (!UmengHelper.isHuawei() && !UmengHelper.isHonor()) {
            aboutBeanList.add(
                AGAboutBean(
                    StringIds2.feedback,
                    StyleIds.icFeedback,
                    { AppNavigator.startFeedbackActivity(context) }
                )
            )
        } else if (AppInfoHelper.getVersionCode(
                AppGlobals.getAppContext()
            ) > 1
        ) {
            aboutBeanList.add(
                AGAboutBean(
                    StringIds2.feedback,
                    StyleIds.icFeedback,
                    { AppNavigator.startFeedbackActivity(context) }
                )
            )
        }

        // openHelp must equal exactly 1; any other value, including 0, leaves the help row out.
        if (data.openHelp == 1) {
            aboutBeanList.add(
                AGAboutBean(
                    StringIds2.help,
                    StyleIds.icHelp,
                    {
                        WebPageUtils.openFullH5Activity(
                            context,
                            HelpUrls.getHelpUrl(context)
                        )
                    }
                )
            )
        }

        // The privacy policy and user agreement rows test the same condition, so they appear or
        // disappear together.
        if (!UmengHelper.isGoogle()) {
            aboutBeanList.add(
                AGAboutBean(
                    StringIds2.privacyPolicy,
                    StyleIds.icPrivacy,
                    { PrivacyAgreementUtils.showPrivacyPolicy(context) }
                )
            )
        }
        if (!UmengHelper.isGoogle()) {
            aboutBeanList.add(
                AGAboutBean(
                    StringIds2.userAgreement,
                    StyleIds.icAgreement,
                    { PrivacyAgreementUtils.showUserAgreement(context) }
                )
            )
        }
        aboutBeanList.add(
            AGAboutBean(
                StringIds2.adSettings,
                StyleIds.icAdSettings,
                { AppNavigator.openAdSettings(context) }
            )
        )
        // This row needs both a loaded user object and LoginUtils2 reporting logged in, the same
        // test AccountLoginSection uses to show LoginPage.
        if (userInfo.value != null && LoginUtils2.isLoggedIn()) {
            aboutBeanList.add(
                AGAboutBean(
                    StringIds2.accountAndSafety,
                    StyleIds.icAccountSafety,
                    {
                        context.startActivity(
                            Intent(
                                context,
                                AGAccountAndSafeActivity::class.java
                            )
                        )
                    }
                )
            )
        }

        // The row is left out entirely when isUpdateHidden() is true; otherwise the isGoogle()
        // branch inside runs at tap time, not while the list is built.
        if (!KeyValueStore.isUpdateHidden()) {
            aboutBeanList.add(
                AGAboutBean(
                    StringIds2.checkUpdate,
                    StyleIds.icUpdate,
                    {
                        if (UmengHelper.isGoogle()) {
                            AppNavigator.startFeedbackActivity(context)
                        } else {
                            AppUpdateUtils.checkUpdate(context, data)
                        }
                    }
                )
            )
        }

        // The cast requires the host context to be an Activity, or tapping this row throws.
        aboutBeanList.add(
            AGAboutBean(
                StringIds2.rateUs,
                StyleIds.icRate,
                { AppNavigator.showShareDialog(context as Activity) }
            )
        )
        // Unlike account and safety, logout checks only that the LiveData holds a user, not
        // LoginUtils2.isLoggedIn().
        if (userInfo.value != null) {
            aboutBeanList.add(
                AGAboutBean(
                    StringIds2.logout,
                    StyleIds.icLogout,
                    {
                        // Nothing is logged out until the dialog's confirm fires
                        // LogoutConfirmCallback, which calls mAGUserViewModel.logout with this
                        // context.
                        ConfirmDialog.show(
                            context,
                            StyleIds.icLogout,
                            context.getString(StringIds2.logoutTitle),
                            context.getString(StringIds2.logoutMessage),
                            listener = LogoutConfirmCallback(mAGUserViewModel, context)
                        )
                    },
                    0.7f
                )
            )
        }

        // items receives only a count, and each index is looked up in the list captured here, so
        // the list must not change after this call within the same pass.
        items(aboutBeanList.size) { index -> AboutItemsRenderer(aboutBeanList, index) }

        // An empty stored value hides only the registration row; the footer still always shows the
        // version line.
        val registrationNumber: String = KeyValueStore.getString("registration_number")
        val isShow = !TextUtils.isEmpty(registrationNumber)

        item { RegistrationNumberItem(context, isShow, registrationNumber) }

        // bottomSpacer is passed as the item's content lambda, so the list always ends with it.
        item(content = MyAccountComposables.bottomSpacer)
    }
}

/**
 * Login prompt header with a centred image, title and button. When onClick is null, the button
 * falls back to LoginManager.launchLogin; AccountLoginSection always supplies its own handler, so
 * the fallback is not reached from there.
 */
@Composable
fun ComposePleaseLoginPage(
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null
) {
    val context = LocalContext.current
    // The app name is used as the image's content description.
    val appName = AppInfoHelper.getAppName(context)
    Column(
        modifier = modifier.padding(20.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = painterResource(StyleIds.imgPleaseLogin),
            contentDescription = appName,
            modifier = Modifier.size(100.dp)
        )
        Spacer(modifier = Modifier.height(16.dp))
        Text(
            text = stringResource(StringIds2.pleaseLogin),
            fontSize = 20.sp,
            fontWeight = FontWeight.Bold
        )
        Spacer(modifier = Modifier.height(16.dp))
        // The button spans the full width minus 40dp on each side, and its label comes from
        // MyAccountComposables.buttonContent.
        Button(
            onClick = {
                if (onClick != null) {
                    onClick.invoke()
                } else {
                    LoginManager.launchLogin(context)
                }
            },
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 40.dp),
            content = MyAccountComposables.buttonContent
        )
    }
}

/**
 * Signed-in header: the avatar sits on the left, followed by a column holding the name and VIP
 * badge, the formatted phone, and a dimmed view-details row that opens personal info.
 */
@Composable
fun LoginPage(loginInfo: AGV2UserInfo) {
    val context = LocalContext.current
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 20.dp, vertical = 16.dp)
    ) {
        NetworkImage(
            loginInfo.avatar,
            stringResource(StringIds2.avatar),
            Modifier
                .size(100.dp)
                .padding(10.dp)
        )
        SquareSpacer(16)
        Column(
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                val nickname = loginInfo.nickname
                // TextUtils.isEmpty treats both null and an empty string as empty, so either falls
                // back to the default nickname string.
                val name = if (TextUtils.isEmpty(nickname)) {
                    stringResource(StringIds2.defaultNickname)
                } else {
                    nickname
                }
                Text(
                    text = " $name",
                    color = Color(loginInfo.getNickNameColor()),
                    fontSize = 24.sp,
                    fontWeight = FontWeight.Bold
                )
                // Modifier order matters here: size, then clickable, then padding makes the whole
                // 40dp box tappable while the icon draws in the inner 30dp. All three badge
                // variants share this modifier and open the VIP page.
                val badgeModifier = Modifier
                    .size(40.dp)
                    .clickable { ActivityNavigator.openVipOpen(context) }
                    .padding(5.dp)
                // isPermanentVIP is tested first, so a user flagged both permanent and VIP gets
                // the permanent badge. A user with neither flag gets the none icon, labelled with
                // the VIP centre string.
                if (loginInfo.isPermanentVIP) {
                    Image(
                        painter = painterResource(StyleIds.icVipPermanent),
                        contentDescription = stringResource(StringIds2.permanentVip),
                        modifier = badgeModifier
                    )
                } else if (loginInfo.isVip) {
                    Image(
                        painter = painterResource(StyleIds.icVip),
                        contentDescription = stringResource(StringIds2.vip),
                        modifier = badgeModifier
                    )
                } else {
                    Image(
                        painter = painterResource(StyleIds.icVipNone),
                        contentDescription = stringResource(StringIds2.vipCenter),
                        modifier = badgeModifier
                    )
                }
            }
            SquareSpacer(10)
            Text(
                text = loginInfo.getFormatPhone(),
                fontSize = 18.sp,
                fontWeight = FontWeight.Medium
            )
            SquareSpacer(10)
            // clickable comes before alpha, so the full-width row stays tappable while its drawing
            // is dimmed to half opacity. The weighted Spacer pushes the text and arrow to the end
            // side.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { AppNavigator.openPersonalInfo(context) }
                    .alpha(0.5f),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Spacer(modifier = Modifier.weight(1f))
                Text(
                    text = stringResource(StringIds2.viewDetails),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Normal
                )
                Image(
                    imageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight,
                    contentDescription = stringResource(StringIds2.viewDetails),
                    modifier = Modifier
                        .size(30.dp)
                        .padding(3.dp)
                )
            }
        }
    }
}
