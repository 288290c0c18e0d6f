/*
 * Reads every declared field of DimenIds and DrawableIds as a static int by reflection. It fails
 * on the first one that is zero or that repeats an id already seen in either table, naming the
 * field and its value.
 */
package app.resource;

import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;

import org.junit.Test;

public class ResourceIdsTest {

  @Test
  public void noIdRepeatsWithinOrAcrossTheTables() throws IllegalAccessException {
    Set<Integer> seen = new HashSet<>();
    for (Class<?> table : new Class<?>[]{DimenIds.class, DrawableIds.class}) {
      for (Field field : table.getDeclaredFields()) {
        int id = field.getInt(null);
        // seen.add returns false for a repeat. Because the && short-circuits, a zero id fails
        // before it is added.
        assertTrue(field.getName() + " = " + id, id != 0 && seen.add(id));
      }
    }
  }
}
