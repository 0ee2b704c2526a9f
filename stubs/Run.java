import com.google.youngandroid.runtime;

import io.zaldatec.bimlind.bighot.Screen1;

import java.nio.file.Files;
import java.nio.file.Path;

/**
 * Stand-in for the phone host: `Run FILE FIRST LAST` opens Screen1, types FIRST and LAST into its
 * text boxes, hands FILE's text to both download handlers, then prints the tag list and the two
 * global lists. A runtime error is shown as one line, and the rest still runs.
 */
public class Run {
    public static void main(String[] args) throws Throwable {
        Screen1 screen = new Screen1();
        screen.FirstRow.Text(args[1]);
        screen.LastRow.Text(args[2]);
        String content = Files.readString(Path.of(args[0]));
        try {
            System.out.println("tag_list: " + runtime.getDisplayRepresentation(screen.Web1$GotText(args[0], 200, "text/csv", content)));
        } catch (RuntimeException e) {
            System.out.println("error: " + e.getMessage());
        }
        try {
            screen.Web2$GotText(args[0], 200, "text/csv", content);
        } catch (RuntimeException e) {
            System.out.println("error: " + e.getMessage());
        }
        for (Object name : new Object[]{Screen1.Lit10, Screen1.Lit14}) {
            System.out.println(name + ": " + runtime.getDisplayRepresentation(runtime.lookupGlobalVarInCurrentFormEnvironment(name, null)));
        }
    }
}
