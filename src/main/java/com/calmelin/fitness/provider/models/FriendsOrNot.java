package com.calmelin.fitness.provider.models;

/**
 * Result of the friend status check. Callers only pass it on, so no field is read.
 */
public class FriendsOrNot {
}
