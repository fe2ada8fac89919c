// Stand-in for a react-native-screens helper type (x5).
package x5;

public final class c_2 {
}
