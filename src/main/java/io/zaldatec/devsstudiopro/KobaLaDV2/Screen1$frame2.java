/*
 * Holds one single-argument procedure, reached through fn440 with selector 3. Given a number, it
 * appends "<number> - <item>" to a form-level list, with the item taken 1-based from the values
 * field. match1 records the argument, and apply1 forwards it to addSelectedValueToList and returns
 * that method's result. Nothing here assigns values, so it must hold a list before the procedure
 * runs.
 */
package io.zaldatec.devsstudiopro.KobaLaDV2;

import com.google.youngandroid.runtime;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.lists.LList;
import gnu.mapping.CallContext;

import kawa.lib.strings;

public class Screen1$frame2 extends ModuleBody {
    /**
     * Read, not written, by addSelectedValueToList; a Package value here triggers the
     * unbound-variable error path.
     */
    Object values;
    /**
     * Selector 3 ties this handle to the branches in apply1 and match1.
     */
    final ModuleMethod fn440 = new ModuleMethod(this, 3, null, 4097);

    // Appends "<number> - <value at number>" to the global list; an unbound variable is reported as a runtime error.
    Object addSelectedValueToList(Object number) {
        // Looked up by name on every call, with the runtime's null value as the fallback.
        Object numberedValues = runtime.lookupGlobalVarInCurrentFormEnvironment(Screen1.Lit214, runtime.$Stthe$Mnnull$Mnvalue$St);
        // label and number each pass the Package check. Example: 2 with values ("p", "q") adds "2 -
        // q".
        Object label = number;
        if (number instanceof Package) {
            label = runtime.signalRuntimeError(strings.stringAppend(new Object[]{"The variable ", runtime.getDisplayRepresentation(Screen1.Lit157), " is not bound in the current context"}), "Unbound Variable");
        }
        // Copied into a local so that an error replacement never overwrites the field.
        Object list = this.values;
        if (list instanceof Package) {
            list = runtime.signalRuntimeError(strings.stringAppend(new Object[]{"The variable ", runtime.getDisplayRepresentation(Screen1.Lit1327), " is not bound in the current context"}), "Unbound Variable");
        }
        if (number instanceof Package) {
            number = runtime.signalRuntimeError(strings.stringAppend(new Object[]{"The variable ", runtime.getDisplayRepresentation(Screen1.Lit157), " is not bound in the current context"}), "Unbound Variable");
        }
        // The item lookup runs before the join and the add. Example: 5 with a two-item values list
        // fails at the lookup, so nothing is appended.
        return runtime.callYailPrimitive(runtime.yail$Mnlist$Mnadd$Mnto$Mnlist$Ex, LList.list2(numberedValues, runtime.callYailPrimitive(strings.string$Mnappend, LList.list3(label, " - ", runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(list, number), Screen1.Lit1328, "select list item")), Screen1.Lit1329, "join")), Screen1.Lit1330, "add items to list");
    }

    @Override // gnu.expr.ModuleBody
    public Object apply1(ModuleMethod moduleMethod, Object obj) throws Throwable {
        if (moduleMethod.selector != 3) {
            return super.apply1(moduleMethod, obj);
        }
        // Unlike the name procedures, this adds no .mp3 entry, only the numbered value.
        return addSelectedValueToList(obj);
    }

    @Override // gnu.expr.ModuleBody
    public int match1(ModuleMethod moduleMethod, Object obj, CallContext callContext) {
        if (moduleMethod.selector != 3) {
            return super.match1(moduleMethod, obj, callContext);
        }
        // Storing value1 and setting pc to 1 prepares the call; returning 0 marks the match as
        // successful.
        callContext.value1 = obj;
        callContext.proc = moduleMethod;
        callContext.pc = 1;
        return 0;
    }
}
