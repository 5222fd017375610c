package com.norbelia.total.activity.ui.activity;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.State;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;

import com.google.android.exoplayer2.ExoPlayer;

/**
 * Undoes VideoPlayer's lifecycle effect. It detaches the observer and then releases the player.
 */
public final class VideoPlayerComposeKt$LifecycleDisposable implements DisposableEffectResult {

    final Lifecycle val$lifecycle;
    final State val$observerState;
    final ExoPlayer val$exoPlayer;

    public VideoPlayerComposeKt$LifecycleDisposable(Lifecycle lifecycle, State observerState, ExoPlayer exoPlayer) {
        this.val$lifecycle = lifecycle;
        this.val$observerState = observerState;
        this.val$exoPlayer = exoPlayer;
    }

    @Override
    public void dispose() {
        // The observer is removed before release, so later lifecycle events no longer reach the
        // released player.
        this.val$lifecycle.removeObserver((LifecycleObserver) this.val$observerState.getValue());
        this.val$exoPlayer.release();
    }
}
