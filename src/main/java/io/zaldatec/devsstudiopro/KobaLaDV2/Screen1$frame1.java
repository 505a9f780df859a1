/*
 * Holds one single-argument procedure, reached through fn51 with selector 2, that appends two
 * derived strings to form-level lists. It appends "<number>.mp3" to one list, then "<number> -
 * <nameList item at number>" to another. match1 records the argument, and apply1 runs the file
 * append before the name append, returning only the name append's result. The nameList field is
 * read fresh on every call.
 */
package io.zaldatec.devsstudiopro.KobaLaDV2;

import com.google.youngandroid.runtime;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.lists.LList;
import gnu.mapping.CallContext;

import kawa.lib.strings;

public class Screen1$frame1 extends ModuleBody {
    /**
     * Indexed from 1 by addSelectedNameToList; it is not assigned in this class, so it must be set
     * before fn51 runs.
     */
    Object nameList;
    /**
     * The selector 2 here must match the checks in apply1 and match1, or calls would fall through
     * to ModuleBody.
     */
    final ModuleMethod fn51 = new ModuleMethod(this, 2, null, 4097);

    // Appends "<number>.mp3" to the global file list; an unbound variable is reported as a runtime error.
    static Object addFileToList(Object number) {
        // The list is found by name on every call rather than cached. Example: 7 appends "7.mp3".
        Object fileList = runtime.lookupGlobalVarInCurrentFormEnvironment(Screen1.Lit156, runtime.$Stthe$Mnnull$Mnvalue$St);
        if (number instanceof Package) {
            number = runtime.signalRuntimeError(strings.stringAppend(new Object[]{"The variable ", runtime.getDisplayRepresentation(Screen1.Lit157), " is not bound in the current context"}), "Unbound Variable");
        }
        return runtime.callYailPrimitive(runtime.yail$Mnlist$Mnadd$Mnto$Mnlist$Ex, LList.list2(fileList, runtime.callYailPrimitive(strings.string$Mnappend, LList.list2(number, ".mp3"), Screen1.Lit172, "join")), Screen1.Lit173, "add items to list");
    }

    // Appends "<number> - <name at number>" to the global list.
    Object addSelectedNameToList(Object number) {
        Object numberedNames = runtime.lookupGlobalVarInCurrentFormEnvironment(Screen1.Lit162, runtime.$Stthe$Mnnull$Mnvalue$St);
        // label is kept apart from number, so both the prefix and the index pass the unbound check.
        // Example: 1 with nameList ("x", "y") adds "1 - x".
        Object label = number;
        if (number instanceof Package) {
            label = runtime.signalRuntimeError(strings.stringAppend(new Object[]{"The variable ", runtime.getDisplayRepresentation(Screen1.Lit157), " is not bound in the current context"}), "Unbound Variable");
        }
        // The field is copied into a local so that a failed unbound check replaces only the local
        // value, never the field.
        Object list = this.nameList;
        if (list instanceof Package) {
            list = runtime.signalRuntimeError(strings.stringAppend(new Object[]{"The variable ", runtime.getDisplayRepresentation(Screen1.Lit160), " is not bound in the current context"}), "Unbound Variable");
        }
        // number is still the unchecked original at this point, so it gets its own check before it
        // is used as the index.
        if (number instanceof Package) {
            number = runtime.signalRuntimeError(strings.stringAppend(new Object[]{"The variable ", runtime.getDisplayRepresentation(Screen1.Lit157), " is not bound in the current context"}), "Unbound Variable");
        }
        // The inner lookup runs before the join, so an index past the list's length fails before
        // anything is added to the numbered list.
        return runtime.callYailPrimitive(runtime.yail$Mnlist$Mnadd$Mnto$Mnlist$Ex, LList.list2(numberedNames, runtime.callYailPrimitive(strings.string$Mnappend, LList.list3(label, " - ", runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(list, number), Screen1.Lit175, "select list item")), Screen1.Lit176, "join")), Screen1.Lit177, "add items to list");
    }

    @Override // gnu.expr.ModuleBody
    public Object apply1(ModuleMethod moduleMethod, Object obj) throws Throwable {
        if (moduleMethod.selector != 2) {
            return super.apply1(moduleMethod, obj);
        }
        // Runs before the name append and its result is dropped; an error in the name append
        // leaves this .mp3 entry in place.
        addFileToList(obj);
        return addSelectedNameToList(obj);
    }

    @Override // gnu.expr.ModuleBody
    public int match1(ModuleMethod moduleMethod, Object obj, CallContext callContext) {
        if (moduleMethod.selector != 2) {
            return super.match1(moduleMethod, obj, callContext);
        }
        // pc 1 with value1 set prepares the one-argument call; 0 tells the caller the match
        // succeeded.
        callContext.value1 = obj;
        callContext.proc = moduleMethod;
        callContext.pc = 1;
        return 0;
    }
}
