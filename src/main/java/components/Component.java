/*
 * Describes one injectable type: the class it provides, the dependencies it declares and the
 * factory that makes its instance. Builder collects dependencies one at a time and passes its own
 * list to the new Component without copying it. Adding to the builder after build therefore also
 * changes the built component.
 */
package components;

import java.util.ArrayList;
import java.util.List;

/**
 * A provided class, the dependencies its factory needs, and the factory that creates it.
 */
public final class Component<T> {
    public final Class<T> providedInterface;
    public final List<Dependency> dependencies;
    public final int type;
    public final ComponentFactory factory;

    public Component(Class<T> providedInterface, List<Dependency> dependencies, int type, ComponentFactory factory) {
        this.providedInterface = providedInterface;
        this.dependencies = dependencies;
        this.type = type;
        this.factory = factory;
    }

    public static <T> Builder<T> builder(Class<T> anInterface) {
        return new Builder<>(anInterface);
    }

    public static final class Builder<T> {
        public final Class<T> providedInterface;
        public final List<Dependency> dependencies = new ArrayList<>();
        /**
         * Builder has no setter for type or factory. Unless a caller assigns these public fields
         * directly, build passes 0 and null.
         */
        public int type;
        public ComponentFactory factory;

        public Builder(Class<T> providedInterface) {
            this.providedInterface = providedInterface;
        }

        public Builder<T> add(Dependency dependency) {
            dependencies.add(dependency);
            return this;
        }

        public Component<T> build() {
            return new Component<>(providedInterface, dependencies, type, factory);
        }
    }
}
