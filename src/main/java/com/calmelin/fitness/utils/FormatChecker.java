package com.calmelin.fitness.utils;

/**
 * The element type that FormatComparator orders; the comparator reads nothing from it.
 */
public class FormatChecker {
}
