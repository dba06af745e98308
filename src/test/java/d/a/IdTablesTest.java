/*
 * JUnit checks on the constant tables e_2 and g_2, first fixed values read by name, then rules
 * found by reflection. values sorts each table's declared fields by name and asserts each is a
 * public static final int; checkTable walks that list for its end values, shared high half and
 * strict rise, and the disjointness test reuses values for both tables.
 */
package d.a;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import org.junit.Test;

public class IdTablesTest {
    @Test
    public void drawableIdsAreReadByName() {
        // Hex and decimal forms mix here; 2131165282 is 0x7F070062, inside the 0x7F07 range that
        // checkTable demands.
        assertEquals(0x7F070006, e_2.abc_ab_share_pack_mtrl_alpha);
        assertEquals(2131165282, e_2.btn_checkbox_checked_mtrl);
        assertEquals(0x7F0700B2, e_2.tooltip_frame_light);
    }

    @Test
    public void layoutIdsAreReadByName() {
        assertEquals(0x7F0B0000, g_2.abc_action_bar_title_item);
        assertEquals(2131427362, g_2.custom_dialog);
        assertEquals(0x7F0B0062, g_2.support_simple_spinner_dropdown_item);
    }

    @Test
    public void drawableTableKeepsItsRules() throws IllegalAccessException {
        checkTable(e_2.class, 0x7F07, 0x7F070006, 0x7F0700B2);
    }

    @Test
    public void layoutTableKeepsItsRules() throws IllegalAccessException {
        checkTable(g_2.class, 0x7F0B, 0x7F0B0000, 0x7F0B0062);
    }

    @Test
    public void noValueIsInBothTables() throws IllegalAccessException {
        // This follows from the high-bit rule when both table tests pass, since 0x7F07 differs
        // from 0x7F0B.
        assertTrue(Collections.disjoint(values(e_2.class), values(g_2.class)));
    }

    /**
     * Every field is public static final int; taken in the order of the sorted names, the values
     * rise strictly (so they are unique), all share the table's high 16 bits, and run from first
     * to last.
     */
    private static void checkTable(Class<?> table, int high, int first, int last)
            throws IllegalAccessException {
        List<Integer> values = values(table);
        // An empty table fails here with IndexOutOfBoundsException rather than with an assertion
        // message.
        assertEquals(first, (int) values.get(0));
        assertEquals(last, (int) values.get(values.size() - 1));
        for (int i = 0; i < values.size(); i++) {
            // The unsigned shift keeps only the upper half with no sign extension, e.g. 0x7F0700B2
            // >>> 16 is 0x7F07.
            assertEquals("high bits of value " + i, high, values.get(i) >>> 16);
            if (i > 0) {
                assertTrue("value " + i + " rises", values.get(i) > values.get(i - 1));
            }
        }
    }

    /** The values of the table's fields, in the order of their sorted names. */
    private static List<Integer> values(Class<?> table) throws IllegalAccessException {
        Field[] fields = table.getDeclaredFields();
        // Reflection returns fields in no set order, so sorting by name makes the list, and the
        // rising-order check, repeatable.
        Arrays.sort(fields, Comparator.comparing(Field::getName));
        List<Integer> values = new ArrayList<>();
        for (Field field : fields) {
            int modifiers = field.getModifiers();
            assertTrue(field.getName(), Modifier.isPublic(modifiers) && Modifier.isStatic(modifiers)
                    && Modifier.isFinal(modifiers) && field.getType() == int.class);
            // A null receiver is allowed because the assertion above proved the field static.
            values.add(field.getInt(null));
        }
        return values;
    }
}
