// Stand-in for the Facebook SDK's key-fetch helper class; only its name is used, as a log tag.
package y5;

public final class a_2 {
}
