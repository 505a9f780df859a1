/*
 * Launches Screen1 under Robolectric through the app's launcher intent, then checks the global
 * lists that onCreate registers and that the procedures and frames fill. Each test reads the lists
 * back through the blocks runtime. Because start builds a new screen before every test, onCreate
 * replaces all three lists with empty ones, so no test sees another test's items.
 */
package io.zaldatec.devsstudiopro.KobaLaDV2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import com.google.youngandroid.runtime;

import gnu.expr.ModuleMethod;

import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class Screen1Test {
    Intent launcher;
    Screen1 screen;

    // The start: Screen1 from the manifest's launcher intent.
    @Before
    public void start() {
        Application app = RuntimeEnvironment.getApplication();
        launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // setup drives the activity through create, start and resume, so onCreate has registered
        // the globals before any test body runs.
        screen = Robolectric.buildActivity(Screen1.class, launcher).setup().get();
    }

    static Object global(String name) {
        // With the null default, a name that onCreate never registered comes back as null, so an
        // assert fails instead of the lookup throwing.
        return runtime.lookupGlobalVarInCurrentFormEnvironment(name, null);
    }

    @Test
    public void launcherStartsScreen1WithEmptyGlobalLists() {
        assertEquals("io.zaldatec.devsstudiopro.KobaLaDV2", launcher.getComponent().getPackageName());
        assertEquals(Screen1.class.getName(), launcher.getComponent().getClassName());
        for (String name : Arrays.asList(Screen1.Lit156, Screen1.Lit162, Screen1.Lit214)) {
            // List.of() equals an empty LList because List equality compares elements, not
            // classes.
            assertEquals(List.of(), global(name));
        }
    }

    @Test
    public void listNamesAddsFilesAndNumberedNames() throws Throwable {
        screen.listNames(Arrays.asList("Ana", "Budi", "Citra"));
        assertEquals(List.of("1.mp3", "2.mp3", "3.mp3"), global(Screen1.Lit156));
        assertEquals(List.of("1 - Ana", "2 - Budi", "3 - Citra"), global(Screen1.Lit162));
    }

    @Test
    public void frame1AddsTheFileWithTheName() throws Throwable {
        Screen1$frame1 frame = new Screen1$frame1();
        frame.nameList = Arrays.asList("Dewi");
        // Calls frame1's procedure directly with number 1, so that procedure alone must add both
        // the file and the numbered name.
        frame.fn51.apply1(1);
        assertEquals(List.of("1.mp3"), global(Screen1.Lit156));
        assertEquals(List.of("1 - Dewi"), global(Screen1.Lit162));
    }

    @Test
    public void listValuesAddsNumberedValues() throws Throwable {
        screen.listValues(Arrays.asList("p", "q"));
        assertEquals(List.of("1 - p", "2 - q"), global(Screen1.Lit214));
    }

    @Test
    public void numberPastTheEndOfTheListIsARuntimeError() {
        Screen1$frame0 frame = new Screen1$frame0();
        frame.nameList = Arrays.asList("Ana", "Budi");
        runtime.YailRuntimeError error = assertThrows(runtime.YailRuntimeError.class, () -> frame.fn47.apply1(3));
        // The message must name the index and the length, as the runtime's get-item error does;
        // the still-empty numberedNames shows that nothing is appended when the lookup fails.
        assertTrue(error.getMessage(), error.getMessage().contains("3") && error.getMessage().contains("length 2"));
        assertEquals(List.of(), global(Screen1.Lit162));
    }

    @Test
    public void frameRefusesAnotherFramesSelector() {
        Screen1$frame2 frame = new Screen1$frame2();
        frame.values = Arrays.asList("p");
        // The test expects frame2 to refuse selector 4, so ModuleMethod.apply1 throws from the
        // match step and the values list gets no item.
        ModuleMethod other = new ModuleMethod(frame, 4, null, 4097);
        assertThrows(IllegalArgumentException.class, () -> other.apply1(1));
        assertEquals(List.of(), global(Screen1.Lit214));
    }
}
