package app.core;

/** Names the work spec that a cancel applies to. */
public final class WorkSpecHolder {
    public final String workSpecId;

    public WorkSpecHolder(String workSpecId) {
        this.workSpecId = workSpecId;
    }
}
