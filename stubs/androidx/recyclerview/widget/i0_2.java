// Stand-in for RecyclerView's ViewHolder (androidx.recyclerview); used only as a key.
package androidx.recyclerview.widget;

public class i0_2 {
}
