/*
 * Plays the video whose address comes as the string extra "uri", with a Compose video player
 * filling the screen.
 */
package com.norbelia.total.activity.ui.activity

import android.net.Uri
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

/**
 * Plays the video of extra "uri" full screen.
 */
class AGVideoPlayerActivity : ComponentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The extra is read once in onCreate, and the same Uri is used on every recomposition.
        val uri = Uri.parse(intent.getStringExtra("uri"))
        setContent {
            VideoPlayerComposeKt.VideoPlayer(Modifier.fillMaxSize(), uri, currentComposer, 0)
        }
    }
}
