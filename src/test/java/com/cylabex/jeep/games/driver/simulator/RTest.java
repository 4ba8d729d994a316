/*
 * Runs aapt on the packed archive and checks that each public field of R's nested classes appears
 * in its resource dump, matched by hex id and package:type/name label.
 */
package com.cylabex.jeep.games.driver.simulator;

import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.Scanner;
import org.junit.Test;

public class RTest {
    @Test
    public void everyIdNamesItsPackedResource() throws Exception {
        Process aapt = new ProcessBuilder("aapt", "dump", "resources", "target/app.ap_").start();
        // The \A delimiter matches only at the start of input, so next() returns the whole aapt
        // output as one string.
        String dump = new Scanner(aapt.getInputStream()).useDelimiter("\\A").next();
        for (Class<?> type : R.class.getClasses()) {
            for (Field field : type.getFields()) {
                // The id is written as eight zero-padded hex digits, and the trailing colon stops
                // a name from matching a longer name.
                String entry = String.format("0x%08x %s:%s/%s:", field.getInt(null), R.class.getPackage().getName(), type.getSimpleName(), field.getName());
                assertTrue(entry, dump.contains(entry));
            }
        }
    }
}
