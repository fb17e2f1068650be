/*
 * Wraps one object fixed at construction. create never reads the container, so a null container
 * works.
 */
package components;

/**
 * Gives the same instance to every caller.
 */
public final class InstanceFactory implements ComponentFactory {
    public final Object instance;

    public InstanceFactory(Object instance) {
        this.instance = instance;
    }

    @Override
    public final Object create(ComponentContainer container) {
        return instance;
    }
}
