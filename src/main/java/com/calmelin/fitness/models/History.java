/*
 * Read-only point totals; no constructor or setter writes them, so each reads 0 unless filled by
 * reflection.
 */
package com.calmelin.fitness.models;

/**
 * The user's accumulated endurance, strength and agility points.
 */
public class History {

    private int endurance;
    private int strength;
    private int agility;

    public int getEndurance() {
        return endurance;
    }

    public int getStrength() {
        return strength;
    }

    public int getAgility() {
        return agility;
    }
}
