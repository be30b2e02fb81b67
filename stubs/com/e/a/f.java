// Stand-in for com.e.a.f, a class of an obfuscated library that the program names (ResponseCache: a map's value type
// and the return type of its native getCached) and of which no member is called: an empty type.
package com.e.a;

public class f {
}
