/*
 * Builds a weather settings page from AGWeatherViewModel state, wrapped in AGBack with a title.
 * Its list shows either a prompt to grant notification permission or a switch for weather
 * notifications, followed by a refreshable card of weather details. Each composable reads the view
 * model's current values when it composes, and every user action is passed back to a view model
 * method instead of being handled here.
 */
package app.account.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Notifications
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.norbelia.total.viewmodel.AGWeatherViewModel

import widget.AGBack
import components.AGSwitch

import modifier.clickableItem

import refresh.AGRefresh

import app.resources.StringIds2

import weather.WeatherDetail

@Composable
fun AGWeatherScreen(agWeatherViewModel: AGWeatherViewModel) {
    val dailyWeather = agWeatherViewModel.dailyWeather
    AGBack(
        title = StringIds2.app_weather,
        content = {
            val refreshState = agWeatherViewModel.isAllowPositionStatus.value
            LazyColumn {
                item {
                    // Until notification permission is agreed, this item shows the request prompt;
                    // after that, the same item shows the notification switch instead.
                    if (!agWeatherViewModel.isAgreePermissionNoti.value) {
                        RequestNotiPermissionItem(onClick = {
                            agWeatherViewModel.openNoti()
                        })
                    } else {
                        NotiWeatherSettingAbout(agWeatherViewModel)
                    }
                }
                item {
                    AGRefresh(
                        title = stringResource(StringIds2.field_weather),
                        refreshState = refreshState,
                        onRefresh = {
                            agWeatherViewModel.initPermission()
                        },
                        content = {
                            Card(elevation = CardDefaults.cardElevation()) {
                                // Details are shown only once weather data is present; the
                                // current value is read here, not the one the list captured.
                                dailyWeather.value?.let { WeatherDetail(it) }
                            }
                        }
                    )
                }
            }
        }
    )
}

@Composable
fun NotiWeatherSettingAbout(
    agWeatherViewModel: AGWeatherViewModel
) {
    Card(elevation = CardDefaults.cardElevation()) {
        // The switch shows isOpenNotificationWeather and hands each new value to onCheckedChange,
        // so what it displays changes only if the view model updates that value.
        AGSwitch(
            title = StringIds2.field_more,
            checked = agWeatherViewModel.isOpenNotificationWeather.value,
            onCheckedChange = {
                agWeatherViewModel.onCheckedChange(it)
            }
        )
    }
}

@Composable
private fun RequestNotiPermissionItem(onClick: () -> Unit) {
    Card(elevation = CardDefaults.cardElevation()) {
        // Because clickableItem comes before background and padding, the whole padded row is
        // clickable, and it fires the same onClick as the button.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickableItem(onClick = { onClick() })
                .background(color = MaterialTheme.colorScheme.surface)
                .padding(horizontal = 8.dp, vertical = 4.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween

        ) {
            Text(

                text = stringResource(StringIds2.field_open_noti)
            )
            Button(onClick = onClick) {
                // The icon has no content description, so only the text beside it explains what
                // the button does.
                Icon(imageVector = Icons.Filled.Notifications, contentDescription = null)
            }
        }
    }
}
