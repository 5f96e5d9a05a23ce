// Part of the stand-in for the network client library: cache modes.
package b.c.a.c;

public enum a_2 {
    NO_CACHE
}
