package app.fds.table;

/** A format that carries supplementary codes. */
public abstract class BaseSupplementFormat {
    public int[] supplement;
}
