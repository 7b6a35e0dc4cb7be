/*
 * Reflects over every nested class of R and checks that all field values are distinct, have top
 * byte 0x7f, and that no two classes share a value in bits 16–23.
 */
package com.ralnerex.science31852;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import org.junit.Test;

public class RTest {
  @Test
  public void idsAreUniqueAndEachTypeHasItsOwnTypeByte() throws Exception {
    Set<Integer> ids = new HashSet<>();
    Map<Integer, String> typeOfByte = new HashMap<>();
    Class<?>[] types = R.class.getDeclaredClasses();
    for (Class<?> type : types) {
      for (Field field : type.getFields()) {
        int id = field.getInt(null);
        String where = type.getSimpleName() + "." + field.getName();
        assertTrue(where + " repeats", ids.add(id));
        assertEquals(where, 0x7f, id >>> 24);
        // For 0x7f020001 this gives 0x02.
        int typeByte = (id >> 16) & 0xff;
        typeOfByte.putIfAbsent(typeByte, type.getSimpleName());
        // The first class to claim a type byte owns it, so a later class with that byte fails
        // here.
        assertEquals(where, typeOfByte.get(typeByte), type.getSimpleName());
      }
    }
    // One type byte is expected per nested class.
    assertEquals(types.length, typeOfByte.size());
  }
}
