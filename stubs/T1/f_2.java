// Stand-in for a digest factory of a crypto library (T1).
package T1;

public final class f_2 {
}
