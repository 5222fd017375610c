package com.norbelia.total.utils;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import com.norbelia.total.bean.AGUILang;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LanguageUtilsTest {

    @Test
    public void aChosenLanguageIsAppliedAndTheOnlyOneMarked() {
        Context context = ApplicationProvider.getApplicationContext();
        MMKV.initialize(context);

        LanguageUtils.INSTANCE.setLanguage(context, new AGUILang("fr", "Français", Locale.FRENCH, true));

        assertEquals("fr", context.getResources().getConfiguration().getLocales().get(0).getLanguage());
        List<String> selected = new ArrayList<>();
        for (AGUILang lang : LanguageUtils.INSTANCE.getSupportedLanguages(context)) {
            if (lang.getSelect()) selected.add(lang.getLangIsoCode());
        }
        assertEquals(List.of("fr"), selected);
    }
}
