package work;

import java.util.Collections;
import java.util.Map;

/** Key-value data that work reads, reports as progress or outputs. */
public final class WorkData {
    public static final WorkData EMPTY = new WorkData(Collections.emptyMap());
    public final Map<String, Object> values;

    public WorkData(Map<String, Object> values) {
        this.values = values;
    }
}
