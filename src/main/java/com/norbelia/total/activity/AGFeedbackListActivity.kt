/*
 * Shows the feedback list in Compose and routes each user action. Creating feedback opens a form
 * through a result launcher, and the list is refreshed through the shared view model when the form
 * returns RESULT_OK. Tapping a file opens a video player or an image preview, depending on its
 * flag. Deleting asks for confirmation first, and the nav controller passed to the screen is
 * popped once the delete completes.
 */
package com.norbelia.total.activity

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.navigation.compose.rememberNavController
import com.norbelia.total.utils.ActivityNavigator
import com.norbelia.total.utils.AppNavigator
import com.norbelia.total.viewmodel.AGFeedBackViewModel
import dialog.DialogUtils
import feedback.FeedbackScreen

class AGFeedbackListActivity : BaseFeedbackListActivity() {

    private val viewModel: AGFeedBackViewModel by viewModels()

    /**
     * Registered as a property initializer so it exists before the activity reaches STARTED.
     * Registering later in the lifecycle throws.
     */
    val launcher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == RESULT_OK) {
            viewModel.refreshFeedbackList()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.hide()
        // Hides the action bar and then detaches it, so no toolbar sits above the Compose content.
        setSupportActionBar(null)
        setContent {
            val feedbackState = rememberNavController()

            FeedbackScreen(
                viewModel = viewModel,
                feedbackState = feedbackState,
                onCreateFeedback = {
                    launcher.launch(AppNavigator.createFeedbackIntent(this, "", "", "", "", "意见反馈", false))
                },
                onFileClick = { file ->
                    if (file.isVideo == 1) {
                        ActivityNavigator.openVideoPlayer(this, file.qiniuKey)
                    } else {
                        ActivityNavigator.openImagePreview(this, file.qiniuKey)
                    }
                },
                onDeleteFeedback = { feedback ->
                    DialogUtils.showConfirmDialog(this) {
                        // Deletion runs only after the user confirms, and feedbackState.popBackStack() runs
                        // from the delete completion callback.
                        viewModel.deleteFeedback(feedback.id) {
                            feedbackState.popBackStack()
                        }
                    }
                }
            )
        }
    }
}
