/*
 * Declares a small registry API: look up a component by key, register an implementation class with
 * up to two constructor arguments given as classes or strings, or remove one by key.
 */
package org.valtelio.easy;

public interface EasyContainer {
    Object get(Object key);

    /**
     * Unkeyed form; the key is left to the implementing container.
     */
    Object reg(Class implementation);

    Object reg(Object key, Class implementation, Class param1);

    Object reg(Object key, Class implementation, String param1);

    Object reg(Object key, Class implementation, Class param1, Class param2);

    Object reg(Object key, Class implementation, Class param1, String param2);

    Object reg(Object key, Class implementation, String param1, Class param2);

    Object reg(Object key, Class implementation, String param1, String param2);

    Object unreg(Object key);
}
