/*
 * Checks that compareVersion compares dot parts as numbers, so 10 beats 9. Missing trailing parts
 * count like zeros.
 */
package com.braleMex.libbasecoreui.utils;

import org.junit.Test;

import static com.braleMex.libbasecoreui.utils.CommonUtils.compareVersion;
import static org.junit.Assert.*;

public class CommonUtilsTest {

    @Test
    public void comparesVersionsByNumberPerPart() {
        assertTrue(compareVersion("1.0.10", "1.0.9") > 0);
        assertTrue(compareVersion("1.2", "1.2.0.1") < 0);
        assertEquals(0, compareVersion("1.0", "1.0.0"));
    }
}
