// Stand-in for a digest factory of a crypto library (v1).
package v1;

public final class c_2 {
}
