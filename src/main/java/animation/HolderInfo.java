package animation;

/** What an item animation records about a view holder before or after a layout. */
public class HolderInfo {
}
