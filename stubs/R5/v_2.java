// Stand-in for Kotlin's map builders (R5).
package R5;

import java.util.LinkedHashMap;
import java.util.Map;

public final class v_2 {
    /** Builds a map from the pairs, in their order. */
    public static Map<Object, Object> W(Q5.e_2[] pairs) {
        Map<Object, Object> map = new LinkedHashMap<>();
        for (Q5.e_2 pair : pairs) {
            map.put(pair.a, pair.b);
        }
        return map;
    }
}
