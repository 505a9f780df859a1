/*
 * Holds one single-argument procedure that takes a number and appends to two form-level lists:
 * first "<number>.mp3", then "<number> - <entry>", where the entry is read from the nameList
 * field. The fn47 handle carries selector 1. match1 accepts that selector and stores the argument
 * in the CallContext, and apply1 runs the two appends in that order. apply1 returns only the
 * second append's result.
 */
package io.zaldatec.devsstudiopro.KobaLaDV2;

import com.google.youngandroid.runtime;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.lists.LList;
import gnu.mapping.CallContext;

import kawa.lib.strings;

public class Screen1$frame0 extends ModuleBody {
    /**
     * Read at the start of each addSelectedNameToList call, not at construction, so it must hold a
     * list by the time fn47 is applied. A Package value here takes the unbound-variable error
     * path.
     */
    Object nameList;
    /**
     * Selector 1 is the tag that apply1 and match1 compare against; any other selector falls
     * through to ModuleBody.
     */
    final ModuleMethod fn47 = new ModuleMethod(this, 1, null, 4097);

    // Appends "<number>.mp3" to the global file list; an unbound variable is reported as a runtime error.
    static Object addFileToList(Object number) {
        // This method is static, so it touches no instance state, only the list found by name in
        // the form environment. The runtime's null value is passed as the fallback. Example: 3
        // yields "3.mp3".
        Object fileList = runtime.lookupGlobalVarInCurrentFormEnvironment(Screen1.Lit156, runtime.$Stthe$Mnnull$Mnvalue$St);
        if (number instanceof Package) {
            number = runtime.signalRuntimeError(strings.stringAppend(new Object[]{"The variable ", runtime.getDisplayRepresentation(Screen1.Lit157), " is not bound in the current context"}), "Unbound Variable");
        }
        return runtime.callYailPrimitive(runtime.yail$Mnlist$Mnadd$Mnto$Mnlist$Ex, LList.list2(fileList, runtime.callYailPrimitive(strings.string$Mnappend, LList.list2(number, ".mp3"), Screen1.Lit158, "join")), Screen1.Lit159, "add items to list");
    }

    // Appends "<number> - <name at number>" to the global list.
    Object addSelectedNameToList(Object number) {
        // Example: 2 with nameList ("a", "b", "c") adds "2 - b", because list item lookup counts
        // from 1.
        Object numberedNames = runtime.lookupGlobalVarInCurrentFormEnvironment(Screen1.Lit162, runtime.$Stthe$Mnnull$Mnvalue$St);
        Object label = number;
        if (number instanceof Package) {
            label = runtime.signalRuntimeError(strings.stringAppend(new Object[]{"The variable ", runtime.getDisplayRepresentation(Screen1.Lit157), " is not bound in the current context"}), "Unbound Variable");
        }
        // Works on a local copy of the field for this call; the copy gets the same Package check
        // as the argument.
        Object list = this.nameList;
        if (list instanceof Package) {
            list = runtime.signalRuntimeError(strings.stringAppend(new Object[]{"The variable ", runtime.getDisplayRepresentation(Screen1.Lit160), " is not bound in the current context"}), "Unbound Variable");
        }
        // number is checked again because only label was replaced above, and number is still
        // needed as the list index.
        if (number instanceof Package) {
            number = runtime.signalRuntimeError(strings.stringAppend(new Object[]{"The variable ", runtime.getDisplayRepresentation(Screen1.Lit157), " is not bound in the current context"}), "Unbound Variable");
        }
        return runtime.callYailPrimitive(runtime.yail$Mnlist$Mnadd$Mnto$Mnlist$Ex, LList.list2(numberedNames, runtime.callYailPrimitive(strings.string$Mnappend, LList.list3(label, " - ", runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(list, number), Screen1.Lit163, "select list item")), Screen1.Lit164, "join")), Screen1.Lit165, "add items to list");
    }

    @Override // gnu.expr.ModuleBody
    public Object apply1(ModuleMethod moduleMethod, Object obj) throws Throwable {
        if (moduleMethod.selector != 1) {
            return super.apply1(moduleMethod, obj);
        }
        // The .mp3 entry is added first and its result is discarded. If the name lookup below then
        // fails, the file list already holds the new entry.
        addFileToList(obj);
        return addSelectedNameToList(obj);
    }

    @Override // gnu.expr.ModuleBody
    public int match1(ModuleMethod moduleMethod, Object obj, CallContext callContext) {
        if (moduleMethod.selector != 1) {
            return super.match1(moduleMethod, obj, callContext);
        }
        // Storing the argument and setting pc to 1 readies the call for apply1; returning 0
        // reports a successful match.
        callContext.value1 = obj;
        callContext.proc = moduleMethod;
        callContext.pc = 1;
        return 0;
    }
}
