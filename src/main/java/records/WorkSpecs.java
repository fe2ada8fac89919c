package records;

import mapping.Mapper;
import work.bridge.WorkModeAdapter;

public final class WorkSpecs {
    /** Maps a list of WorkRecords to WorkStatus objects. */
    public static final Mapper mapper = new WorkModeAdapter(0);
}
