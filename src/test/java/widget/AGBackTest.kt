package widget

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.material3.Text
import app.resources.StringIds2
import com.norbelia.pdf.R
import language.LanguageSearchBar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import unnamed.ContactButton

@RunWith(RobolectricTestRunner::class)
class AGBackTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    private fun show(content: @androidx.compose.runtime.Composable () -> Unit): ComponentActivity {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent(content = content)
        return activity
    }

    @Test
    fun backPageShowsTitleContentAndActionAndBackFinishes() {
        var contacted = 0
        val activity = show {
            AGBack(StringIds2.aboutTitle, topBarActions = { ContactButton { contacted++ } }) { Text("body") }
        }
        rule.onNodeWithText(activity.getString(StringIds2.aboutTitle)).assertExists()
        rule.onNodeWithText("body").assertExists()
        rule.onNodeWithContentDescription(activity.getString(R.string.contactUs)).performClick()
        assertEquals(1, contacted)
        rule.onNodeWithContentDescription(activity.getString(R.string.back)).performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun languageSearchPassesTheTypedText() {
        val typed = ArrayList<String>()
        show { LanguageSearchBar.render { typed.add(it) } }
        rule.onNodeWithText("Search").performTextInput("fr")
        assertEquals("fr", typed.last())
    }
}
