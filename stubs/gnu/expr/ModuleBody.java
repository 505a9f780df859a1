// Stand-in for Kawa's gnu.expr.ModuleBody: a module whose procedures are told apart by selector.
// Written from the frames' and stand-ins' calls here; a procedure the module does not know is refused.
package gnu.expr;

import gnu.mapping.CallContext;

public class ModuleBody {
    /**
     * Always refuses here, whereas Kawa's ModuleBody passes the argument on to applyN.
     */
    public Object apply1(ModuleMethod method, Object arg) throws Throwable {
        throw refused(method);
    }

    // Any answer but 0 refuses the call.
    public int match1(ModuleMethod method, Object arg, CallContext context) {
        return -1;
    }

    public Object applyN(ModuleMethod method, Object[] args) {
        throw refused(method);
    }

    IllegalArgumentException refused(ModuleMethod method) {
        return new IllegalArgumentException("No procedure with selector " + method.selector + " in " + getClass().getName());
    }
}
