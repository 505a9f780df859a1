/*
 * Keeps three global lists for the screen and fills them from a list the caller passes. onCreate
 * registers each list, empty, under its name. listNames and listValues then walk the input by
 * 1-based number and hand each number to a frame object that holds the input list. The frames'
 * results land in those globals, so onCreate must run before either procedure.
 */
package io.zaldatec.devsstudiopro.KobaLaDV2;

import android.app.Activity;
import android.os.Bundle;

import com.google.youngandroid.runtime;

import gnu.lists.LList;

import java.util.List;

/**
 * The screen: its literals, the global lists that the frames append to, and the procedures that
 * hand the frames their lists.
 */
public class Screen1 extends Activity {
    // Names of the global lists.
    static final String Lit156 = "fileList";
    static final String Lit162 = "numberedNames";
    static final String Lit214 = "numberedValues";
    // Names of the frames' variables, shown when one is unbound.
    static final String Lit157 = "number";
    static final String Lit160 = "nameList";
    static final String Lit1327 = "values";
    // Argument types of the blocks, one literal a block.
    static final LList Lit158 = LList.list2("text", "text");
    static final LList Lit159 = LList.list2("list", "any");
    static final LList Lit163 = LList.list2("list", "number");
    static final LList Lit164 = LList.list3("text", "text", "text");
    static final LList Lit165 = LList.list2("list", "any");
    static final LList Lit172 = LList.list2("text", "text");
    static final LList Lit173 = LList.list2("list", "any");
    static final LList Lit175 = LList.list2("list", "number");
    static final LList Lit176 = LList.list3("text", "text", "text");
    static final LList Lit177 = LList.list2("list", "any");
    static final LList Lit1328 = LList.list2("list", "number");
    static final LList Lit1329 = LList.list3("text", "text", "text");
    static final LList Lit1330 = LList.list2("list", "any");
    static final LList Lit1539 = LList.list2("list", "number");
    static final LList Lit1540 = LList.list3("text", "text", "text");
    static final LList Lit1541 = LList.list2("list", "any");

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Each call puts a new empty list under every name, so a re-created screen starts from
        // empty lists rather than the ones left by an earlier instance.
        super.onCreate(savedInstanceState);
        runtime.addGlobalVarToCurrentFormEnvironment(Lit156, new LList());
        runtime.addGlobalVarToCurrentFormEnvironment(Lit162, new LList());
        runtime.addGlobalVarToCurrentFormEnvironment(Lit214, new LList());
    }

    // For each number from 1 to the length of nameList, adds "<number>.mp3" to the file list and
    // "<number> - <name>" to the name list.
    public void listNames(List<?> nameList) throws Throwable {
        // One frame serves the whole loop, and nameList is set before the first call because each
        // call looks up its item in it.
        Screen1$frame0 frame = new Screen1$frame0();
        frame.nameList = nameList;
        // Numbers run from 1 to the size because the runtime's list lookup counts from 1; three
        // names give apply1(1), apply1(2), apply1(3), and an empty list makes no call and leaves
        // the globals as they were.
        for (int number = 1; number <= nameList.size(); number++) {
            frame.fn47.apply1(number);
        }
    }

    // For each number from 1 to the length of values, adds "<number> - <value>" to the value list.
    public void listValues(List<?> values) throws Throwable {
        Screen1$frame2 frame = new Screen1$frame2();
        frame.values = values;
        // As in listNames, the count starts at 1, and an empty list leads to no call.
        for (int number = 1; number <= values.size(); number++) {
            frame.fn440.apply1(number);
        }
    }
}
