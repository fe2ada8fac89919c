// Stand-in for a Kotlin runtime marker interface (Q5).
package Q5;

public interface a_2 {
}
