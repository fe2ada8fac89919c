/*
 * Level-34 builder that inherits all behaviour from InsetsBuilder31.
 */
package compat;

public class InsetsBuilder34 extends InsetsBuilder31 {
    public InsetsBuilder34(SystemInsets insets) {
        super(insets);
    }
}
