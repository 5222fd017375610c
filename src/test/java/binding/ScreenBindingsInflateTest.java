/*
 * Inflates twelve screen view bindings from several packages under the app's theme. By reflection
 * it asserts that each public View or nested-binding field of each binding is non-null. A failure
 * names the class and the field.
 */
package binding;

import static org.junit.Assert.assertNotNull;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.test.core.app.ApplicationProvider;
import androidx.viewbinding.ViewBinding;

import app.binding.ItemGoodsBinding;

import com.norbelia.pdf.R;
import com.norbelia.total.databinding.ActivityAgFeedbackBinding;
import com.norbelia.total.databinding.ActivityAgimagePreviewBinding;
import com.norbelia.total.databinding.ActivityMarketOtherAppBinding;
import com.norbelia.total.databinding.ActivityOpenVipBinding;
import com.norbelia.total.databinding.ActivitySplashPangolinBinding;

import databinding.ActivityAgAboutBinding;
import databinding.ActivityAgMoreFunctionBinding;
import databinding.ActivityAgWeatherBinding;

import java.lang.reflect.Field;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ScreenBindingsInflateTest {

    /** Each screen binding finds every view its screen uses (bind throws on a missing one). */
    @Test
    public void screenBindingsInflateWithAllTheirViews() throws Exception {
        // Uses the app's own theme, so theme attributes referenced by the screen layouts resolve
        // as they do in the app.
        LayoutInflater in = LayoutInflater.from(new ContextThemeWrapper(
                ApplicationProvider.getApplicationContext(), R.style.themeNoActionBar));
        // The one-argument inflate gives each binding's root with no parent, so every layout
        // inflates on its own.
        for (ViewBinding b : Arrays.asList(PolicyAgreementBinding.inflate(in), ShowTextBinding.inflate(in),
                WebViewActivityBinding.inflate(in), ItemGoodsBinding.inflate(in),
                ActivityAgFeedbackBinding.inflate(in), ActivityAgimagePreviewBinding.inflate(in),
                ActivityMarketOtherAppBinding.inflate(in), ActivityOpenVipBinding.inflate(in),
                ActivitySplashPangolinBinding.inflate(in), ActivityAgAboutBinding.inflate(in),
                ActivityAgMoreFunctionBinding.inflate(in), ActivityAgWeatherBinding.inflate(in))) {
            // getFields sees only public fields, inherited ones included. A binding with no such
            // fields makes no assertion in this loop.
            for (Field f : b.getClass().getFields()) {
                if (View.class.isAssignableFrom(f.getType()) || ViewBinding.class.isAssignableFrom(f.getType())) {
                    assertNotNull(b.getClass().getSimpleName() + "." + f.getName(), f.get(b));
                }
            }
        }
    }
}
