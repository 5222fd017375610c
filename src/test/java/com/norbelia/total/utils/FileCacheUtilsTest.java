package com.norbelia.total.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.test.core.app.ApplicationProvider;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FileCacheUtilsTest {

    @Test
    public void startUpClearsCrashAndLogFilesOlderThanAWeek() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        File crashDir = new File(FileCacheUtils.INSTANCE.getCrashPath(app));
        File logDir = new File(FileCacheUtils.INSTANCE.getLogPath(app));
        crashDir.mkdirs();
        logDir.mkdirs();
        File oldCrash = new File(crashDir, "old.txt");
        File oldLog = new File(logDir, "old.log");
        File freshLog = new File(logDir, "fresh.log");
        for (File f : new File[] {oldCrash, oldLog, freshLog}) Files.write(f.toPath(), new byte[] {1});
        long eightDaysAgo = System.currentTimeMillis() - 8L * 24 * 60 * 60 * 1000;
        oldCrash.setLastModified(eightDaysAgo);
        oldLog.setLastModified(eightDaysAgo);

        FileCacheUtils.INSTANCE.clearExpiredCache(app);

        assertFalse(oldCrash.exists());
        assertFalse(oldLog.exists());
        assertTrue(freshLog.exists());
    }
}
