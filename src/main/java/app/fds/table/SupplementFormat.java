/*
 * Carries a format number and range count beside the inherited supplement array, all of which
 * toString prints.
 */
package app.fds.table;

import java.util.Arrays;

public final class SupplementFormat extends BaseSupplementFormat {
    public int format;
    public int nRanges;

    @Override
    public String toString() {
        return SupplementFormat.class.getName() + "[format=" + this.format + ", nRanges=" + this.nRanges + ", supplement=" + Arrays.toString(this.supplement) + "]";
    }
}
