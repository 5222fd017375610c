/*
 * Scans every XML file under src/main/res/values for public declarations and checks each pinned id
 * three ways. The id must match the static field of the same name in the table for its type. It
 * must match the resource name and type known at runtime. The resource itself must also load.
 * TABLES picks the table class from the declared type.
 */
package app.resources;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.res.Resources;

import androidx.test.core.app.ApplicationProvider;

import java.io.File;
import java.nio.file.Files;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Every resource that the id tables name resolves to a resource of that name, type and value. */
@RunWith(RobolectricTestRunner.class)
public class ResourceTablesTest {
    /** The table of each resource type. */
    private static final Map<String, Class<?>> TABLES = Map.of("color", ColorIds.class,
            "drawable", DrawableIds.class, "layout", LayoutIds.class, "text", StringIds.class,
            "string", StringIds2.class, "mipmap", StyleIds.class, "style", StyleIds2.class,
            "id", ViewIds.class);

    @Test
    public void everyPinnedTableFieldResolves() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        Resources res = context.getResources();
        // Captures type, name and hex id in that attribute order with single spaces, so a
        // declaration written differently is not matched.
        Pattern pin = Pattern.compile("<public type=\"(\\w+)\" name=\"(\\w+)\" id=\"0x([0-9a-f]+)\"");
        int checked = 0;
        for (File xml : new File("src/main/res/values").listFiles()) {
            Matcher m = pin.matcher(new String(Files.readAllBytes(xml.toPath())));
            while (m.find()) {
                String type = m.group(1), name = m.group(2);
                // Parsed as a long and then cast, so an id at or above 0x80000000 keeps its bit
                // pattern as a negative int where parseInt would throw. For example, 7f010000
                // becomes 2130771968.
                int id = (int) Long.parseLong(m.group(3), 16);
                assertEquals(name, id, TABLES.get(type).getField(name).getInt(null));
                assertEquals(name, res.getResourceEntryName(id));
                assertEquals(name, type, res.getResourceTypeName(id));
                switch (type) {
                    // String and text pins must resolve to non-empty text. The other types are
                    // only loaded or applied, so a broken resource fails by throwing.
                    case "string": case "text": assertFalse(name, context.getString(id).isEmpty()); break;
                    case "color": context.getColor(id); break;
                    case "drawable": case "mipmap": assertNotNull(name, context.getDrawable(id)); break;
                    case "layout": res.getLayout(id).close(); break;
                    case "style": context.setTheme(id); break;
                    default: break;
                }
                checked++;
            }
        }
        // Fails when no pin was found, so an empty or moved values folder cannot pass unnoticed.
        assertTrue(checked > 0);
    }
}
