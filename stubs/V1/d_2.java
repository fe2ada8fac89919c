// Stand-in for an activity-result registry type (V1).
package V1;

public class d_2 {
}
