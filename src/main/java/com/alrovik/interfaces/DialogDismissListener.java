/*
 * Single-method interface, so callers such as SearchMenuFragment pass it as a lambda.
 */
package com.alrovik.interfaces;

/**
 * Told when a dialog closes, with what it closed with (for example "confirm" or the applied item).
 */
public interface DialogDismissListener {
    void onDialogDismiss(Object data);
}
