/*
 * Stand-in for LitePal's LitePalSupport (LitePal is not served by Maven Central): the base of the
 * app's database models.
 */
package org.litepal.crud;

public class LitePalSupport {
}
