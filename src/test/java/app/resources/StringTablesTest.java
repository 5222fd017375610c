package app.resources;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Context;
import android.content.res.Resources;

import androidx.test.core.app.ApplicationProvider;

import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StringTablesTest {

    /** StringIds holds ids of the resource type "text", StringIds2 ids of type "string". */
    @Test
    public void everyPinnedFieldNamesItsOwnNonEmptyString() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        Resources res = context.getResources();
        int checked = 0;
        for (Class<?> table : new Class<?>[] {StringIds.class, StringIds2.class}) {
            String type = table == StringIds.class ? "text" : "string";
            for (Field field : table.getDeclaredFields()) {
                int id = res.getIdentifier(field.getName(), type, context.getPackageName());
                if (id == 0) continue; // a placeholder field that no caller reads: no resource
                int value = field.getInt(null);
                assertEquals(field.getName(), value, id);
                assertEquals(field.getName(), res.getResourceEntryName(value));
                assertFalse(field.getName(), context.getString(value).isEmpty());
                checked++;
            }
        }
        String pins = Files.readString(Path.of("src/main/res/values/public_strings.xml"));
        assertEquals(pins.split("<public ").length - 1, checked);
    }
}
