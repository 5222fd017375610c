/*
 * Shared Robolectric helpers that read and drive screens built from classic views or from Compose.
 * nodes flattens every Compose semantics tree found under the window's decor view, and texts,
 * click, type and scrollBy all work from that list, which is why nodes first idles the main looper
 * so pending composition settles. waitFor polls a condition while draining the main looper, for
 * results that network threads post back. installApp registers a package with a launcher activity
 * in the shadow PackageManager, so screens that look up installed apps and their versions can find
 * it.
 */
package com.norbelia.total.activity

import android.app.Activity
import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.test.core.app.ApplicationProvider
import java.util.concurrent.TimeUnit
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** Runs the main looper until [done] holds (network answers come on OkHttp's threads), at most 10 s. */
internal fun waitFor(done: () -> Boolean) {
    // Each pass runs the main looper for 100 ms, then sleeps 20 ms so background threads can post
    // their results. If done never holds, the loop simply ends after 10 s and the caller's
    // assertion fails.
    val end = System.currentTimeMillis() + 10_000
    while (!done() && System.currentTimeMillis() < end) {
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        Thread.sleep(20)
    }
    // A final full idle runs whatever the last pass queued, including when done already held on
    // entry.
    ShadowLooper.idleMainLooper()
}

/** The Compose nodes of the activity's window, depth first. */
internal fun nodes(activity: Activity): List<SemanticsNode> {
    ShadowLooper.idleMainLooper()
    val found = ArrayList<SemanticsNode>()
    // The walk is pre-order, so each parent comes before its children and later entries are
    // deeper.
    fun walk(node: SemanticsNode) { found.add(node); node.children.forEach(::walk) }
    fun walk(view: View) {
        // The unmerged tree keeps child nodes separate, so each text and action is found on the
        // node that owns it.
        if (view is ViewRootForTest) walk(view.semanticsOwner.unmergedRootSemanticsNode)
        if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
    }
    walk(activity.window.decorView)
    return found
}

/** The texts the activity shows: text views and Compose text. */
internal fun texts(activity: Activity): List<String> {
    // Compose texts are taken from every node whatever its visibility, while the view walk below
    // skips hidden branches. Compose text is listed first.
    val found = nodes(activity).flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }.toMutableList()
    fun walk(view: View) {
        if (view.visibility != View.VISIBLE) return
        if (view is TextView && view.text.isNotEmpty()) found.add(view.text.toString())
        if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
    }
    walk(activity.window.decorView)
    return found
}

/** Clicks the innermost clickable Compose node that shows [text]. */
internal fun click(activity: Activity, text: String) {
    fun shows(n: SemanticsNode): Boolean =
        n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } || n.children.any(::shows)
    // Because nodes lists parents before children, last picks the deepest clickable node whose
    // subtree shows the text. If none matches, last throws NoSuchElementException.
    nodes(activity).last { it.config.getOrNull(SemanticsActions.OnClick) != null && shows(it) }
        .config[SemanticsActions.OnClick].action!!.invoke()
    ShadowLooper.idleMainLooper()
}

/** Types [value] into the [n]-th Compose text field. */
internal fun type(activity: Activity, n: Int, value: String) {
    // n counts from zero among the editable nodes in tree order; an index past their count throws
    // IndexOutOfBoundsException.
    nodes(activity).filter { it.config.getOrNull(SemanticsActions.SetText) != null }[n]
        .config[SemanticsActions.SetText].action!!(AnnotatedString(value))
    ShadowLooper.idleMainLooper()
}

/** Scrolls the first scrollable Compose node by [y] pixels. */
internal fun scrollBy(activity: Activity, y: Float) {
    // The horizontal offset is 0, so only the vertical position changes.
    nodes(activity).first { it.config.getOrNull(SemanticsActions.ScrollBy) != null }
        .config[SemanticsActions.ScrollBy].action!!(0f, y)
    ShadowLooper.idleMainLooper()
}

/** Installs the app [packageName] at [versionName] on the device, with a launcher entry. */
internal fun installApp(packageName: String, versionName: String) {
    val packages = shadowOf(ApplicationProvider.getApplicationContext<Application>().packageManager)
    // The tests choose versionName to match or differ from the version a screen offers. The
    // ApplicationInfo carries the same package name as the PackageInfo.
    packages.installPackage(PackageInfo().also {
        it.packageName = packageName
        it.versionName = versionName
        it.applicationInfo = ApplicationInfo().apply { this.packageName = packageName }
    })
    val main = ComponentName(packageName, "$packageName.Main")
    packages.addActivityIfNotPresent(main)
    // The MAIN/LAUNCHER filter lets a launcher query for the package resolve to this component,
    // whose package the tests then find in the started intent.
    packages.addIntentFilterForActivity(main, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
}
