/*
 * Tests EasyPicoContainer over a DefaultPicoContainer by registering components and reading them
 * back. A key can be registered with a class plus arguments, where a Class argument resolves to
 * the component already registered for that class and any other value is passed as a constant.
 * Each test gets a fresh container, so registrations never leak between tests.
 */
package org.valtelio.easy;

import java.util.ArrayList;

import org.junit.Test;
import org.picocontainer.PicoException;
import org.picocontainer.PicoRegistrationException;
import org.picocontainer.defaults.DefaultPicoContainer;

import static org.junit.Assert.*;

public class EasyPicoContainerTest {
    /**
     * Keeps its constructor arguments in public fields so tests can see what the container
     * injected; the one-argument constructor leaves b null.
     */
    public static class Box {
        public final Object a, b;

        public Box(Object a) {
            this(a, null);
        }

        public Box(Object a, Object b) {
            this.a = a;
            this.b = b;
        }
    }

    private EasyContainer c = new EasyPicoContainer(new DefaultPicoContainer());

    private Box box(Object key) {
        return (Box) c.get(key);
    }

    @Test
    public void regByClassThenGet() {
        c.reg(ArrayList.class);
        assertTrue(c.get(ArrayList.class) instanceof ArrayList);
    }

    @Test
    public void oneArgument() {
        c.reg(ArrayList.class);
        c.reg("k", Box.class, ArrayList.class);
        c.reg("s", Box.class, "x");
        // assertSame shows the injected list is the same instance get returns.
        assertSame(c.get(ArrayList.class), box("k").a);
        assertEquals("x", box("s").a);
    }

    @Test
    public void twoArgumentsInEachOrder() {
        c.reg(ArrayList.class);
        Object list = c.get(ArrayList.class);
        // Class and constant arguments mix freely in either position.
        c.reg("cc", Box.class, ArrayList.class, ArrayList.class);
        c.reg("cs", Box.class, ArrayList.class, "y");
        c.reg("sc", Box.class, "x", ArrayList.class);
        c.reg("ss", Box.class, "x", "y");
        assertSame(list, box("cc").a);
        assertSame(list, box("cc").b);
        assertSame(list, box("cs").a);
        assertEquals("y", box("cs").b);
        assertEquals("x", box("sc").a);
        assertSame(list, box("sc").b);
        assertEquals("x", box("ss").a);
        assertEquals("y", box("ss").b);
    }

    @Test
    public void unregRemovesTheEntry() {
        Object entry = c.reg("s", Box.class, "x");
        assertSame(entry, c.unreg("s"));
        // After unreg, get answers null instead of throwing.
        assertNull(c.get("s"));
    }

    @Test(expected = PicoRegistrationException.class)
    public void duplicateKeyIsRefused() {
        c.reg("s", Box.class, "x");
        c.reg("s", Box.class, "y");
    }

    @Test(expected = PicoException.class)
    public void unregisteredClassArgumentFailsOnGet() {
        c.reg("k", Box.class, ArrayList.class);
        // ArrayList was never registered, so the failure shows up at get, not at reg.
        c.get("k");
    }
}
