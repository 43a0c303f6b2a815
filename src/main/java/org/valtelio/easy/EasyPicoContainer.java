/*
 * Adapts EasyContainer onto a PicoContainer MutablePicoContainer, turning each shorthand reg call
 * into a registerComponentImplementation call with an explicit Parameter array. Every call
 * delegates to the one wrapped container, so lookups, registrations and removals all share its
 * state.
 */
package org.valtelio.easy;

import org.picocontainer.MutablePicoContainer;
import org.picocontainer.Parameter;
import org.picocontainer.PicoException;
import org.picocontainer.PicoRegistrationException;
import org.picocontainer.defaults.ComponentParameter;
import org.picocontainer.defaults.ConstantParameter;

public class EasyPicoContainer implements EasyContainer {
    /**
     * Set once by the constructor and never replaced; every method delegates to it.
     */
    private MutablePicoContainer pico;

    public EasyPicoContainer(MutablePicoContainer pico) {
        this.pico = pico;
    }

    public Object get(Object key) throws PicoException {
        return pico.getComponentInstance(key);
    }

    public Object reg(Class implementation) throws PicoRegistrationException {
        return pico.registerComponentImplementation(implementation);
    }

    public Object reg(Object key, Class implementation, Class param1) throws PicoRegistrationException {
        // A Class argument becomes a ComponentParameter, so Pico resolves that constructor
        // argument from the component registered under that class key instead of passing the class
        // itself.
        return pico.registerComponentImplementation(key, implementation, new Parameter[]{new ComponentParameter(param1)});
    }

    public Object reg(Object key, Class implementation, String param1) throws PicoRegistrationException {
        // A String argument becomes a ConstantParameter and is passed to the constructor as the
        // literal value.
        return pico.registerComponentImplementation(key, implementation, new Parameter[]{new ConstantParameter(param1)});
    }

    public Object reg(Object key, Class implementation, Class param1, Class param2) throws PicoRegistrationException {
        return pico.registerComponentImplementation(key, implementation, new Parameter[]{new ComponentParameter(param1), new ComponentParameter(param2)});
    }

    public Object reg(Object key, Class implementation, Class param1, String param2) throws PicoRegistrationException {
        // Array order is constructor argument order: reg(k, Impl.class, A.class, "x") fills the
        // first argument from the container and passes "x" as the second.
        return pico.registerComponentImplementation(key, implementation, new Parameter[]{new ComponentParameter(param1), new ConstantParameter(param2)});
    }

    public Object reg(Object key, Class implementation, String param1, Class param2) throws PicoRegistrationException {
        return pico.registerComponentImplementation(key, implementation, new Parameter[]{new ConstantParameter(param1), new ComponentParameter(param2)});
    }

    public Object reg(Object key, Class implementation, String param1, String param2) throws PicoRegistrationException {
        return pico.registerComponentImplementation(key, implementation, new Parameter[]{new ConstantParameter(param1), new ConstantParameter(param2)});
    }

    public Object unreg(Object key) {
        return pico.unregisterComponent(key);
    }

    /**
     * Exposes the wrapped container for operations this interface lacks; changes made through it
     * are seen by this adapter.
     */
    public MutablePicoContainer getPico() {
        return pico;
    }
}
