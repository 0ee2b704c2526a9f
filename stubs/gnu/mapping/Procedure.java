package gnu.mapping;

/**
 * Stand-in for Kawa's Procedure: something that can be applied to one, two or any number of
 * arguments.
 */
public abstract class Procedure {
    public abstract Object apply1(Object arg1) throws Throwable;

    public abstract Object apply2(Object arg1, Object arg2) throws Throwable;

    public abstract Object applyN(Object[] args) throws Throwable;
}
