package kawa.lib;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;

/**
 * Stand-in for Kawa's string library: string-append, as a procedure and as a static method.
 */
public class strings extends ModuleBody {
    static final strings $instance = new strings();
    public static final ModuleMethod string$Mnappend = new ModuleMethod($instance, 1, null, -4096);

    // Joins the text of all the arguments.
    public static String stringAppend(Object[] args) {
        StringBuilder text = new StringBuilder();
        for (Object arg : args) {
            text.append(arg);
        }
        return text.toString();
    }

    @Override
    public Object applyN(ModuleMethod moduleMethod, Object[] args) throws Throwable {
        return moduleMethod.selector == 1 ? stringAppend(args) : super.applyN(moduleMethod, args);
    }
}
