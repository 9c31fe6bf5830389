/*
 * Reflects over the nested classes of R to check that each id's top byte is 0x7f, that every field
 * of one class shares the next byte, that no id repeats, and that eight classes have distinct type
 * bytes.
 */
package com.sytenia.development2958;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {

  @Test
  public void idsArePackedByPackageAndType() throws Exception {
    Set<Integer> types = new HashSet<>();
    Set<Integer> ids = new HashSet<>();
    for (Class<?> c : R.class.getDeclaredClasses()) {
      int type = -1;
      for (Field f : c.getDeclaredFields()) {
        int id = f.getInt(null);
        String name = c.getSimpleName() + "." + f.getName();
        assertEquals(name + " package byte", 0x7f, id >>> 24);
        if (type < 0) {
          // Shift binds tighter than &, so 0x7f0b0001 yields 0x0b; the first field sets the byte
          // its siblings must match.
          type = id >> 16 & 0xff;
        }
        assertEquals(name + " type byte", type, id >> 16 & 0xff);
        assertTrue(name + " repeats an id", ids.add(id));
      }
      assertTrue(c.getSimpleName() + " shares a type byte", types.add(type));
    }
    assertEquals("nested classes", 8, types.size());
  }
}
