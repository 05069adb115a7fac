/*
 * Callback for a Dialog retry or OK button tap.
 */
package com.mellevik.movatv.dialog;

public interface ClickPositive {
    void positiveClick();
}
