/*
 * Shows one FreeWeather as a padded, full-width column of five text lines, each read straight from
 * the bean's fields and put into a string template with no formatting of its own.
 */
package weather

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.resources.StringIds2
import com.norbelia.total.bean.FreeWeather

/** The weather of one place: city and update time, current temperature, sky, range and air. */
@Composable
fun WeatherDetail(weather: FreeWeather) {
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        Text("${weather.city} | ${weather.update_time}", style = MaterialTheme.typography.titleMedium)
        // Only the current temperature uses the large display style, and the degree sign is
        // appended to the field as it stands.
        Text("${weather.tem}℃", style = MaterialTheme.typography.displayMedium)
        // Labels come from string resources and are joined to their values by a full-width colon,
        // so each line reads label：value.
        Text("${stringResource(StringIds2.weather)}：${weather.wea}")
        // The range prints the night value first and the day value second, with the unit after
        // each.
        Text("${stringResource(StringIds2.temperature)}：${weather.tem_night}℃ - ${weather.tem_day}℃")
        Text("${stringResource(StringIds2.air_quality)}：${weather.air}")
    }
}
