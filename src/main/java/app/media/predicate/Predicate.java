/*
 * Single-method test on a value, so a lambda or method reference can supply matches.
 */
package app.media.predicate;

@FunctionalInterface
public interface Predicate<T> {

    boolean matches(T t);

}
