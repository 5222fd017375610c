package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;

import androidx.test.core.app.ApplicationProvider;

import app.resources.AppGlobals;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BackPressHelperTest {
    private Activity activity;

    @Before
    public void setUp() {
        AppGlobals.INSTANCE.setMContext(ApplicationProvider.<Application>getApplicationContext());
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        BackPressHelper.INSTANCE.register(activity);
        ShadowSystemClock.advanceBy(Duration.ofSeconds(10));
    }

    @Test
    public void secondPressWithinTwoSecondsExits() {
        BackPressHelper.INSTANCE.onBackPressed(activity);
        ShadowLooper.idleMainLooper();
        assertFalse(activity.isFinishing());
        assertEquals("Press back again to exit", ShadowToast.getTextOfLatestToast());

        ShadowSystemClock.advanceBy(Duration.ofMillis(1500));
        BackPressHelper.INSTANCE.onBackPressed(activity);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aLateSecondPressAsksAgain() {
        BackPressHelper.INSTANCE.onBackPressed(activity);
        ShadowSystemClock.advanceBy(Duration.ofMillis(2500));
        BackPressHelper.INSTANCE.onBackPressed(activity);
        assertFalse(activity.isFinishing());
    }
}
