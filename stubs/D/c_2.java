// Stand-in for androidx.core's ColorStateList inflater (D).
package D;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;

public final class c_2 {
    /**
     * This stub hands the XML to the platform parser, while the androidx inflater parses it
     * itself, including its alpha and lStar attributes.
     */
    public static ColorStateList a(Resources resources, XmlResourceParser parser, Resources.Theme theme) throws Exception {
        return ColorStateList.createFromXml(resources, parser, theme);
    }
}
