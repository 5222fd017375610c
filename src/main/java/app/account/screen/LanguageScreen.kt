package app.account.screen

import android.content.Context
import androidx.compose.foundation.layout.r
import androidx.compose.ui.c_2
import androidx.compose.ui.e_2
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import b2.d_2
import com.norbelia.total.activity.AGLanguageComposeActivity
import com.norbelia.total.bean.AGUILang
import com.norbelia.total.viewmodel.AGLanguageViewModel
import k1.b2_2
import language.LanguageOptions
import language.LanguageSearchBar
import languagelist.LanguageList
import page.BackScaffold
import app.resources.StringIds2
import t1.i2_2
import t1.l_2
import t1.o_2
import t1.v3_2
import w0.g_2
import w0.i_2
import w0.j_2
import w0.k0_2

fun languageScreen(
    viewModel: AGLanguageViewModel,
    agLanguageComposeActivity: AGLanguageComposeActivity,
    parentComposer: l_2,
    changed: Int
) {
    val composer = parentComposer.s(1681293717)
    var dirty: Int
    if ((changed and 6) == 0) {
        dirty = (if (composer.n(viewModel)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.n(agLanguageComposeActivity)) 32 else 16)
    }
    // Only two arguments here, so the mask is 0x13 and the match is 18 = 2 + 16, unlike the
    // three-argument check in loginScreen.
    if ((dirty and 0x13) == 18 && composer.v()) {
        composer.F()
    } else {
        if (o_2.H()) {
            o_2.P(
                1681293717,
                dirty,
                -1,
                "com.norbelia.total.activity.ui.screen.LanguageScreen (LanguageScreen.kt:31)"
            )
        }
        // The Context is read once per call and captured by the set-default and follow-system
        // lambdas below.
        val context = composer.X(AndroidCompositionLocals_androidKt.g()) as Context
        // Both flags are read before the content lambda is built, so LanguageOptions receives the
        // values from this call.
        val isFollowingSystemLanguage = viewModel.isFollowingSystemLanguage()
        val isUsingDefaultLanguage = viewModel.isUsingDefaultLanguage()
        c2.b_2.a(viewModel.filteredLanguages, emptyList<AGUILang>(), composer, 48)
        BackScaffold.AGBack(
            StringIds2.languageTitle,
            null,
            null,
            false,
            null,
            d_2.e(
                2133799430,
                true,
                backContent@{ _: i_2, inner: l_2, innerChanged: Int ->
                    if ((innerChanged and 0x11) == 16 && inner.v()) {
                        inner.F()
                        return@backContent
                    }
                    if (o_2.H()) {
                        o_2.P(
                            2133799430,
                            innerChanged,
                            -1,
                            "com.norbelia.total.activity.ui.screen.LanguageScreen.<anonymous> (LanguageScreen.kt:38)"
                        )
                    }
                    val modifier = e_2.a_5
                    val fillSize = r.e(modifier, 0.0f, 1, null)
                    // Column node holding the search card, the options and the language card
                    val measurePolicy = g_2.a(w0.b_2.a.f(), h2.e_2.a.k(), inner, 0)
                    val keyHash = t1.h_2.a(inner, 0)
                    val localMap = inner.J()
                    val materialized = c_2.e(inner, fillSize)
                    val nodeCompanion = g3.g_2.P
                    val factory = nodeCompanion.a()
                    // t1.h_2.c() runs only when z() returns null, before the node is opened.
                    if (inner.z() == null) {
                        t1.h_2.c()
                    }
                    inner.u()
                    // p() picks between creating the node from factory and L(); both paths then go
                    // through the same updater calls.
                    if (inner.p()) {
                        inner.c(factory)
                    } else {
                        inner.L()
                    }
                    val updater = v3_2.a(inner)
                    v3_2.b(updater, measurePolicy, nodeCompanion.e())
                    v3_2.b(updater, localMap, nodeCompanion.g())
                    val setKeyHash = nodeCompanion.b()
                    // The key hash is written only on the p() path or when the stored h() differs
                    // from keyHash, so an unchanged hash causes no write.
                    if (updater.p() || updater.h() != keyHash) {
                        updater.N(keyHash)
                        updater.x(keyHash, setKeyHash)
                    }
                    v3_2.b(updater, materialized, nodeCompanion.f())
                    val column = j_2.a
                    val fillWidth = r.g(modifier, 0.0f, 1, null)
                    // 16 is used for the search card's horizontal inset, the list card's inset and
                    // the bottom spacer; 8 for the search card's vertical inset and for d1.g_2.c.
                    val outerSpacing = 16f
                    val horizontalPadding = c4.h_2.g(outerSpacing)
                    val smallSpacing = 8f
                    val searchModifier = l2.e_2.a(
                        androidx.compose.foundation.layout.o_2.j(fillWidth, horizontalPadding, c4.h_2.g(smallSpacing)),
                        d1.g_2.c(c4.h_2.g(smallSpacing))
                    )
                    val searchElevation = c4.h_2.g(4f)
                    val searchBar = d_2.e(
                        2051869844,
                        true,
                        searchBar@{ searchComposer: l_2, searchChanged: Int ->
                            if ((searchChanged and 3) == 2 && searchComposer.v()) {
                                searchComposer.F()
                                return@searchBar
                            }
                            if (o_2.H()) {
                                o_2.P(
                                    2051869844,
                                    searchChanged,
                                    -1,
                                    "com.norbelia.total.activity.ui.screen.LanguageScreen.<anonymous>.<anonymous>.<anonymous> (LanguageScreen.kt:49)"
                                )
                            }
                            // Each W here is closed by the next M, after its lambda has been
                            // stored, so the groups never overlap.
                            searchComposer.W(1340354098)
                            val filterChanged = searchComposer.n(viewModel)
                            var onSearch = searchComposer.h()
                            // A new filter lambda is built and stored with N only when n reports a
                            // different viewModel or h() returned the l_2.a.a() marker; otherwise
                            // the earlier instance is reused.
                            if (filterChanged || onSearch === l_2.a.a()) {
                                onSearch = { str: String ->
                                    viewModel.filterLanguages(str)
                                }
                                searchComposer.N(onSearch)
                            }
                            // The value from h() is untyped; the cast holds because this group
                            // only ever stores a (String) -> Unit.
                            val onFilter = onSearch as (String) -> Unit
                            searchComposer.M()
                            LanguageSearchBar.render(onFilter, searchComposer, 0)
                            if (o_2.H()) {
                                o_2.O()
                            }
                        },
                        inner,
                        54
                    )
                    b2_2.a(searchModifier, null, 0L, 0L, null, searchElevation, searchBar, inner, 1769472, 30)
                    inner.W(1389769203)
                    // Kotlin's or on Booleans evaluates both sides, so n is called for viewModel
                    // and for context on every pass, even when the first already reports a change.
                    val defaultChanged = inner.n(viewModel) or inner.n(context)
                    var setDefault = inner.h()
                    if (defaultChanged || setDefault === l_2.a.a()) {
                        setDefault = { viewModel.setDefaultLanguage(context) }
                        inner.N(setDefault)
                    }
                    val onSetDefault = setDefault as () -> Unit
                    inner.M()
                    inner.W(1389771800)
                    val followChanged = inner.n(viewModel) or inner.n(context)
                    var setFollowSystem = inner.h()
                    if (followChanged || setFollowSystem === l_2.a.a()) {
                        setFollowSystem = { viewModel.setFollowSystemLanguage(context) }
                        inner.N(setFollowSystem)
                    }
                    val onFollowSystem = setFollowSystem as () -> Unit
                    inner.M()
                    LanguageOptions.render(
                        onSetDefault,
                        onFollowSystem,
                        isUsingDefaultLanguage,
                        isFollowingSystemLanguage,
                        inner,
                        0
                    )
                    b2_2.a(
                        l2.e_2.a(
                            i_2.b(
                                column,
                                androidx.compose.foundation.layout.o_2.k(
                                    r.g(modifier, 0.0f, 1, null),
                                    c4.h_2.g(outerSpacing),
                                    0.0f,
                                    2,
                                    null
                                ),
                                1.0f,
                                false,
                                2,
                                null
                            ),
                            d1.g_2.c(c4.h_2.g(12f))
                        ),
                        null,
                        0L,
                        0L,
                        null,
                        c4.h_2.g(1f),
                        d_2.e(
                            241242941,
                            true,
                            languageList@{ listComposer: l_2, listChanged: Int ->
                                if ((listChanged and 3) == 2 && listComposer.v()) {
                                    listComposer.F()
                                    return@languageList
                                }
                                if (o_2.H()) {
                                    o_2.P(
                                        241242941,
                                        listChanged,
                                        -1,
                                        "com.norbelia.total.activity.ui.screen.LanguageScreen.<anonymous>.<anonymous>.<anonymous> (LanguageScreen.kt:71)"
                                    )
                                }
                                // filteredLanguages is read inside this lambda, so the list takes
                                // the value current when the lambda runs.
                                val languages = viewModel.filteredLanguages
                                listComposer.W(1340382199)
                                // The language callback captures agLanguageComposeActivity, so a
                                // different activity instance also rebuilds it.
                                val langChanged = listComposer.n(viewModel) or listComposer.n(
                                    agLanguageComposeActivity
                                )
                                var changeLang = listComposer.h()
                                if (langChanged || changeLang === l_2.a.a()) {
                                    changeLang = { lang: AGUILang ->
                                        viewModel.setLanguage(agLanguageComposeActivity, lang)
                                    }
                                    listComposer.N(changeLang)
                                }
                                val onChangeLang = changeLang as (AGUILang) -> Unit
                                listComposer.M()
                                LanguageList.render(languages, onChangeLang, listComposer, 0)
                                if (o_2.H()) {
                                    o_2.O()
                                }
                            },
                            inner,
                            54
                        ),
                        inner,
                        1769472,
                        30
                    )
                    k0_2.a(r.h(modifier, c4.h_2.g(outerSpacing)), inner, 6)
                    // T closes the node opened by u(); the search card, options, list card and
                    // spacer emitted in between all belong to it.
                    inner.T()
                    if (o_2.H()) {
                        o_2.O()
                    }
                },
                composer,
                54
            ),
            null,
            null,
            composer,
            196608,
            222
        )
        if (o_2.H()) {
            o_2.O()
        }
    }
    // Same restart rule as loginScreen: the original changed with bit 0 set.
    val scope = composer.C()
    if (scope != null) {
        scope.a { restartComposer: l_2, _: Int ->
            languageScreen(viewModel, agLanguageComposeActivity, restartComposer, i2_2.a(changed or 1))
        }
    }
}
