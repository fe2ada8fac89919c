package shapes;

/** A circle on the map; circle clicks are not reported to a view. */
public final class CircleEntry {}
