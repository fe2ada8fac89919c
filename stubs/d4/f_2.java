// Stand-in for a digest factory of a crypto library (d4).
package d4;

public final class f_2 {
}
