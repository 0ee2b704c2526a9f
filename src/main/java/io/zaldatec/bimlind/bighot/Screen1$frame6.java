/*
 * A single one-argument procedure, lambda$Fn225 (selector 8), takes a row number, reads that row
 * from the CSV text in $responseContent and appends three of its fields as one list to the form
 * global named by Screen1.Lit14, with "#" put in front of the third field. apply1 and match1 both
 * test for selector 8 and hand any other selector to ModuleBody. The steps are the same as
 * lambda208 in Screen1$frame5, except for the target global and the Screen1 literals passed with
 * each call.
 */
package io.zaldatec.bimlind.bighot;

import com.google.youngandroid.runtime;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.lists.LList;
import gnu.mapping.CallContext;

import kawa.lib.strings;

public class Screen1$frame6 extends ModuleBody {
    /**
     * CSV text set on this frame from outside this file; a Package value here is reported as an
     * unbound variable (Screen1.Lit1056) instead of being parsed.
     */
    Object $responseContent;
    /**
     * Selector 8 is the number that apply1 and match1 test to reach lambda226.
     */
    final ModuleMethod lambda$Fn225 = new ModuleMethod(this, 8, null, 4097);

    // Adds three fields of the selected CSV row, the last one prefixed with "#", to a global list.
    Object lambda226(Object number) throws Throwable {
        // Looks up the global named by Screen1.Lit14, with the runtime null value as default; the
        // new row list is added to this object in place.
        Object targetList = runtime.lookupGlobalVarInCurrentFormEnvironment(Screen1.Lit14, runtime.$Stthe$Mnnull$Mnvalue$St);

        // A Package value means unbound, so signalRuntimeError reports it and names
        // Screen1.Lit1056 instead of passing the text on.
        Object content = $responseContent instanceof Package
                ? runtime.signalRuntimeError(strings.stringAppend(new Object[]{"The variable ", runtime.getDisplayRepresentation(Screen1.Lit1056), " is not bound in the current context"}), "Unbound Variable")
                : $responseContent;
        // Parses all of the content into rows; the next step checks the row number, naming
        // Screen1.Lit840 in the error, before it is used.
        Object table = runtime.callYailPrimitive(runtime.yail$Mnlist$Mnfrom$Mncsv$Mntable, LList.list1(content), Screen1.Lit1380, "list from csv table");
        Object index = number instanceof Package
                ? runtime.signalRuntimeError(strings.stringAppend(new Object[]{"The variable ", runtime.getDisplayRepresentation(Screen1.Lit840), " is not bound in the current context"}), "Unbound Variable")
                : number;
        // The inner select takes the row at index, and the outer one takes field Screen1.Lit23 of
        // that row. Fields Lit21 and Lit25 follow, each after $responseContent is read and parsed
        // again.
        Object firstField = runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem,
                LList.list2(runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(table, index), Screen1.Lit1381, "select list item"),
                Screen1.Lit23), Screen1.Lit1382, "select list item");

        content = $responseContent instanceof Package
                ? runtime.signalRuntimeError(strings.stringAppend(new Object[]{"The variable ", runtime.getDisplayRepresentation(Screen1.Lit1056), " is not bound in the current context"}), "Unbound Variable")
                : $responseContent;
        table = runtime.callYailPrimitive(runtime.yail$Mnlist$Mnfrom$Mncsv$Mntable, LList.list1(content), Screen1.Lit1383, "list from csv table");
        index = number instanceof Package
                ? runtime.signalRuntimeError(strings.stringAppend(new Object[]{"The variable ", runtime.getDisplayRepresentation(Screen1.Lit840), " is not bound in the current context"}), "Unbound Variable")
                : number;
        Object secondField = runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem,
                LList.list2(runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(table, index), Screen1.Lit1384, "select list item"),
                Screen1.Lit21), Screen1.Lit1385, "select list item");

        content = $responseContent instanceof Package
                ? runtime.signalRuntimeError(strings.stringAppend(new Object[]{"The variable ", runtime.getDisplayRepresentation(Screen1.Lit1056), " is not bound in the current context"}), "Unbound Variable")
                : $responseContent;
        table = runtime.callYailPrimitive(runtime.yail$Mnlist$Mnfrom$Mncsv$Mntable, LList.list1(content), Screen1.Lit1386, "list from csv table");
        index = number instanceof Package
                ? runtime.signalRuntimeError(strings.stringAppend(new Object[]{"The variable ", runtime.getDisplayRepresentation(Screen1.Lit840), " is not bound in the current context"}), "Unbound Variable")
                : number;
        Object thirdField = runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem,
                LList.list2(runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(table, index), Screen1.Lit1387, "select list item"),
                Screen1.Lit25), Screen1.Lit1388, "select list item");

        // Adds one item, e.g. ("a" "b" "#c") for fields "a", "b", "c", and returns what the
        // add-items-to-list primitive returns.
        return runtime.callYailPrimitive(runtime.yail$Mnlist$Mnadd$Mnto$Mnlist$Ex,
                LList.list2(targetList,
                runtime.callYailPrimitive(runtime.make$Mnyail$Mnlist,
                LList.list3(firstField, secondField,
                runtime.callYailPrimitive(strings.string$Mnappend, LList.list2("#", thirdField), Screen1.Lit1389, "join")),
                Screen1.Lit1390, "make a list")), Screen1.Lit1391, "add items to list");
    }

    @Override
    public Object apply1(ModuleMethod moduleMethod, Object obj) throws Throwable {
        // Only selector 8 runs lambda226; anything else goes to ModuleBody.apply1.
        if (moduleMethod.selector == 8) {
            return lambda226(obj);
        }
        return super.apply1(moduleMethod, obj);
    }

    @Override
    public int match1(ModuleMethod moduleMethod, Object obj, CallContext callContext) {
        // Selectors other than 8 use ModuleBody's matching. For 8, the argument and procedure go
        // into callContext, pc 1 marks a one-argument call, and returning 0 accepts the match.
        if (moduleMethod.selector != 8) {
            return super.match1(moduleMethod, obj, callContext);
        }
        callContext.value1 = obj;
        callContext.proc = moduleMethod;
        callContext.pc = 1;
        return 0;
    }
}
