// Stand-in for a visibility state enum (M5).
package M5;

public enum c_2 {
    VISIBLE, HIDDEN
}
