/*
 * Holds one single-argument procedure, reached through fn470 with selector 4. It appends "<number>
 * - <item>" to a form-level list, taking the item 1-based from the values field. Its logic matches
 * the selector-3 procedure elsewhere in the program, apart from the selector and the literals
 * passed to the runtime calls. match1 records the argument, and apply1 forwards it and returns
 * addSelectedValueToList's result.
 */
package io.zaldatec.devsstudiopro.KobaLaDV2;

import com.google.youngandroid.runtime;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.lists.LList;
import gnu.mapping.CallContext;

import kawa.lib.strings;

public class Screen1$frame3 extends ModuleBody {
    /**
     * Must hold a list before fn470 is applied, since it is only read here and indexed by the
     * argument.
     */
    Object values;
    /**
     * Selector 4 must stay in step with the checks in apply1 and match1.
     */
    final ModuleMethod fn470 = new ModuleMethod(this, 4, null, 4097);

    // Appends "<number> - <value at number>" to the global list; an unbound variable is reported as a runtime error.
    Object addSelectedValueToList(Object number) {
        // The target list is resolved by name each time, so reassigning it globally changes where
        // later calls append.
        Object numberedValues = runtime.lookupGlobalVarInCurrentFormEnvironment(Screen1.Lit214, runtime.$Stthe$Mnnull$Mnvalue$St);
        // label and number each pass the Package check. Example: 1 with values ("p", "q") adds "1 -
        // p".
        Object label = number;
        if (number instanceof Package) {
            label = runtime.signalRuntimeError(strings.stringAppend(new Object[]{"The variable ", runtime.getDisplayRepresentation(Screen1.Lit157), " is not bound in the current context"}), "Unbound Variable");
        }
        // The local copy lets the unbound check swap in an error result without touching the
        // field.
        Object list = this.values;
        if (list instanceof Package) {
            list = runtime.signalRuntimeError(strings.stringAppend(new Object[]{"The variable ", runtime.getDisplayRepresentation(Screen1.Lit1327), " is not bound in the current context"}), "Unbound Variable");
        }
        if (number instanceof Package) {
            number = runtime.signalRuntimeError(strings.stringAppend(new Object[]{"The variable ", runtime.getDisplayRepresentation(Screen1.Lit157), " is not bound in the current context"}), "Unbound Variable");
        }
        // Indexing happens before appending. Example: 0 is not a valid position in a 1-based list,
        // so the lookup fails and nothing is added.
        return runtime.callYailPrimitive(runtime.yail$Mnlist$Mnadd$Mnto$Mnlist$Ex, LList.list2(numberedValues, runtime.callYailPrimitive(strings.string$Mnappend, LList.list3(label, " - ", runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(list, number), Screen1.Lit1539, "select list item")), Screen1.Lit1540, "join")), Screen1.Lit1541, "add items to list");
    }

    @Override // gnu.expr.ModuleBody
    public Object apply1(ModuleMethod moduleMethod, Object obj) throws Throwable {
        if (moduleMethod.selector != 4) {
            return super.apply1(moduleMethod, obj);
        }
        // Forwards the argument unchanged and returns the append's result.
        return addSelectedValueToList(obj);
    }

    @Override // gnu.expr.ModuleBody
    public int match1(ModuleMethod moduleMethod, Object obj, CallContext callContext) {
        if (moduleMethod.selector != 4) {
            return super.match1(moduleMethod, obj, callContext);
        }
        // With pc set to 1 and the argument in value1, the call is ready for apply1; 0 reports
        // that the argument was accepted.
        callContext.value1 = obj;
        callContext.proc = moduleMethod;
        callContext.pc = 1;
        return 0;
    }
}
