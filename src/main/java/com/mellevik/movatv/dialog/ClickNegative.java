/*
 * Callback for a Dialog cancel button, run after the dialog closes.
 */
package com.mellevik.movatv.dialog;

public interface ClickNegative {
    void negativeClick();
}
