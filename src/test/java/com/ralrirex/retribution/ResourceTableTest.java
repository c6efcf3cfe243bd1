/*
 * Dumps the packaged resource table with aapt and asserts that every static int field in each
 * nested class of R appears there with the same hex id, type and name.
 */
package com.ralrirex.retribution;

import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.Scanner;
import org.junit.Test;

public class ResourceTableTest {
    @Test
    public void everyIdNamesItsResource() throws Exception {
        Process aapt = new ProcessBuilder("aapt", "dump", "resources", "target/resources.ap_")
                .redirectErrorStream(true).start();
        // The \A delimiter matches only at input start, so next() returns the whole output.
        String dump = new Scanner(aapt.getInputStream()).useDelimiter("\\A").next();
        for (Class<?> type : R.class.getClasses()) {
            for (Field field : type.getFields()) {
                String entry = String.format("0x%08x com.ralrirex.retribution:%s/%s:",
                        field.getInt(null), type.getSimpleName(), field.getName());
                assertTrue(entry, dump.contains(entry));
            }
        }
    }
}
