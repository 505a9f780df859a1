// Stand-in for Kawa's gnu.expr.ModuleMethod: a procedure of a ModuleBody, known there by its selector.
package gnu.expr;

import gnu.mapping.CallContext;

public class ModuleMethod {
    final ModuleBody module;
    public final int selector;

    /**
     * Ignores name and numArgs, so no argument count is checked, unlike Kawa's ModuleMethod.
     */
    public ModuleMethod(ModuleBody module, int selector, Object name, int numArgs) {
        this.module = module;
        this.selector = selector;
    }

    // The module's match1 stores the call in the context; 0 accepts it and apply1 runs it.
    public Object apply1(Object arg) throws Throwable {
        CallContext context = new CallContext();
        if (module.match1(this, arg, context) != 0) {
            throw module.refused(this);
        }
        return module.apply1(context.proc, context.value1);
    }

    public Object applyN(Object[] args) {
        return module.applyN(this, args);
    }
}
