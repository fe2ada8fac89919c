/*
 * Level-31 builder that inherits all behaviour from InsetsBuilder30.
 */
package compat;

public class InsetsBuilder31 extends InsetsBuilder30 {
    public InsetsBuilder31(SystemInsets insets) {
        super(insets);
    }
}
