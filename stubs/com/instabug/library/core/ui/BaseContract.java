// Stand-in for the Instabug SDK (com.instabug.library.core.ui): the presenter and view roles of Instabug's screens.
package com.instabug.library.core.ui;

public interface BaseContract {
    interface View<V> {
    }

    interface Presenter {
    }
}
