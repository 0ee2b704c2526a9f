package com.google.youngandroid;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.lists.LList;
import gnu.mapping.CallContext;
import gnu.mapping.Procedure;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * Stand-in for the blocks runtime that compiled screens call: the screen's globals and
 * components, runtime errors, argument coercion, for-range loops and the list primitives. Its
 * procedures are ModuleMethods that run by selector.
 */
public class runtime extends ModuleBody {
    static final runtime $instance = new runtime();
    public static final Object $Stthe$Mnnull$Mnvalue$St = null;
    public static final ModuleMethod get$Mnproperty = new ModuleMethod($instance, 1, null, 8194);
    public static final ModuleMethod yail$Mnlist$Mnfrom$Mncsv$Mntable = new ModuleMethod($instance, 2, null, 4097);
    public static final ModuleMethod yail$Mnlist$Mnget$Mnitem = new ModuleMethod($instance, 3, null, 8194);
    public static final ModuleMethod yail$Mnlist$Mnadd$Mnto$Mnlist$Ex = new ModuleMethod($instance, 4, null, -4095);
    public static final ModuleMethod make$Mnyail$Mnlist = new ModuleMethod($instance, 5, null, -4096);
    public static final ModuleMethod yail$Mnlist$Mnlength = new ModuleMethod($instance, 6, null, 4097);

    // The current screen's global variables and components, by name.
    static final Map<String, Object> globals = new HashMap<>();
    static final Map<String, Object> components = new HashMap<>();

    public static void addGlobalVarToCurrentFormEnvironment(Object name, Object value) {
        globals.put(name.toString(), value);
    }

    // The global's value, or defaultValue when no global has that name.
    public static Object lookupGlobalVarInCurrentFormEnvironment(Object name, Object defaultValue) {
        return globals.getOrDefault(name.toString(), defaultValue);
    }

    public static void addToComponents(Object name, Object component) {
        components.put(name.toString(), component);
    }

    // Stops the block with the message that the screen shows; the error type is not shown.
    public static Object signalRuntimeError(Object message, Object errorType) {
        throw new RuntimeException(String.valueOf(message));
    }

    // A list as (item item ...), anything else as its text.
    public static String getDisplayRepresentation(Object value) {
        return value instanceof LList
                ? ((LList) value).stream().map(runtime::getDisplayRepresentation).collect(Collectors.joining(" ", "(", ")"))
                : String.valueOf(value);
    }

    // Coerces each argument to its type (number, text, list or any), then applies proc.
    public static Object callYailPrimitive(Object proc, Object args, Object types, String blockName) throws Throwable {
        LList argList = (LList) args;
        Object[] coerced = new Object[argList.size()];
        for (int i = 0; i < coerced.length; i++) {
            String type = ((LList) types).get(i).toString();
            Object arg = argList.get(i);
            coerced[i] = type.equals("number") ? coerceToNumber(arg)
                    : type.equals("text") ? (arg instanceof String || arg instanceof Number ? getDisplayRepresentation(arg) : null)
                    : type.equals("list") ? (arg instanceof LList ? arg : null)
                    : arg;
            if (coerced[i] == null && !type.equals("any")) {
                signalRuntimeError("The operation " + blockName + " cannot accept the arguments: " + getDisplayRepresentation(argList), "Bad arguments to " + blockName);
            }
        }
        return ((Procedure) proc).applyN(coerced);
    }

    // A number, or text that reads as one; null for anything else.
    static Object coerceToNumber(Object arg) {
        if (arg instanceof Number) {
            return arg;
        }
        try {
            return new BigDecimal(String.valueOf(arg).trim()).doubleValue();
        } catch (NumberFormatException e) {
            return null;
        }
    }

    // Calls body with each number from `from` to `to` by `step`, through match1 and a CallContext.
    public static Object yailForRange(ModuleMethod body, Object from, Object to, Object step) throws Throwable {
        Object start = coerceToNumber(from), end = coerceToNumber(to), by = coerceToNumber(step);
        if (start == null || end == null || by == null) {
            signalRuntimeError("For range: the start, end and step must be numbers: " + getDisplayRepresentation(LList.list3(from, to, step)), "Bad arguments to for range");
        }
        double last = ((Number) end).doubleValue(), delta = ((Number) by).doubleValue();
        CallContext callContext = new CallContext();
        for (double number = ((Number) start).doubleValue(); delta < 0 ? number >= last : number <= last; number += delta) {
            if (body.match1(number, callContext) != 0) {
                throw new IllegalArgumentException("The loop body does not take a number");
            }
            callContext.runUntilValue();
        }
        return null;
    }

    // CSV text to a list of rows of fields. A quoted field may hold commas, line breaks and
    // doubled quotes.
    static LList csvTable(String text) {
        LList table = new LList(), row = new LList();
        StringBuilder field = new StringBuilder();
        boolean quoted = false;
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (quoted && c == '"' && i + 1 < text.length() && text.charAt(i + 1) == '"') {
                field.append(c);
                i++;
            } else if (c == '"') {
                quoted = !quoted;
            } else if (quoted || (c != ',' && c != '\n' && c != '\r')) {
                field.append(c);
            } else if (c != '\r') {
                row.add(field.toString());
                field.setLength(0);
                if (c == '\n') {
                    table.add(row);
                    row = new LList();
                }
            }
        }
        if (field.length() > 0 || !row.isEmpty()) {
            row.add(field.toString());
            table.add(row);
        }
        return table;
    }

    @Override
    public Object applyN(ModuleMethod moduleMethod, Object[] args) throws Throwable {
        switch (moduleMethod.selector) {
            case 1:
                // Calls the getter named by the property on the component registered under the name.
                Object component = components.get(args[0].toString());
                return component.getClass().getMethod(args[1].toString()).invoke(component);
            case 2:
                return csvTable(args[0].toString());
            case 3:
                // Items are numbered from 1.
                LList list = (LList) args[0];
                int index = ((Number) args[1]).intValue();
                if (index < 1 || index > list.size()) {
                    signalRuntimeError("Select list item: Attempt to get item number " + index + " of a list of length " + list.size(), "Invalid list operation");
                }
                return list.get(index - 1);
            case 4:
                // Appends the items to the list in place.
                ((LList) args[0]).addAll(Arrays.asList(args).subList(1, args.length));
                return null;
            case 5:
                LList items = new LList();
                Collections.addAll(items, args);
                return items;
            case 6:
                return ((LList) args[0]).size();
            default:
                return super.applyN(moduleMethod, args);
        }
    }
}
