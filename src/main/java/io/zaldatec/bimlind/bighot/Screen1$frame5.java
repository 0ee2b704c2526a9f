/*
 * Parsing the CSV text held in $responseContent, two one-argument procedures (lambda$Fn207 and
 * lambda$Fn208) take a row number, read three fields of that row and append them as one list to a
 * target list. apply1 sends selector 6 to lambda208, whose target is a form global, and selector 7
 * to lambda209, whose target is this frame's $tag_list. match1 accepts both selectors for a call
 * with one argument. Each field re-reads $responseContent and re-parses it, so the values used are
 * those present when the procedure runs. Two static helpers read property Screen1.Lit273 through
 * the runtime's get-property procedure.
 */
package io.zaldatec.bimlind.bighot;

import com.google.youngandroid.runtime;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.lists.LList;
import gnu.mapping.CallContext;

import kawa.lib.strings;

public class Screen1$frame5 extends ModuleBody {
    /**
     * CSV text read by both procedures and written nowhere in this file; a Package value here
     * counts as unbound and is reported as an error instead of being parsed.
     */
    Object $responseContent;
    /**
     * Target list for lambda209; it gets the same Package-means-unbound check as $responseContent.
     */
    Object $tag_list;
    /**
     * Selector 6 is the number that apply1 and match1 switch on to reach lambda208.
     */
    final ModuleMethod lambda$Fn207 = new ModuleMethod(this, 6, null, 4097);
    /**
     * Selector 7, which dispatches to lambda209.
     */
    final ModuleMethod lambda$Fn208 = new ModuleMethod(this, 7, null, 4097);

    /**
     * Reads property Screen1.Lit273 of Screen1.Lit276 through the runtime's get-property
     * procedure.
     */
    static Object lambda206() throws Throwable {
        return runtime.get$Mnproperty.apply2(Screen1.Lit276, Screen1.Lit273);
    }

    /**
     * Same property read, but from Screen1.Lit99.
     */
    static Object lambda207() throws Throwable {
        return runtime.get$Mnproperty.apply2(Screen1.Lit99, Screen1.Lit273);
    }

