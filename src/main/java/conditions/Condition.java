/*
 * Predicate tested on any value; returns true when it holds.
 */
package conditions;

public interface Condition {
    boolean test(Object value);
}
