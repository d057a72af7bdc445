// Stand-in for an SDK-internal value the Vungle internals take; only its type is named.
package od

class g_2
