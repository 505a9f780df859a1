// Stand-in for Kawa's gnu.mapping.CallContext: where match1 leaves a call for apply1.
package gnu.mapping;

import gnu.expr.ModuleMethod;

public class CallContext {
    public Object value1;
    public ModuleMethod proc;
    public int pc;
}
