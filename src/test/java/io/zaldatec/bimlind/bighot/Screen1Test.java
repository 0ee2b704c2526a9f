/*
 * Tests the two download handlers against a three-row CSV table, typing the row range into the
 * text boxes first. JUnit makes a new test object for each test, so each test builds a new
 * Screen1, whose constructor resets both global lists to empty. The tests then compare display
 * text such as ((a b #c)).
 */
package io.zaldatec.bimlind.bighot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.google.youngandroid.runtime;

import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;

import org.junit.Test;

public class Screen1Test {
    /**
     * Three rows: a CRLF-ended header, then quoted fields holding a comma and doubled quotes; the
     * final newline adds no empty fourth row.
     */
    static final String CSV = "name,size,colour\r\napple,\"big, round\",red\npear,\"say \"\"hi\"\"\",green\n";
    final Screen1 screen = new Screen1();

    /**
     * Display text of the named global, or "null" when no global has that name.
     */
    static String global(Object name) {
        return runtime.getDisplayRepresentation(runtime.lookupGlobalVarInCurrentFormEnvironment(name, null));
    }

    Object firstHandler(String first, String last) throws Throwable {
        screen.FirstRow.Text(first);
        screen.LastRow.Text(last);
        return screen.Web1$GotText("url", 200, "text/csv", CSV);
    }

    @Test
    public void firstHandlerAddsTheTypedRowsToTheGlobalAndTheTagList() throws Throwable {
        String rows = "((apple big, round #red) (pear say \"hi\" #green))";
        // Rows 2 to 3 give two entries shaped (column 1, column 2, "#" + column 3), and the same
        // entries reach the global.
        assertEquals(rows, runtime.getDisplayRepresentation(firstHandler("2", "3")));
        assertEquals(rows, global(Screen1.Lit10));
        // The text boxes are read again on the next download.
        assertEquals("((name size #colour))", runtime.getDisplayRepresentation(firstHandler("1", "1")));
        assertEquals("((apple big, round #red) (pear say \"hi\" #green) (name size #colour))", global(Screen1.Lit10));
    }

    @Test
    public void secondHandlerAddsEveryRowToTheOtherGlobal() throws Throwable {
        screen.Web2$GotText("url", 200, "text/csv", CSV);
        assertEquals("((name size #colour) (apple big, round #red) (pear say \"hi\" #green))", global(Screen1.Lit14));
    }

    @Test
    public void lastRowPastTheTableStopsAtThatItem() {
        // Rows 2 to 6 stop at item 4 of the three-row table, yet rows 2 and 3 were already added
        // to the global before the error.
        RuntimeException error = assertThrows(RuntimeException.class, () -> firstHandler("2", "6"));
        assertTrue(error.getMessage(), error.getMessage().contains("item number 4 of a list of length 3"));
        assertEquals("((apple big, round #red) (pear say \"hi\" #green))", global(Screen1.Lit10));
    }

    @Test
    public void emptyOrNonNumberRowIsAnErrorAndAddsNothing() {
        assertThrows(RuntimeException.class, () -> firstHandler("", "2"));
        assertThrows(RuntimeException.class, () -> firstHandler("1", "two"));
        // Neither failing call adds an entry, so the global stays ().
        assertEquals("()", global(Screen1.Lit10));
    }

    @Test
    public void unknownSelectorMatchesNothingAndCannotBeApplied() {
        Screen1$frame5 frame5 = new Screen1$frame5();
        Screen1$frame6 frame6 = new Screen1$frame6();
        // Selector 8 on frame5 and selector 6 on frame6 must report no match, which yailForRange
        // turns into an IllegalArgumentException; a direct apply1 must raise that type too.
        for (ModuleMethod method : new ModuleMethod[]{new ModuleMethod(frame5, 8, null, 4097), new ModuleMethod(frame6, 6, null, 4097)}) {
            assertNotEquals(0, method.match1("1", new CallContext()));
            assertThrows(IllegalArgumentException.class, () -> method.apply1("1"));
        }
    }
}
