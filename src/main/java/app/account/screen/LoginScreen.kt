package app.account.screen

import androidx.compose.ui.e_2
import b2.d_2
import com.norbelia.total.activity.AGLoginActivity
import com.norbelia.total.viewmodel.AGThirtyViewModel
import component.ScreenTheme
import page.LoginContent
import t1.i2_2
import t1.l_2
import t1.o_2
import w0.p0_2
import w0.s0_2
import w0.u0_2

fun loginScreen(
    agThirtyViewModel: AGThirtyViewModel,
    activity: AGLoginActivity,
    onLoginSuccess: () -> Unit,
    parentComposer: l_2,
    changed: Int
) {
    val composer = parentComposer.s(1124891071)
    var dirty: Int
    // Bits 1-2 of changed belong to agThirtyViewModel; when both are clear, n decides: 4 if it
    // reports a difference, 2 if not.
    if ((changed and 6) == 0) {
        dirty = (if (composer.n(agThirtyViewModel)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    // Bits 4-5 (0x30) hold the pair for activity, 32 or 16; bits 7-8 (0x180) hold the pair for
    // onLoginSuccess, 256 or 128.
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.n(activity)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.n(onLoginSuccess)) 256 else 128)
    }
    // 0x93 keeps bit 0 and the low bit of each pair; 146 = 2 + 16 + 128, so the early path needs
    // all three arguments on their lower value and bit 0 clear.
    if ((dirty and 0x93) == 146 && composer.v()) {
        composer.F()
    } else {
        if (o_2.H()) {
            o_2.P(
                1124891071,
                dirty,
                -1,
                "com.norbelia.total.activity.ui.screen.AGMainLoginScreen (AGLoginScreen.kt:17)"
            )
        }
        ScreenTheme.render(
            null,
            false,
            d_2.e(
                -1259913279,
                true,
                content@{ contentComposer: l_2, contentChanged: Int ->
                    if ((contentChanged and 3) == 2 && contentComposer.v()) {
                        contentComposer.F()
                        return@content
                    }
                    if (o_2.H()) {
                        o_2.P(
                            -1259913279,
                            contentChanged,
                            -1,
                            "com.norbelia.total.activity.ui.screen.AGMainLoginScreen.<anonymous> (AGLoginScreen.kt:20)"
                        )
                    }
                    LoginContent.render(
                        agThirtyViewModel,
                        s0_2.c(e_2.a_5, u0_2.d(p0_2.a, contentComposer, 6)),
                        activity,
                        onLoginSuccess,
                        contentComposer,
                        0
                    )
                    if (o_2.H()) {
                        o_2.O()
                    }
                },
                composer,
                54
            ),
            composer,
            384,
            3
        )
        if (o_2.H()) {
            o_2.O()
        }
    }
    // Re-invocation passes the caller's original changed, not dirty, with bit 0 forced on, e.g. 0
    // becomes 1 before i2_2.a.
    val scope = composer.C()
    if (scope != null) {
        scope.a { restartComposer: l_2, _: Int ->
            loginScreen(agThirtyViewModel, activity, onLoginSuccess, restartComposer, i2_2.a(changed or 1))
        }
    }
}
