/*
 * Holds five composable lambdas as values of one object, so d_2.c builds each once, with a fixed
 * integer key and false, and every caller shares that instance. All five follow the same path: an
 * early-return check on the Int argument and composer.v(), then o_2.P with the key and a label
 * when o_2.H() is true, then one body call, then o_2.O under the same check. The first three take
 * (l_2, Int). The last two also take a y0.c_2 value that they ignore.
 */
package app.account.screen

import androidx.compose.material3.g0_2
import androidx.compose.material3.i1_2
import b2.d_2
import c4.w_2
import component.ListHeader
import l3.g_2
import n1.c_2
import n1.j_2
import app.resources.StringIds2
import t1.l_2
import t1.o_2
import widget.AppColors
import widget.ListFooter

object WithDrawScreenSingletons {
    val iconLambda: (l_2, Int) -> Unit = d_2.c(489969609, false) { composer: l_2, i: Int ->
        if ((i and 3) == 2 && composer.v()) {
            composer.F()
            return@c
        }
        if (o_2.H()) {
            o_2.P(
                489969609,
                i,
                -1,
                "com.norbelia.total.activity.ui.screen.ComposableSingletons\$WithDrawScreenKt.lambda-1.<anonymous> (WithDrawScreen.kt:65)"
            )
        }
        // The first argument is StringIds2.withdrawLabel resolved through g_2.a, followed by
        // AppColors.textColor() and w_2.f(24).
        i1_2.b(
            g_2.a(
                StringIds2.withdrawLabel,
                composer,
                0
            ), null, AppColors.textColor(),
            w_2.f(24),
            null,
            u3.p_2.b.e(),
            null, 0L, null, null, 0L, 0, false, 0, 0,
            null,
            null,
            composer,
            200064,
            0,
            131026
        )
        if (o_2.H()) {
            o_2.O()
        }
    }

    val leadingIconLambda: (l_2, Int) -> Unit = d_2.c(-1569397622, false) { composer: l_2, i: Int ->
        if ((i and 3) == 2 && composer.v()) {
            composer.F()
            return@c
        }
        if (o_2.H()) {
            o_2.P(
                -1569397622,
                i,
                -1,
                "com.norbelia.total.activity.ui.screen.ComposableSingletons\$WithDrawScreenKt.lambda-2.<anonymous> (WithDrawScreen.kt:73)"
            )
        }
        g0_2.b(
            c_2.a(l1.b_2.a_2.a),
            null,
            null,
            0L,
            composer,
            48,
            12
        )
        if (o_2.H()) {
            o_2.O()
        }
    }

    val trailingIconLambda: (l_2, Int) -> Unit = d_2.c(158481755, false) { composer: l_2, i: Int ->
        if ((i and 3) == 2 && composer.v()) {
            composer.F()
            return@c
        }
        if (o_2.H()) {
            o_2.P(
                158481755,
                i,
                -1,
                "com.norbelia.total.activity.ui.screen.ComposableSingletons\$WithDrawScreenKt.lambda-3.<anonymous> (WithDrawScreen.kt:81)"
            )
        }
        // This is the same call as in leadingIconLambda, except that the first argument comes from
        // j_2.a instead of c_2.a; both are applied to l1.b_2.a_2.a.
        g0_2.b(
            j_2.a(l1.b_2.a_2.a),
            null,
            null,
            0L,
            composer,
            48,
            12
        )
        if (o_2.H()) {
            o_2.O()
        }
    }

    val itemLambda: (y0.c_2, l_2, Int) -> Unit = d_2.c(-122426925, false) { _: y0.c_2, composer: l_2, i: Int ->
        if ((i and 17) == 16 && composer.v()) {
            composer.F()
            return@c
        }
        if (o_2.H()) {
            o_2.P(
                -122426925,
                i,
                -1,
                "com.norbelia.total.activity.ui.screen.ComposableSingletons\$WithDrawScreenKt.lambda-4.<anonymous> (WithDrawScreen.kt:96)"
            )
        }
        ListHeader.render(composer, 0)
        if (o_2.H()) {
            o_2.O()
        }
    }

    val footerLambda: (y0.c_2, l_2, Int) -> Unit = d_2.c(-18170212, false) { _: y0.c_2, composer: l_2, i: Int ->
        if ((i and 17) == 16 && composer.v()) {
            composer.F()
            return@c
        }
        if (o_2.H()) {
            o_2.P(
                -18170212,
                i,
                -1,
                "com.norbelia.total.activity.ui.screen.ComposableSingletons\$WithDrawScreenKt.lambda-5.<anonymous> (WithDrawScreen.kt:148)"
            )
        }
        ListFooter.render(null, 0L, null, composer, 0, 7)
        if (o_2.H()) {
            o_2.O()
        }
    }
}
