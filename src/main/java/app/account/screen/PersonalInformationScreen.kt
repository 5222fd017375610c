/*
 * Shows the current user's avatar, nickname and phone number as three PersonalInformationItem
 * rows, separated by dividers, inside an AGBack frame. The user comes from viewModel.userLiveData
 * observed as Compose state, so the rows recompose whenever that LiveData emits a new value.
 * Tapping the avatar row hands the gallery launcher and the activity to
 * viewModel.onChangeAvatarClick. The nickname and phone rows are drawn with an arrow and given
 * their own click lambdas.
 */
package app.account.screen

import android.content.Intent
import android.text.TextUtils
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.norbelia.total.activity.AGPersonalInformationActivity
import com.norbelia.total.viewmodel.AGUserViewModel
import components.PersonalInformationItem
import images.NetworkImage
import app.resources.StringIds
import app.resources.StringIds2
import widget.AGBack

/**
 * galleryLauncher and activity are only passed on to viewModel.onChangeAvatarClick when the avatar
 * row is tapped; this function never launches anything itself.
 */
@Composable
fun PersonalInformationScreen(
    viewModel: AGUserViewModel,
    galleryLauncher: ActivityResultLauncher<Intent>,
    activity: AGPersonalInformationActivity,
) {
    // Everything below runs inside AGBack's content lambda, which is why the early exit returns
    // with the return@AGBack label rather than from PersonalInformationScreen.
    AGBack(StringIds.personalInformationTitle, content = {
        val agV2UserInfo = viewModel.userLiveData.observeAsState().value

        if (agV2UserInfo == null) {
            // While the observed value is null, the lambda returns before drawing any row; once a
            // non-null user is emitted, the observed state triggers recomposition and all three
            // rows appear.
            return@AGBack
        }

        val title = stringResource(id = StringIds.avatarLabel)
        val avatar: @Composable RowScope.() -> Unit = {
            NetworkImage(
                agV2UserInfo.avatar,
                stringResource(id = StringIds.avatarLabel),
                Modifier
                    .requiredSize(100.dp)
                    .padding(10.dp)
            )
        }

        val onAvatarClick: () -> Unit = {
            viewModel.onChangeAvatarClick(galleryLauncher, activity)
        }
        PersonalInformationItem(title, avatar, onClick = onAvatarClick)

        HorizontalDivider()

        val nickname = if (!TextUtils.isEmpty(agV2UserInfo.nickname)) {
            // TextUtils.isEmpty is true for both null and zero-length text, so in this branch
            // nickname was non-null when checked, which the !! relies on.
            agV2UserInfo.nickname!!
        } else {
            // A null or zero-length nickname falls back to the default nickname resource, which is
            // still drawn in the colour from getNickNameColor().
            stringResource(id = StringIds2.defaultNickname)
        }
        val nickTitle = stringResource(id = StringIds.nicknameLabel)
        val nickValue: @Composable RowScope.() -> Unit = {
            Text(
                nickname,
                modifier = Modifier.alpha(0.6f),
                color = Color(agV2UserInfo.getNickNameColor()),
                fontSize = MaterialTheme.typography.bodyLarge.fontSize,
                style = MaterialTheme.typography.bodyLarge,
            )
        }

        val onNickClick: () -> Unit = {}
        PersonalInformationItem(nickTitle, nickValue, onClick = onNickClick, Arrow = true)

        HorizontalDivider()

        val phoneTitle = stringResource(id = StringIds.phoneNumberLabel)
        val phoneValue: @Composable RowScope.() -> Unit = {
            Text(
                agV2UserInfo.phone_number,
                modifier = Modifier.alpha(0.6f),
                color = MaterialTheme.colorScheme.onSurface,
                fontSize = MaterialTheme.typography.bodyLarge.fontSize,
                style = MaterialTheme.typography.bodyLarge,
            )
        }
        val onPhoneClick: () -> Unit = {}
        PersonalInformationItem(phoneTitle, phoneValue, onClick = onPhoneClick, Arrow = true)
    })
}
