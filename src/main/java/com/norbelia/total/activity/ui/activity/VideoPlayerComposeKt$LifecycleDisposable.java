package com.norbelia.total.activity.ui.activity;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;

import com.google.android.exoplayer2.ExoPlayer;

/**
 * Undoes VideoPlayer's lifecycle effect. It detaches the observer and then releases the player.
 */
public final class VideoPlayerComposeKt$LifecycleDisposable implements DisposableEffectResult {

    final Lifecycle val$lifecycle;
    final LifecycleObserver val$observer;
    final ExoPlayer val$exoPlayer;

    public VideoPlayerComposeKt$LifecycleDisposable(Lifecycle lifecycle, LifecycleObserver observer, ExoPlayer exoPlayer) {
        this.val$lifecycle = lifecycle;
        this.val$observer = observer;
        this.val$exoPlayer = exoPlayer;
    }

    @Override
    public void dispose() {
        // The observer the effect added is removed before release, so later lifecycle events no
        // longer reach the released player.
        this.val$lifecycle.removeObserver(this.val$observer);
        this.val$exoPlayer.release();
    }
}
