// Stand-in for a SQLite storage type (B0).
package B0;

public class g {
}
