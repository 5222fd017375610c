/*
 * Starts the splash activity and follows every activity it starts, in turn, through
 * AppDriver.follow. One test checks that stored privacy consent skips the agreement screen.
 * Another checks that disagreeing closes that screen and leaves consent unset. A PDF view intent
 * sent to the main screen must show the file name, share the file through a chooser and print
 * without closing the screen.
 */
package com.norbelia.pdf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.norbelia.total.activity.PolicyAgreementActivity;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The launch chain and the PDF jobs of the main screen; the first launch with consent is StartCommand's. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    /**
     * Builds and resumes the splash activity, then follows each started activity in turn. seen
     * collects every one of them, and the last is returned.
     */
    private static Activity launch(List<Activity> seen) {
        return AppDriver.follow(Robolectric.buildActivity(SplashActivity.class).setup().get(), seen);
    }

    @Test
    public void aLaterLaunchGoesStraightToTheMainScreen() {
        // Stores the consent flag before launch, so this run behaves as a launch after consent was
        // given.
        MMKV.defaultMMKV().encode("agree_privacy", true);
        List<Activity> seen = new ArrayList<>();
        assertTrue(launch(seen) instanceof MainActivity);
        assertFalse(seen.stream().anyMatch(a -> a instanceof PolicyAgreementActivity));
    }

    @Test
    public void disagreeingClosesTheApp() {
        Activity consent = launch(new ArrayList<>());
        assertTrue(consent instanceof PolicyAgreementActivity);
        consent.findViewById(R.id.disagreeButton).performClick();
        assertTrue(consent.isFinishing());
        // Nothing may start after disagreeing, and the flag must read false. The default of false
        // also covers a key that was never written.
        assertEquals(null, shadowOf(consent).getNextStartedActivity());
        assertFalse(MMKV.defaultMMKV().decodeBool("agree_privacy", false));
    }

    @Test
    public void aPdfGivenToTheAppIsSharedAndPrinted() {
        Uri pdf = Uri.parse("content://com.norbelia.pdf.files/report.pdf");
        Intent view = new Intent(Intent.ACTION_VIEW).setDataAndType(pdf, "application/pdf")
                .setClass(org.robolectric.RuntimeEnvironment.getApplication(), MainActivity.class);
        Activity main = Robolectric.buildActivity(MainActivity.class, view).setup().get();
        assertTrue(AppDriver.visibleTexts(main).contains("report.pdf"));

        main.findViewById(R.id.pdfShareButton).performClick();
        Intent chooser = shadowOf(main).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(pdf, send.getParcelableExtra(Intent.EXTRA_STREAM));

        main.findViewById(R.id.pdfPrintButton).performClick();
        // Printing must leave the activity open. No print result is checked here.
        assertFalse(main.isFinishing());
    }
}
