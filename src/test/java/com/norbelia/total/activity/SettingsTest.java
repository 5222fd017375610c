/*
 * Exercises the settings screens in Robolectric. A language choice must change the texts of a
 * newly built screen, a theme choice must be stored and applied at the next start, turning
 * personalised ads off must persist, and deleting an account must remove it on the server and log
 * out. Compose screens are read and driven by private helpers that flatten the semantics trees
 * under the decor view, while the view-based ad screen is driven by view ids. Confirmation dialogs
 * are found as the newest running MessageDialog and accepted through its OK listener. closeDialogs
 * resets the global state these tests change.
 */
package com.norbelia.total.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Looper;
import android.widget.Switch;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;

import app.resources.ViewIds;
import backend.BackendStandIn;
import com.kongzue.dialogx.dialogs.MessageDialog;
import com.kongzue.dialogx.interfaces.BaseDialog;
import com.norbelia.total.bean.TokenManager;
import com.norbelia.total.bean.V2LoginData;
import com.norbelia.total.net.di.NetModule_ProvideAGBottomApiFactory;
import com.norbelia.total.net.module.AGNetModule;
import com.norbelia.total.net.module.AGNetModule_ProvideBaseUrlApiFactory;
import com.norbelia.total.net.module.AGNetModule_ProvideDefaultRetrofitFactory;
import com.norbelia.total.repository.AGBottomRepository;
import com.norbelia.total.utils.LoginUtils2;

import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import retrofit2.Retrofit;

