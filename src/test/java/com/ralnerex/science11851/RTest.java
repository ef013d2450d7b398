/*
 * Reflectively checks every field of R's nested classes: top byte 0x7f, one shared second byte per
 * class, and no value repeated anywhere.
 */
package com.ralnerex.science11851;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
    @Test
    public void idsLieInTheAppPackageOneTypeAClassAndNeverRepeat() throws Exception {
        Set<Integer> seen = new HashSet<>();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            Set<Integer> typeBytes = new HashSet<>();
            for (Field field : type.getDeclaredFields()) {
                // getInt(null) works only on static fields; an instance field throws and fails the
                // test.
                int id = field.getInt(null);
                assertEquals(field.getName(), 0x7f, id >>> 24);
                // For 0x7f020001, (id >> 16) & 0xff gives 0x02.
                typeBytes.add((id >> 16) & 0xff);
                // seen spans all nested classes, so a repeat across classes also fails.
                assertTrue(field.getName() + " repeats", seen.add(id));
            }
            assertEquals(type.getSimpleName(), 1, typeBytes.size());
        }
        assertEquals(8, R.class.getDeclaredClasses().length);
    }
}
