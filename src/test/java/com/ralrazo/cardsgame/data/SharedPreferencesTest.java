/*
 * Checks that the app's SharedPreferences wrapper stores a list of strings that a second instance
 * on the same context reads back, and that an unset key reads as an empty list that can be added
 * to.
 */
package com.ralrazo.cardsgame.data;

import static org.junit.Assert.assertEquals;

import androidx.test.core.app.ApplicationProvider;

import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SharedPreferencesTest {
    private final SharedPreferences prefs = new SharedPreferences(ApplicationProvider.getApplicationContext());

    @Test
    public void storesAStringListAndReadsItBack() {
        prefs.putList("Black", Arrays.asList("Why %1$s?", "I like %1$s"));
        // Reading through a new instance shows the list was stored, not merely held in the first
        // object.
        assertEquals(Arrays.asList("Why %1$s?", "I like %1$s"), new SharedPreferences(ApplicationProvider.getApplicationContext()).getList("Black"));
    }

    @Test
    public void readsAnUnsetListAsAnEmptyListThatCanGrow() {
        List<String> white = prefs.getList("White");
        // This add would throw if the returned list were immutable.
        white.add("a cat");
        assertEquals(Arrays.asList("a cat"), white);
    }
}
