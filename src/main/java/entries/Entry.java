package entries;

/** An entry a Condition is tested against. */
public class Entry {
}
