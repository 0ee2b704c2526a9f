package gnu.mapping;

/**
 * Stand-in for Kawa's CallContext: a match fills in the procedure, its argument and pc, and
 * runUntilValue then makes the call that pc names.
 */
public class CallContext {
    public Object value1;
    public Procedure proc;
    public int pc;

    public Object runUntilValue() throws Throwable {
        // pc = 1 is a call of one argument, value1.
        switch (pc) {
            case 1:
                return proc.apply1(value1);
            default:
                throw new IllegalStateException("No call is set up for pc " + pc);
        }
    }
}
