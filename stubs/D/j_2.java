// Stand-in for androidx.core's (Resources, Theme) cache key (D).
package D;

import android.content.res.Resources;

import java.util.Objects;

public final class j_2 {
    public final Resources a;
    public final Resources.Theme b;

    public j_2(Resources resources, Resources.Theme theme) {
        this.a = resources;
        this.b = theme;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof j_2 k && a.equals(k.a) && Objects.equals(b, k.b);
    }

    @Override
    public int hashCode() {
        return Objects.hash(a, b);
    }
}
