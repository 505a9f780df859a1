// Stand-in for the blocks runtime com.google.youngandroid.runtime, which no registry here serves.
// Written from the frames' and Screen1's calls: the screen's global variables, the primitives the
// frames apply with their argument coercion, and the runtime error that the blocks signal.
package com.google.youngandroid;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class runtime extends ModuleBody {
    static final runtime $instance = new runtime();
    public static final Object $Stthe$Mnnull$Mnvalue$St = null;
    // Appends the items after the first argument to the list that is the first.
    public static final ModuleMethod yail$Mnlist$Mnadd$Mnto$Mnlist$Ex = new ModuleMethod($instance, 1, "yail-list-add-to-list!", -4095);
    // The item of the list at a 1-based index.
    public static final ModuleMethod yail$Mnlist$Mnget$Mnitem = new ModuleMethod($instance, 2, "yail-list-get-item", 8194);

    /**
     * All screens share this one static map in this stub, so a global lives as long as the
     * process, unlike the App Inventor runtime, which keeps globals in the current form's
     * environment.
     */
    static final Map<Object, Object> globals = new HashMap<>();

    /** The error a block signals: its message, and the kind of error it is. */
    public static class YailRuntimeError extends RuntimeException {
        public final String errorType;

        YailRuntimeError(String message, String errorType) {
            super(message);
            this.errorType = errorType;
        }
    }

    public static void addGlobalVarToCurrentFormEnvironment(Object name, Object value) {
        globals.put(name, value);
    }

    public static Object lookupGlobalVarInCurrentFormEnvironment(Object name, Object defaultValue) {
        return globals.containsKey(name) ? globals.get(name) : defaultValue;
    }

    // Coerces each argument to its type (text, number, list or any), then applies proc to them.
    public static Object callYailPrimitive(ModuleMethod proc, List<?> args, List<?> types, String blockName) {
        List<Object> coerced = new ArrayList<>();
        for (int i = 0; i < args.size(); i++) {
            coerced.add(coerce(args.get(i), types.get(i), blockName));
        }
        return proc.applyN(coerced.toArray());
    }

    static Object coerce(Object arg, Object type, String blockName) {
        if ("any".equals(type) || ("list".equals(type) && arg instanceof List)
                || ("number".equals(type) && arg instanceof Number)) {
            return arg;
        }
        if ("text".equals(type) && (arg instanceof String || arg instanceof Number)) {
            return String.valueOf(arg);
        }
        if ("number".equals(type) && arg instanceof String) {
            try {
                return new BigDecimal(((String) arg).trim());
            } catch (NumberFormatException notNumber) {
                // signalled below
            }
        }
        return signalRuntimeError("The block " + blockName + " cannot take " + getDisplayRepresentation(arg) + " as " + type, "Bad argument");
    }

    public static Object signalRuntimeError(Object message, Object errorType) {
        throw new YailRuntimeError(String.valueOf(message), String.valueOf(errorType));
    }

    public static String getDisplayRepresentation(Object value) {
        return String.valueOf(value);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object applyN(ModuleMethod method, Object[] args) {
        List<Object> list = (List<Object>) args[0];
        if (method.selector == 1) {
            list.addAll(Arrays.asList(args).subList(1, args.length));
            return $Stthe$Mnnull$Mnvalue$St;
        }
        int index = ((Number) args[1]).intValue();
        if (index < 1 || index > list.size()) {
            signalRuntimeError("Select list item: index " + index + " is outside a list of length " + list.size(), "Invalid index");
        }
        return list.get(index - 1);
    }
}
