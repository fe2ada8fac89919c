// Stand-in for an activity-result launcher type (V1).
package V1;

public class e_2 {
}
