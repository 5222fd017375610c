package com.norbelia.total.worker

import android.app.Application
import android.app.NotificationManager
import androidx.core.app.NotificationCompat
import androidx.test.core.app.ApplicationProvider
import androidx.work.Data
import androidx.work.ForegroundUpdater
import androidx.work.ProgressUpdater
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.utils.futures.SettableFuture
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import com.norbelia.pdf.BackendStandInRule
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.UUID
import java.util.concurrent.Executors

@RunWith(RobolectricTestRunner::class)
class WeatherWorkerTest {
    @get:Rule val standIn = BackendStandInRule()
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val notifications get() = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications

    private fun runWorker() = runBlocking {
        val executor = Executors.newSingleThreadExecutor()
        WeatherWorker(app, WorkerParameters(UUID.randomUUID(), Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(),
            0, 0, executor, WorkManagerTaskExecutor(executor),
            WorkerFactory.getDefaultWorkerFactory(), ProgressUpdater { _, _, _ -> SettableFuture.create() }, ForegroundUpdater { _, _, _ -> SettableFuture.create() })).doWork()
    }

    @Test
    fun switchOnPostsTheWeatherNotification() {
        MMKV.defaultMMKV().encode("WEATHER_OPEN_NOTIFICATION", true)
        runWorker()
        assertEquals(1, notifications.size)
        val extras = notifications[0].extras
        assertEquals("Beijing Sunny", extras.getString(NotificationCompat.EXTRA_TITLE))
        assertTrue(extras.getCharSequence(NotificationCompat.EXTRA_TEXT).toString().startsWith("1~12"))
    }

    @Test
    fun switchOffPostsNone() {
        MMKV.defaultMMKV().encode("WEATHER_OPEN_NOTIFICATION", false)
        runWorker()
        assertTrue(notifications.isEmpty())
    }
}
