package org.litepal.crud;

/**
 * Stand-in for LitePal (not served by Maven Central): the base of YouxiModel. No job stores one,
 * so it carries no database code.
 */
public class LitePalSupport {
}
