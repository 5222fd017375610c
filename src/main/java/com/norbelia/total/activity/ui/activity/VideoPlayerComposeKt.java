/*
 * Plays one video uri in an embedded player view and ties playback to the host lifecycle.
 * VideoPlayer remembers a single ExoPlayer across recompositions and builds a lifecycle observer
 * that starts playback on resume and pauses it on pause. It registers that observer through a
 * disposable effect keyed on the lifecycle owner. The factory creates the player view once and
 * binds it to that player, and the updater swaps media only when the uri changes. Disposal
 * unregisters the observer and releases the player, and the restart block lets the runtime call
 * VideoPlayer again with the same arguments.
 */
package com.norbelia.total.activity.ui.activity;

import android.content.Context;
import android.net.Uri;
import android.view.ViewGroup;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.viewinterop.AndroidView_androidKt;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.ui.StyledPlayerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public abstract class VideoPlayerComposeKt {

    /**
     * changed carries the caller's change bits for the parameters; it goes to the trace, to
     * AndroidView after shifting, and to the restart block.
     */
    public static final void VideoPlayer(Modifier modifier, Uri videoUri, Composer composer, int changed) {
        Composer $composer;
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        Intrinsics.checkNotNullParameter(videoUri, "videoUri");

        // Opens a restart group so this function can be recomposed on its own; endRestartGroup
        // closes it near the end, and every path in between must keep the groups balanced.
        $composer = composer.startRestartGroup(-1030416940);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1030416940, changed, -1, "com.norbelia.total.activity.ui.activity.VideoPlayerCompose (VideoPlayerCompose.kt:20)");
        }

        // The context and lifecycle owner come from the composition locals of the hosting view, so
        // the player and the effect follow whatever host the composable is placed in.
        Context context = (Context) ($composer.consume(AndroidCompositionLocals_androidKt.getLocalContext()));
        LifecycleOwner lifecycleOwner = (LifecycleOwner) ($composer.consume(AndroidCompositionLocals_androidKt.getLocalLifecycleOwner()));

        $composer.startReplaceableGroup(-492369756);
        Object rememberedPlayer = $composer.rememberedValue();
        // The Empty sentinel means this is the first composition at this position; only then is a
        // player built and stored, so later recompositions reuse the same instance.
        if (rememberedPlayer == Composer.Companion.getEmpty()) {
            rememberedPlayer = new ExoPlayer.Builder(context).build();
            $composer.updateRememberedValue(rememberedPlayer);
        }
        $composer.endReplaceableGroup();
        Intrinsics.checkNotNullExpressionValue(rememberedPlayer, "remember(...)");
        ExoPlayer exoPlayer = (ExoPlayer) rememberedPlayer;

        // Holds the observer of the latest composition; the effect adds the one it reads and
        // hands that same observer to its dispose.
        State observerState = SnapshotStateKt.rememberUpdatedState(createLifecycleObserver(exoPlayer, $composer, 8), $composer, 8);

        // Attaches the observer to the lifecycle and releases the player on dispose
        class LifecycleEffect extends Lambda implements Function1 {

            LifecycleEffect() {
                super(1);
            }

            /**
             * Runs when the effect enters the composition and again whenever lifecycleOwner
             * changes; it returns the disposable that undoes exactly what this run added.
             */
            public final DisposableEffectResult invoke(DisposableEffectScope scope) {
                Intrinsics.checkNotNullParameter(scope, "scope");
                Lifecycle lifecycle = lifecycleOwner.getLifecycle();
                LifecycleObserver observer = (LifecycleObserver) observerState.getValue();
                lifecycle.addObserver(observer);

                return new LifecycleDisposable(lifecycle, observer, exoPlayer);
            }

            @Override
            public Object invoke(Object o) {
                return invoke((DisposableEffectScope) o);
            }
        }
        // Keyed on lifecycleOwner: a new owner disposes the previous result before the effect runs
        // again, and leaving the composition disposes it as well.
        EffectsKt.DisposableEffect(lifecycleOwner, new LifecycleEffect(), $composer, 8);


        class PlayerViewFactory extends Lambda implements Function1 {

            PlayerViewFactory() {
                super(1);
            }

            /**
             * Called once when the view is first created; the view fills the parent's width, wraps
             * its height and shows the remembered player.
             */
            public final StyledPlayerView invoke(Context ctx) {
                Intrinsics.checkNotNullParameter(ctx, "ctx");
                StyledPlayerView playerView = new StyledPlayerView(ctx);
                playerView.setLayoutParams(new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                ));
                playerView.setPlayer(exoPlayer);
                return playerView;
            }

            @Override
            public Object invoke(Object o) {
                return invoke((Context) o);
            }
        }

        class PlayerViewUpdater extends Lambda implements Function1 {

            PlayerViewUpdater() {
                super(1);
            }

            /**
             * Runs after the view exists and may run again on recomposition. A run with a new uri
             * replaces the media item, prepares again and asks for playback to start; a run with
             * the uri already playing leaves the playback alone.
             */
            public final void invoke(StyledPlayerView view) {
                Intrinsics.checkNotNullParameter(view, "view");
                MediaItem mediaItem = MediaItem.fromUri(videoUri);
                Intrinsics.checkNotNullExpressionValue(mediaItem, "fromUri(...)");
                if (mediaItem.equals(exoPlayer.getCurrentMediaItem())) {
                    return;
                }
                exoPlayer.setMediaItem(mediaItem);
                exoPlayer.prepare();
                exoPlayer.setPlayWhenReady(true);

            }

            @Override
            public Object invoke(Object o) {
                invoke((StyledPlayerView) o);
                return Unit.INSTANCE;
            }
        }


        // changed << 3 & 112 moves the caller's modifier bits into AndroidView's slot for its
        // second parameter: with changed = 6, 6 << 3 = 48 and 48 & 112 = 48, so only bits 4 to 6
        // survive and the force bit is dropped.
        AndroidView_androidKt.AndroidView(new PlayerViewFactory(), modifier, new PlayerViewUpdater(), $composer, changed << 3 & 112, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // endRestartGroup returns null when nothing read during this call can invalidate it, and
        // in that case no restart block is registered.
        ScopeUpdateScope updateScope = $composer.endRestartGroup();
        if (updateScope != null) {
            final class RestartBlock extends Lambda implements Function2 {

                RestartBlock() {
                    super(2);
                }

                public final void invoke(Composer $composer, int $force) {
                    // ORing in 1 sets the force bit, so the restarted call recomposes even when
                    // its arguments look unchanged.
                    VideoPlayerComposeKt.VideoPlayer(modifier, videoUri, $composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }
            }
            updateScope.updateScope(new RestartBlock());
        }
    }

    /**
     * Builds a new observer object on each call and passes it through rememberUpdatedState, whose
     * value is then that latest object; callers get a fresh observer per composition, not a stable
     * one.
     */
    public static final LifecycleObserver createLifecycleObserver(final ExoPlayer exoPlayer, Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter(exoPlayer, "exoPlayer");

        $composer.startReplaceableGroup(-153809994);

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-153809994, $changed, -1, "com.norbelia.total.activity.ui.activity.createLifecycleObserver (VideoPlayerCompose.kt:55)");
        }
        LifecycleObserver observer = (LifecycleObserver) SnapshotStateKt.rememberUpdatedState((new LifecycleObserver() {
            @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
            public final void onResume() {
                // Play-when-ready only records the wish to play: playback starts once the player
                // is prepared, so a resume before any media is set starts nothing.
                exoPlayer.setPlayWhenReady(true);
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
            public final void onPause() {
                // Pausing keeps the media and position, so a later resume continues where playback
                // stopped.
                exoPlayer.setPlayWhenReady(false);
            }

        }), $composer, 0).getValue();

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        $composer.endReplaceableGroup();
        return observer;
    }

    /**
     * Captures the lifecycle, observer and player of one effect run, so dispose acts on those same
     * instances even after a recomposition has changed the state.
     */
    public static final class LifecycleDisposable implements DisposableEffectResult {

        final Lifecycle lifecycle;
        final LifecycleObserver observer;
        final ExoPlayer exoPlayer;

        public LifecycleDisposable(Lifecycle lifecycle, LifecycleObserver observer, ExoPlayer exoPlayer) {
            this.lifecycle = lifecycle;
            this.observer = observer;
            this.exoPlayer = exoPlayer;
        }

        @Override
        public void dispose() {
            // The observer the effect added is removed before release, so later lifecycle events no
            // longer reach the released player.
            this.lifecycle.removeObserver(this.observer);
            // Release frees the player's resources, and after that the player cannot play again.
            this.exoPlayer.release();
        }
    }
}
