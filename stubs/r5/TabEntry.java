// Stand-in for react-native-screens' tab entry (r5): a tab and its screen.
package r5;

public final class TabEntry {
    public final TabScreen screen;

    public TabEntry(TabScreen screen) {
        this.screen = screen;
    }
}
