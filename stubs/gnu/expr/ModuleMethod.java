package gnu.expr;

import gnu.mapping.CallContext;
import gnu.mapping.Procedure;

/**
 * Stand-in for Kawa's ModuleMethod: a procedure that hands each call to its module, together
 * with itself, so the module can pick the code by selector.
 */
public class ModuleMethod extends Procedure {
    public final ModuleBody module;
    public final int selector;

    // The name and the argument counts (numArgs) are not kept: nothing here reads them.
    public ModuleMethod(ModuleBody module, int selector, Object name, int numArgs) {
        this.module = module;
        this.selector = selector;
    }

    @Override
    public Object apply1(Object arg1) throws Throwable {
        return module.apply1(this, arg1);
    }

    @Override
    public Object apply2(Object arg1, Object arg2) throws Throwable {
        return module.apply2(this, arg1, arg2);
    }

    @Override
    public Object applyN(Object[] args) throws Throwable {
        return module.applyN(this, args);
    }

    public int match1(Object arg1, CallContext callContext) {
        return module.match1(this, arg1, callContext);
    }
}
