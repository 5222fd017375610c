package images

import android.widget.ImageView
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import com.bumptech.glide.Glide
import com.norbelia.pdf.R

/**
 * An image loaded from a URL by Glide into an ImageView; the placeholder shows while it loads
 * and when the URL is empty or fails.
 */
@Composable
fun NetworkImage(url: String?, contentDescription: String?, modifier: Modifier = Modifier) {
    AndroidView(
        factory = { context -> ImageView(context).apply { scaleType = ImageView.ScaleType.CENTER_CROP } },
        modifier = modifier,
        update = { view ->
            view.contentDescription = contentDescription
            Glide.with(view).load(url).placeholder(R.mipmap.placeholderImage)
                .error(R.mipmap.placeholderImage).into(view)
        }
    )
}
