package app.sqlite.bridge;

/** The open-helper callback in which a wrapped error arose. */
public enum ErrorSource {
    ON_CONFIGURE, ON_CREATE, ON_UPGRADE, ON_DOWNGRADE, ON_OPEN
}
