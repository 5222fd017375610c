/*
 * Checks under Robolectric that back on MainActivity opens the exit popup instead of closing the
 * screen, and that the popup's finish row then finishes the activity and removes the popup from
 * the window.
 */
package app;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.norbelia.pdf.MainActivity;
import com.norbelia.pdf.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class BackPressHelperTest {

    /** Back on the main screen shows the exit popup; its finish row closes the main screen. */
    @Test
    public void backShowsTheExitPopupWhoseFinishRowLeaves() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The finish row must be absent before back is pressed, so finding it later proves the
        // press created the popup.
        assertTrue(main.getWindow().getDecorView().findViewById(R.id.exitFinish) == null);
        main.getOnBackPressedDispatcher().onBackPressed();
        // Runs the queued main-looper work, so the popup is attached and shown before the lookup.
        ShadowLooper.idleMainLooper();
        View finish = main.getWindow().getDecorView().findViewById(R.id.exitFinish);
        assertTrue(finish.isShown());
        assertFalse(main.isFinishing());

        finish.performClick();
        assertTrue(main.isFinishing());
        assertTrue(main.getWindow().getDecorView().findViewById(R.id.exitFinish) == null);
    }
}
