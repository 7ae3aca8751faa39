/*
 * Mutable holder for a label, an active flag and a count, with no logic beyond storing values.
 */
package com.torvolix.torvolix.models;

/**
 * Simple model object that describes a click state
 */
public class ClickState {
    private String label;
    private boolean active;
    /**
     * Starts at 0; setCount stores any int, including negatives, without checks.
     */
    private int count;

    public int getCount() {
        return count;
    }
    public void setCount(int count) {
        this.count = count;
    }
    public void setLabel(String label) {
        this.label = label;
    }
    public void setActive(boolean active) {
        this.active = active;
    }

    public String getLabel() {
        return label;
    }

    public boolean isActive() {
        return active;
    }
}
