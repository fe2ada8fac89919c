/*
 * Maps one arbitrary value to another.
 */
package mapping;

public interface Mapper {
    Object apply(Object value);
}
