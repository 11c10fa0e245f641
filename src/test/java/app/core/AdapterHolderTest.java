/*
 * Checks the consent state string. "1" alone expands to the full default, which is one character
 * longer than the number of purposes. A string one code short reads the same as that default, and
 * a full string reads back unchanged.
 */
package app.core;

import static org.junit.Assert.assertEquals;

import consent.ConsentPurpose;
import org.junit.Test;

/** The consent state string: "1" and one status code per purpose. */
public class AdapterHolderTest {

    @Test
    public void aStateStringOneCodeShortReadsAsAllUnset() {
        String full = AdapterHolder.fromStateString("1").toString();
        assertEquals(ConsentPurpose.values().length + 1, full.length());
        assertEquals(full, AdapterHolder.fromStateString(full.substring(0, full.length() - 1)).toString());
        assertEquals(full, AdapterHolder.fromStateString(full).toString());
    }
}
