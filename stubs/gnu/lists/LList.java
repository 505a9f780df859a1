// Stand-in for Kawa's gnu.lists.LList: here a plain java.util.List, as are the blocks runtime's lists.
package gnu.lists;

import java.util.ArrayList;

public class LList extends ArrayList<Object> {
    public static LList list2(Object first, Object second) {
        LList list = new LList();
        list.add(first);
        list.add(second);
        return list;
    }

    public static LList list3(Object first, Object second, Object third) {
        LList list = list2(first, second);
        list.add(third);
        return list;
    }
}
