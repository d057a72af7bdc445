// Stand-in for an SDK-internal value holder that the Vungle loader takes; only its type is named.
package ed;

public class c0_2 {
}
