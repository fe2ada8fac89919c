// Stand-in for androidx.core's cached ColorStateList entry (D).
package D;

import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.Resources;

public final class i_2 {
    public final ColorStateList a;
    public final Configuration b;
    public final int c;

    public i_2(ColorStateList value, Configuration configuration, Resources.Theme theme) {
        this.a = value;
        this.b = new Configuration(configuration);
        this.c = theme == null ? 0 : theme.hashCode();
    }
}
