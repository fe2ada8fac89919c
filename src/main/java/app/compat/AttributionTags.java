/*
 * Reads a Context's attribution tag through one static helper.
 */
package app.compat;

import android.content.Context;

public abstract class AttributionTags {
    public static String attributionTagOf(Context context) {
        return context.getAttributionTag();
    }
}
