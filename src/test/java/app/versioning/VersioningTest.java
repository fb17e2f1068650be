/*
 * Checks how library versions become components and how they are reported. create fixes a name and
 * a version. createWithContext derives the version from a Context that the container supplies.
 * VersionInfoCombiner joins fixed and registered libraries into one string. AutoLibraryVersion
 * compares equal to any LibraryVersion with the same pair.
 */
package app.versioning;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;

import android.content.Context;

import components.Component;
import components.ComponentContainer;
import components.Dependency;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.LinkedHashSet;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class VersioningTest {
    /**
     * Anonymous LibraryVersion with no equals override, so any equality check against it relies on
     * the other side's equals.
     */
    private static LibraryVersion version(String name, String version) {
        return new LibraryVersion() {
            @Override
            public String getLibraryName() {
                return name;
            }

            @Override
            public String getVersion() {
                return version;
            }
        };
    }

    @Test
    public void createGivesAFixedVersionAndRefusesNull() {
        Component<?> component = LibraryVersionComponents.create("core", "1.0");
        assertEquals(LibraryVersion.class, component.providedInterface);
        assertEquals(new AutoLibraryVersion("core", "1.0"), component.factory.create(null));
        // A null name or a null version fails at create itself, not later when the factory runs.
        assertThrows(NullPointerException.class, () -> LibraryVersionComponents.create(null, "1.0"));
        assertThrows(NullPointerException.class, () -> LibraryVersionComponents.create("core", null));
    }

    @Test
    public void createWithContextReadsTheVersionFromTheContainersContext() {
        // The version is computed from the container's Context; with Context::getPackageName it
        // becomes the app's package name.
        Component<?> component = LibraryVersionComponents.createWithContext("app", Context::getPackageName);
        Dependency dependency = component.dependencies.get(0);
        assertEquals(List.of(1, 0, Context.class), List.of(dependency.type, dependency.injection, dependency.anInterface));
        ComponentContainer container = new ComponentContainer() {
            @Override
            public <T> T get(Class<T> anInterface) {
                return anInterface.cast(RuntimeEnvironment.getApplication());
            }
        };
        assertEquals(new AutoLibraryVersion("app", "com.syleza.topbiology"), component.factory.create(container));
    }

    @Test
    public void combinerGivesFixedThenRegisteredLibraries() {
        // LinkedHashSet keeps insertion order, so the fixed part reads core then ads. Each entry
        // prints as name/version, and entries are joined by single spaces.
        LinkedHashSet<LibraryVersion> fixed = new LinkedHashSet<>(List.of(version("core", "1.0"), version("ads", "2.3")));
        LibraryStore store = new LibraryStore();
        VersionInfoCombiner combiner = new VersionInfoCombiner(fixed, store);
        assertEquals("core/1.0 ads/2.3", combiner.getVersionInfo());
        // This entry is added after the combiner was built, yet the next call shows it. So the
        // store is read on every call, and registered libraries follow the fixed ones.
        store.registeredLibraries.add(version("pdf", "3.0"));
        assertEquals("core/1.0 ads/2.3 pdf/3.0", combiner.getVersionInfo());
    }

    @Test
    public void autoVersionEqualsAnyVersionOfTheSameNameAndVersion() {
        AutoLibraryVersion auto = new AutoLibraryVersion("core", "1.0");
        // assertEquals calls auto.equals on the anonymous version, so this checks
        // AutoLibraryVersion's equals only in that direction.
        assertEquals(auto, version("core", "1.0"));
        assertEquals(auto.hashCode(), new AutoLibraryVersion("core", "1.0").hashCode());
        assertFalse(auto.equals(version("core", "1.1")));
    }
}
