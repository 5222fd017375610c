package com.norbelia.total.activity.ui.activity;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;

import com.google.android.exoplayer2.ExoPlayer;

/**
 * Undoes VideoPlayer's lifecycle effect. It detaches the observer and then releases the player.
 */
public final class VideoPlayerComposeKt$LifecycleDisposable implements DisposableEffectResult {

    final Lifecycle lifecycle;
    final LifecycleObserver observer;
    final ExoPlayer exoPlayer;

    public VideoPlayerComposeKt$LifecycleDisposable(Lifecycle lifecycle, LifecycleObserver observer, ExoPlayer exoPlayer) {
        this.lifecycle = lifecycle;
        this.observer = observer;
        this.exoPlayer = exoPlayer;
    }

    @Override
    public void dispose() {
        // The observer the effect added is removed before release, so later lifecycle events no
        // longer reach the released player.
        this.lifecycle.removeObserver(this.observer);
        this.exoPlayer.release();
    }
}
