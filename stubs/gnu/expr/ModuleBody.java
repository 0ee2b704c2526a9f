package gnu.expr;

import gnu.mapping.CallContext;

/**
 * Stand-in for Kawa's ModuleBody: a module runs its ModuleMethods by selector. A module
 * overrides the methods its selectors need; these defaults know no selector.
 */
public abstract class ModuleBody {
    public Object apply1(ModuleMethod moduleMethod, Object arg1) throws Throwable {
        return applyN(moduleMethod, new Object[]{arg1});
    }

    public Object apply2(ModuleMethod moduleMethod, Object arg1, Object arg2) throws Throwable {
        return applyN(moduleMethod, new Object[]{arg1, arg2});
    }

    public Object applyN(ModuleMethod moduleMethod, Object[] args) throws Throwable {
        throw new IllegalArgumentException("No procedure has selector " + moduleMethod.selector);
    }

    // A result other than 0 reports that no procedure matched.
    public int match1(ModuleMethod moduleMethod, Object arg1, CallContext callContext) {
        return -1;
    }
}