/** The settings pages reached from the account page: language, theme, ads, account and safety. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    /**
     * Runs after every test, including a failing one, so no open dialog or night mode carries into
     * the next test in the same JVM.
     */
    @After
    public void closeDialogs() {
        BaseDialog.cleanAll();
        // The theme test changes the process-wide night mode, so it is set back to following the
        // system.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
        // The chosen language sets the JVM's default locale, which outlives the test.
        java.util.Locale.setDefault(java.util.Locale.US);
    }

    @Test
    public void choosingALanguageChangesTheScreensText() {
        // The screen starts in English, so its title reads "Language".
        Activity screen = Robolectric.buildActivity(AGLanguageComposeActivity.class).setup().get();
        assertTrue(texts(screen).contains("Language"));
        ((AGLanguageComposeActivity) screen).getViewModel().filterLanguages("zh-cn");
        // filterLanguages first narrows the list to the matching entry. The label to click is the
        // JVM's name for Simplified Chinese written in that language.
        click(screen, java.util.Locale.SIMPLIFIED_CHINESE.getDisplayName(java.util.Locale.SIMPLIFIED_CHINESE));

        // A new instance is checked instead of the old one, so the assertion depends on the stored
        // choice being applied at creation.
        Activity reopened = Robolectric.buildActivity(AGLanguageComposeActivity.class).setup().get();
        assertTrue(texts(reopened).toString(), texts(reopened).contains("语言"));
    }

    @Test
    public void aThemeChoiceIsKeptAndApplied() throws Exception {
        // Screens that earlier tests left open belong to their own, ended main loopers: not to be recreated here.
        java.lang.reflect.Field open = AppCompatDelegate.class.getDeclaredField("sActivityDelegates");
        // The field is private and static, so access is forced and get(null) reads it without an
        // instance.
        open.setAccessible(true);
        ((java.util.Collection<?>) open.get(null)).clear();
        Activity screen = Robolectric.buildActivity(AGThemeComposeActivity.class).setup().get();
        // Clickables come in tree order, and index 1 is the dark option, which matches the
        // night-mode YES expected below.
        clickables(screen).get(1).invoke();   // light, dark, follow the system
        shadowOf(Looper.getMainLooper()).idle();
        // Resetting the default mode removes the applied choice, so the assertion can only pass if
        // applySavedMode restores it from storage.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);

        AGThemeComposeActivity.applySavedMode(RuntimeEnvironment.getApplication());   // the next start
        Activity next = Robolectric.buildActivity(AGThemeComposeActivity.class).setup().get();
        // Masking uiMode with UI_MODE_NIGHT_MASK keeps only the night bits of the new activity's
        // configuration.
        assertEquals(Configuration.UI_MODE_NIGHT_YES,
                next.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK);
    }

    @Test
    public void turningPersonalisedAdsOffSurvivesARestart() {
        Activity screen = Robolectric.buildActivity(AGADSettingActivity.class).setup().get();
        // Personalised ads are on by default, so the switch starts checked.
        assertTrue(((Switch) screen.findViewById(ViewIds.aSwitch)).isChecked());
        // The row opens a confirmation dialog, and only confirming it turns the setting off.
        screen.findViewById(ViewIds.linearLayout9).performClick();
        confirm(lastDialog());

        Activity restarted = Robolectric.buildActivity(AGADSettingActivity.class).setup().get();
        assertFalse(((Switch) restarted.findViewById(ViewIds.aSwitch)).isChecked());
    }

    @Test
    public void deletingTheAccountRemovesItAndLogsOut() throws Exception {
        // This test starts and stops its own server. The base URL property is set before the
        // Retrofit instance is built, so the instance points at this server.
        BackendStandIn server = BackendStandIn.start();
        try {
            System.setProperty(AGNetModule.BASE_URL_PROPERTY, server.baseUrl());
            Retrofit retrofit = AGNetModule_ProvideDefaultRetrofitFactory.provideDefaultRetrofit(
                    AGNetModule_ProvideBaseUrlApiFactory.provideBaseUrlApi());
            AGBottomRepository bottom = new AGBottomRepository(NetModule_ProvideAGBottomApiFactory.provideAGBottomApi(retrofit));
            // runBlocking on the IO dispatcher waits for the suspend call, and the lambda passes
            // its Continuation as the suspend function's last argument.
            BuildersKt.runBlocking(Dispatchers.getIO(), (scope, c) ->
                    bottom.getSms("13900000012", "com.norbelia.pdf", "device", "86", (kotlin.coroutines.Continuation) c));
            // The login uses the code the server recorded for this number. The response data holds
            // the token and the user.
            V2LoginData login = ((com.norbelia.total.bean.NetDataResponse<V2LoginData>) BuildersKt.runBlocking(Dispatchers.getIO(), (scope, c) ->
                    bottom.login("13900000012", server.lastSmsCode("86", "13900000012"), "86",
                            (kotlin.coroutines.Continuation) c))).getData();
            // Storing the token and user puts the app in the logged-in state that the deletion
            // must clear.
            TokenManager.INSTANCE.setToken(login.getToken());
            LoginUtils2.INSTANCE.saveUserInfo(login.getUser());
            String userId = login.getUser().getUser_id();

            Activity screen = Robolectric.buildActivity(AGAccountAndSafeActivity.class).setup().get();
            click(screen, "Delete account");
            confirm(lastDialog());
            // Deletion goes over the network, so the main looper is idled in 50 ms steps, at most
            // 100 times or about 5 s, until the screen finishes.
            for (int i = 0; i < 100 && !screen.isFinishing(); i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(50);
            }
            // The account must be gone on the server and the local login cleared.
            assertFalse(server.hasUser(userId));
            assertFalse(LoginUtils2.INSTANCE.isLoggedIn());
            assertTrue(screen.isFinishing());
        } finally {
            // The cleanup runs whatever the outcome, so later tests neither reach a stopped server
            // nor start with a token.
            server.stop();
            System.clearProperty(AGNetModule.BASE_URL_PROPERTY);
            TokenManager.INSTANCE.clearToken();
        }
    }

    private static MessageDialog lastDialog() {
        // The newest dialog is last in the running list. An empty list makes get(-1) throw, and a
        // different dialog type fails the cast.
        List<BaseDialog> running = BaseDialog.getRunningDialogList();
        return (MessageDialog) running.get(running.size() - 1);
    }

    private static void confirm(MessageDialog dialog) {
        // The OK listener is called directly with a null view instead of tapping a button. The
        // idle then runs the confirmed action's main-thread work.
        dialog.getOkButtonClickListener().onClick(dialog, null);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static List<String> texts(Activity activity) {
        List<String> out = new ArrayList<>();
        for (SemanticsNode n : nodes(activity)) {
            // The fallback returns null when a node has no Text property, so only nodes that carry
            // text add strings.
            List<AnnotatedString> t = n.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
            if (t != null) for (AnnotatedString s : t) out.add(s.getText());
        }
        return out;
    }

    /** Taps the clickable node that shows the text (the deepest one holding it). */
    private static void click(Activity activity, String text) {
        List<SemanticsNode> all = nodes(activity);
        // nodes lists parents before children, so the first match found from the end is the
        // deepest clickable node holding the text.
        for (int i = all.size() - 1; i >= 0; i--) {
            SemanticsNode n = all.get(i);
            AccessibilityAction<?> onClick = n.getConfig().getOrElseNullable(SemanticsActions.INSTANCE.getOnClick(), () -> null);
            if (onClick != null && textsUnder(n).contains(text)) {
                ((kotlin.jvm.functions.Function0<?>) onClick.getAction()).invoke();
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        // The error message lists the texts on screen, which shows what could have been clicked.
        throw new AssertionError("no clickable " + text + " in " + texts(activity));
    }

    /**
     * The result keeps tree order, which the theme test relies on when it picks an entry by index.
     */
    private static List<kotlin.jvm.functions.Function0<?>> clickables(Activity activity) {
        List<kotlin.jvm.functions.Function0<?>> out = new ArrayList<>();
        for (SemanticsNode n : nodes(activity)) {
            AccessibilityAction<?> a = n.getConfig().getOrElseNullable(SemanticsActions.INSTANCE.getOnClick(), () -> null);
            if (a != null) out.add((kotlin.jvm.functions.Function0<?>) a.getAction());
        }
        return out;
    }

    private static List<String> textsUnder(SemanticsNode node) {
        List<String> out = new ArrayList<>();
        List<AnnotatedString> t = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
        if (t != null) for (AnnotatedString s : t) out.add(s.getText());
        // Descendants are included, so a clickable row whose label sits in a child node still
        // matches.
        for (SemanticsNode c : node.getChildren()) out.addAll(textsUnder(c));
        return out;
    }

    private static List<SemanticsNode> nodes(Activity activity) {
        // Idling first lets pending composition and posted work settle before the trees are read.
        shadowOf(Looper.getMainLooper()).idle();
        List<SemanticsNode> out = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), out);
        return out;
    }

    private static void collect(android.view.View view, List<SemanticsNode> out) {
        // Each Compose host exposes its unmerged semantics root, and views below it are still
        // walked for nested hosts.
        if (view instanceof ViewRootForTest) add(((ViewRootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode(), out);
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) view;
            for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), out);
        }
    }

    private static void add(SemanticsNode node, List<SemanticsNode> out) {
        out.add(node);
        // Pre-order: a node is added before its children.
        for (SemanticsNode c : node.getChildren()) add(c, out);
    }
}
