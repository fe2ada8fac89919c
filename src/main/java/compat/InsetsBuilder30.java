/*
 * Level-30 builder that behaves exactly like InsetsBuilder29.
 */
package compat;

public class InsetsBuilder30 extends InsetsBuilder29 {
    public InsetsBuilder30(SystemInsets insets) {
        super(insets);
    }
}
