/*
 * Publishes one version string as a public compile-time constant.
 */
package com.torrazo.version;

public class AlteraVersion
{
    public static final String VERSION = "8.1";
}
