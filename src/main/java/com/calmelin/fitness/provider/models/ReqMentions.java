/*
 * Write-only pair, set once through the constructor, with no getters; the field names are its JSON
 * keys.
 */
package com.calmelin.fitness.provider.models;

/**
 * A mention as sent with a post or comment: the shown name and the mentioned user's id.
 */
public class ReqMentions {

    private String name;
    private String userId;

    public ReqMentions(String name, String userId) {
        this.name = name;
        this.userId = userId;
    }
}
