package com.calmelin.fitness.utils;

import java.util.Comparator;

public class FormatComparator implements Comparator<FormatChecker> {

    @Override
    public int compare(FormatChecker formatChecker, FormatChecker t1) {
        // Every pair compares equal, so a stable sort keeps the input order unchanged.
        return 0;
    }
}
