/*
 * Holds only a public, mutable click command that its owner assigns and the row binding invokes.
 */
package com.bratemex.wms.components.ui.base.viewmodel;

import unnamed.ActionCommand;

/**
 * A list row that is only a button (e.g. "add").
 */
public class ClickableViewModel {
    public ActionCommand clickCommand;
}
