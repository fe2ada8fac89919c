// Stand-in for a Kotlin function-type interface (e6): a no-argument function.
package e6;

import kotlin.jvm.functions.Function0;

public interface a_2 extends Function0<Object> {
}
