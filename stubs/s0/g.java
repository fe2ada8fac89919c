// Stand-in for a broadcaster type (s0).
package s0;

public class g {
}
