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
    for (Class<?> type : R.class.getDeclaredClasses()) {
      for (Field field : type.getFields()) {
        int id = field.getInt(null);
        String where = type.getSimpleName() + "." + field.getName();
        assertTrue(where + " repeats", ids.add(id));
        assertEquals(where, 0x7f, id >>> 24);
        String owner = typeOfByte.putIfAbsent((id >> 16) & 0xff, type.getSimpleName());
        assertEquals(where, owner == null ? type.getSimpleName() : owner, type.getSimpleName());
      }
    }
    assertEquals(R.class.getDeclaredClasses().length, typeOfByte.size());
  }
}