    // Adds three fields of the selected CSV row, the last one prefixed with "#", to a global list.
    Object lambda208(Object number) throws Throwable {
        // Looks up the form global named by Screen1.Lit10, passing the runtime null value as the
        // default; the new row list is later added to this object in place.
        Object targetList = runtime.lookupGlobalVarInCurrentFormEnvironment(Screen1.Lit10, runtime.$Stthe$Mnnull$Mnvalue$St);

        // A Package value marks the variable as unbound, so signalRuntimeError reports "The
        // variable ... is not bound in the current context", naming Screen1.Lit1056, instead of
        // the text being parsed.
        Object content = $responseContent instanceof Package
                ? runtime.signalRuntimeError(strings.stringAppend(new Object[]{"The variable ", runtime.getDisplayRepresentation(Screen1.Lit1056), " is not bound in the current context"}), "Unbound Variable")
                : $responseContent;
        // Parses the whole text into a list of rows. Each primitive call in this method is passed
        // its own Screen1 literal and block label.
        Object table = runtime.callYailPrimitive(runtime.yail$Mnlist$Mnfrom$Mncsv$Mntable, LList.list1(content), Screen1.Lit1228, "list from csv table");
        // The row number passed in gets the same unbound check, and the error names
        // Screen1.Lit840.
        Object index = number instanceof Package
                ? runtime.signalRuntimeError(strings.stringAppend(new Object[]{"The variable ", runtime.getDisplayRepresentation(Screen1.Lit840), " is not bound in the current context"}), "Unbound Variable")
                : number;
        // Uses two nested selects: the inner one picks the row at index from the table, and the
        // outer one picks field Screen1.Lit23 of that row. An index out of range is left to the
        // list-get-item primitive.
        Object firstField = runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem,
                LList.list2(runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(table, index), Screen1.Lit1229, "select list item"),
                Screen1.Lit23), Screen1.Lit1230, "select list item");

        // The earlier table is not reused: the text is read and parsed again for the second field
        // (Screen1.Lit21) and once more for the third (Screen1.Lit25).
        content = $responseContent instanceof Package
                ? runtime.signalRuntimeError(strings.stringAppend(new Object[]{"The variable ", runtime.getDisplayRepresentation(Screen1.Lit1056), " is not bound in the current context"}), "Unbound Variable")
                : $responseContent;
        table = runtime.callYailPrimitive(runtime.yail$Mnlist$Mnfrom$Mncsv$Mntable, LList.list1(content), Screen1.Lit1231, "list from csv table");
        index = number instanceof Package
                ? runtime.signalRuntimeError(strings.stringAppend(new Object[]{"The variable ", runtime.getDisplayRepresentation(Screen1.Lit840), " is not bound in the current context"}), "Unbound Variable")
                : number;
        Object secondField = runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem,
                LList.list2(runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(table, index), Screen1.Lit1232, "select list item"),
                Screen1.Lit21), Screen1.Lit1233, "select list item");

        content = $responseContent instanceof Package
                ? runtime.signalRuntimeError(strings.stringAppend(new Object[]{"The variable ", runtime.getDisplayRepresentation(Screen1.Lit1056), " is not bound in the current context"}), "Unbound Variable")
                : $responseContent;
        table = runtime.callYailPrimitive(runtime.yail$Mnlist$Mnfrom$Mncsv$Mntable, LList.list1(content), Screen1.Lit1234, "list from csv table");
        index = number instanceof Package
                ? runtime.signalRuntimeError(strings.stringAppend(new Object[]{"The variable ", runtime.getDisplayRepresentation(Screen1.Lit840), " is not bound in the current context"}), "Unbound Variable")
                : number;
        Object thirdField = runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem,
                LList.list2(runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(table, index), Screen1.Lit1235, "select list item"),
                Screen1.Lit25), Screen1.Lit1236, "select list item");

        // Builds the list [field Lit23, field Lit21, "#" + field Lit25] and adds it to targetList
        // as a single item. For fields "a", "b", "c" the added item is ("a" "b" "#c"). Returns the
        // result of the add.
        return runtime.callYailPrimitive(runtime.yail$Mnlist$Mnadd$Mnto$Mnlist$Ex,
                LList.list2(targetList,
                runtime.callYailPrimitive(runtime.make$Mnyail$Mnlist,
                LList.list3(firstField, secondField,
                runtime.callYailPrimitive(strings.string$Mnappend, LList.list2("#", thirdField), Screen1.Lit1237, "join")),
                Screen1.Lit1238, "make a list")), Screen1.Lit1239, "add items to list");
    }

    // Adds three fields of the selected CSV row, the last one prefixed with "#", to the tag list.
    Object lambda209(Object number) throws Throwable {
        // Unlike lambda208, the target comes from this frame's $tag_list, and the unbound error
        // names Screen1.Lit1248.
        Object targetList = $tag_list instanceof Package
                ? runtime.signalRuntimeError(strings.stringAppend(new Object[]{"The variable ", runtime.getDisplayRepresentation(Screen1.Lit1248), " is not bound in the current context"}), "Unbound Variable")
                : $tag_list;

        Object content = $responseContent instanceof Package
                ? runtime.signalRuntimeError(strings.stringAppend(new Object[]{"The variable ", runtime.getDisplayRepresentation(Screen1.Lit1056), " is not bound in the current context"}), "Unbound Variable")
                : $responseContent;
        Object table = runtime.callYailPrimitive(runtime.yail$Mnlist$Mnfrom$Mncsv$Mntable, LList.list1(content), Screen1.Lit1249, "list from csv table");
        Object index = number instanceof Package
                ? runtime.signalRuntimeError(strings.stringAppend(new Object[]{"The variable ", runtime.getDisplayRepresentation(Screen1.Lit840), " is not bound in the current context"}), "Unbound Variable")
                : number;
        // Takes field Screen1.Lit23 of the selected row, as lambda208 does; fields Lit21 and Lit25
        // follow, each from a fresh parse of $responseContent.
        Object firstField = runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem,
                LList.list2(runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(table, index), Screen1.Lit1250, "select list item"),
                Screen1.Lit23), Screen1.Lit1251, "select list item");

        content = $responseContent instanceof Package
                ? runtime.signalRuntimeError(strings.stringAppend(new Object[]{"The variable ", runtime.getDisplayRepresentation(Screen1.Lit1056), " is not bound in the current context"}), "Unbound Variable")
                : $responseContent;
        table = runtime.callYailPrimitive(runtime.yail$Mnlist$Mnfrom$Mncsv$Mntable, LList.list1(content), Screen1.Lit1252, "list from csv table");
        index = number instanceof Package
                ? runtime.signalRuntimeError(strings.stringAppend(new Object[]{"The variable ", runtime.getDisplayRepresentation(Screen1.Lit840), " is not bound in the current context"}), "Unbound Variable")
                : number;
        Object secondField = runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem,
                LList.list2(runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(table, index), Screen1.Lit1253, "select list item"),
                Screen1.Lit21), Screen1.Lit1254, "select list item");

        content = $responseContent instanceof Package
                ? runtime.signalRuntimeError(strings.stringAppend(new Object[]{"The variable ", runtime.getDisplayRepresentation(Screen1.Lit1056), " is not bound in the current context"}), "Unbound Variable")
                : $responseContent;
        table = runtime.callYailPrimitive(runtime.yail$Mnlist$Mnfrom$Mncsv$Mntable, LList.list1(content), Screen1.Lit1255, "list from csv table");
        index = number instanceof Package
                ? runtime.signalRuntimeError(strings.stringAppend(new Object[]{"The variable ", runtime.getDisplayRepresentation(Screen1.Lit840), " is not bound in the current context"}), "Unbound Variable")
                : number;
        Object thirdField = runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem,
                LList.list2(runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(table, index), Screen1.Lit1256, "select list item"),
                Screen1.Lit25), Screen1.Lit1257, "select list item");

        // Adds the three-item list, with "#" before the third field, to $tag_list and returns the
        // primitive's result.
        return runtime.callYailPrimitive(runtime.yail$Mnlist$Mnadd$Mnto$Mnlist$Ex,
                LList.list2(targetList,
                runtime.callYailPrimitive(runtime.make$Mnyail$Mnlist,
                LList.list3(firstField, secondField,
                runtime.callYailPrimitive(strings.string$Mnappend, LList.list2("#", thirdField), Screen1.Lit1258, "join")),
                Screen1.Lit1259, "make a list")), Screen1.Lit1260, "add items to list");
    }

    @Override
    public Object apply1(ModuleMethod moduleMethod, Object obj) throws Throwable {
        // Routes a one-argument call by selector: 6 goes to lambda208, 7 to lambda209, and any
        // other selector to ModuleBody.
        switch (moduleMethod.selector) {
            case 6:
                return lambda208(obj);
            case 7:
                return lambda209(obj);
            default:
                return super.apply1(moduleMethod, obj);
        }
    }

    @Override
    public int match1(ModuleMethod moduleMethod, Object obj, CallContext callContext) {
        // For selectors 6 and 7, stores the argument and procedure in callContext, sets pc to 1
        // for a one-argument call and returns 0 to accept the match. Other selectors fall back to
        // ModuleBody's matching.
        switch (moduleMethod.selector) {
            case 6:
            case 7:
                callContext.value1 = obj;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            default:
                return super.match1(moduleMethod, obj, callContext);
        }
    }
}
