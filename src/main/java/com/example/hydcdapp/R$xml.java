/*
 * Holds a single int constant that identifies an XML resource.
 */
package com.example.hydcdapp;

public final class R$xml {
    public static final int network_security_config = 2131820544;

    public R$xml() {
    }
}
