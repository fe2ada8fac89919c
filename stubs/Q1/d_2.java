// Stand-in for a library object (Q1) that a lazy initializer builds.
package Q1;

public final class d_2 {
}
