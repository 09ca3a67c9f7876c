/*
 * Uses reflection to check each nested type of two resource classes: its public static int ids
 * must all carry 0x7f and one type byte in their top 16 bits, that byte must differ between types,
 * and no id may repeat within a type.
 */
package resids;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
    @Test
    public void eachTypeKeepsItsOwnRangeAndUniqueIds() throws Exception {
        for (Class<?> r : new Class<?>[] {com.zaldenex.kdqy.aligames.R.class, org.egret.launcher.kdqyxsj.R.class}) {
            Set<Integer> typeBytes = new HashSet<>();
            for (Class<?> type : r.getDeclaredClasses()) {
                Field[] fields = type.getFields();
                // Types without public fields have no first id to take the byte from, so they are
                // skipped.
                if (fields.length == 0) {
                    continue;
                }
                // For example, 0x7f020005 gives 0x02.
                int typeByte = (fields[0].getInt(null) >> 16) & 0xff;
                assertTrue(type.getName() + " shares a type byte", typeBytes.add(typeByte));
                Set<Integer> ids = new HashSet<>();
                for (Field f : fields) {
                    int id = f.getInt(null);
                    String name = type.getName() + "." + f.getName();
                    // With type byte 0x02, every id must start with 0x7f02.
                    assertEquals(name, 0x7f00 | typeByte, id >>> 16);
                    assertTrue(name + " repeats an id", ids.add(id));
                }
            }
        }
    }
}
