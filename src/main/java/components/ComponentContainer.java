package components;

/**
 * Resolves the dependencies that a component declared. The caller that resolves components hands
 * it in.
 */
public interface ComponentContainer {
    <T> T get(Class<T> anInterface);
}
