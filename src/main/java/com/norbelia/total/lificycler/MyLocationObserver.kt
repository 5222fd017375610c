/*
 * Ties GPS location updates to a lifecycle: ON_CREATE looks up LocationManager and registers the
 * listener, and ON_DESTROY removes it.
 */
package com.norbelia.total.lificycler

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationListener
import android.location.LocationManager
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

/**
 * 宿主创建时开始定位、销毁时停止定位的生命周期观察者
 */
class MyLocationObserver(
    private val context: Context,
    private val listener: LocationListener
) : LifecycleObserver {

    lateinit var locationManager: LocationManager

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    private fun startGetLocation() {
        locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // Either fine or coarse permission is enough; with neither, nothing is registered, though
        // the manager field is still set.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
            == PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            // Updates arrive no more often than every 1000 ms and only after 100 m of movement.
            locationManager.requestLocationUpdates(
                LocationManager.GPS_PROVIDER,
                1000,
                100F,
                listener
            )
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private fun stopGetLocation() {
        // Skips removal if ON_CREATE never assigned the lateinit field, since reading it would
        // otherwise throw.
        if (::locationManager.isInitialized) {
            locationManager.removeUpdates(listener)
        }
    }
}
