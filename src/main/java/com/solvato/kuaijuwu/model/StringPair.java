/*
 * Holds two strings set in the constructor; both getters return an empty string in place of null.
 */
package com.solvato.kuaijuwu.model;

public class StringPair {
    private String first;
    private String second;

    public StringPair(String first, String second) {
        this.first = first;
        this.second = second;
    }

    public String getSecond() {
        return second == null ? "" : second;
    }

    public String getFirst() {
        return first == null ? "" : first;
    }

}
