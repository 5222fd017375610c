/*
 * Builds 31 view bindings and uses reflection to check that every public View or nested-binding
 * field of each is set. Bindings that have inflate overloads are created directly. The rest are
 * bound over a layout inflated by its resource id. Both routes therefore run the generated
 * lookups, which throw on a missing id or a wrong view type.
 */
package app.binding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.test.core.app.ApplicationProvider;
import androidx.viewbinding.ViewBinding;

import com.norbelia.pdf.R;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BindingsInflateTest {

    /** Every binding finds all its views in its layout (bind throws on a missing id or a wrong type). */
    @Test
    public void everyBindingInflatesWithAllItsViews() throws Exception {
        // Wrapping the application context in an AppCompat theme lets layouts that use AppCompat
        // widgets or theme attributes inflate outside an activity.
        LayoutInflater in = LayoutInflater.from(new ContextThemeWrapper(
                ApplicationProvider.getApplicationContext(), R.style.Theme_AppCompat_Light_NoActionBar));
        // A typed null parent. With attach set to false, the inflate(in, p, false) overloads
        // return an unattached root, and in.inflate(id, null) returns the inflated root itself,
        // which bind then reads.
        ViewGroup p = null;
        List<ViewBinding> bindings = Arrays.asList(
                CardCheckBinding.inflate(in, p, false), CardDetailBinding.inflate(in, p, false),
                CardItemBinding.inflate(in, p, false), CardStatsBinding.inflate(in, p, false),
                CheckBoxBinding.inflate(in, p, false), CheckableRecyclerBinding.inflate(in),
                ConstraintRecyclerBinding.inflate(in), EmptyListBinding.inflate(in, p, false),
                EmptyStateListBinding.inflate(in), FormBinding.inflate(in), ImageTextBinding.inflate(in),
                ImageTextBinding2.inflate(in, p, false), PhotoBinding.inflate(in),
                ProfileItemBinding.inflate(in), ScrollFormBinding.inflate(in, p, false),
                SelectableRecyclerBinding.inflate(in), SettingsBinding.inflate(in), ToolbarFrameBinding.inflate(in),
                ToolbarTextBinding.inflate(in), UserProfileBinding.inflate(in), WebViewBinding.inflate(in),
                // these have no inflate method: bind over their layout
                ButtonPanelBinding.bind(in.inflate(R.layout.button_panel, p)),
                FlexEditBinding.bind(in.inflate(R.layout.flex_edit, p)),
                FlexTextEditBinding.bind(in.inflate(R.layout.flex_text_edit, p)),
                InputPairBinding.bind(in.inflate(R.layout.input_pair, p)),
                LoginFormBinding.bind(in.inflate(R.layout.login_form, p)),
                RadioOptionsBinding.bind(in.inflate(R.layout.radio_options, p)),
                RadioSettingsBinding.bind(in.inflate(R.layout.radio_settings, p)),
                RegisterFormBinding.bind(in.inflate(R.layout.register_form, p)),
                TextPairBinding.bind(in.inflate(R.layout.text_pair, p)),
                ToolbarBinding.bind(in.inflate(R.layout.toolbar, p)));
        // Guards the list itself: adding or dropping a binding without updating this count fails
        // here.
        assertEquals(31, bindings.size());
        for (ViewBinding b : bindings) {
            assertNotNull(b.getClass().getSimpleName(), b.getRoot());
            // getFields lists only public fields, inherited ones included. The failure message is
            // Class.field, so a failing assertion names the exact view that is missing.
            for (Field f : b.getClass().getFields()) {
                // Fields of any other type are ignored, and nested bindings are checked only for
                // being non-null here.
                if (View.class.isAssignableFrom(f.getType()) || ViewBinding.class.isAssignableFrom(f.getType())) {
                    assertNotNull(b.getClass().getSimpleName() + "." + f.getName(), f.get(b));
                }
            }
        }
    }
}
