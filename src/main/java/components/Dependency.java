/*
 * Immutable record of one class that a component needs, plus two integer codes stored exactly as
 * passed, with no validation.
 */
package components;

/**
 * A type that a component needs. Type 1 is required; injection 0 is direct injection.
 */
public final class Dependency {
    public final int type;
    public final int injection;
    public final Class<?> anInterface;

    public Dependency(int type, int injection, Class<?> anInterface) {
        this.type = type;
        this.injection = injection;
        this.anInterface = anInterface;
    }
}
