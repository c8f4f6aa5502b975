/*
 * A click listener that ignores every click, leaving its control inert.
 */
package com.Cylaza.Callfrwsxc.Videocall2.FakeCallSpinnWin;

import android.view.View;

public final class NoOpClickListener implements View.OnClickListener {
    @Override
    public void onClick(View view) {
        // Intentionally does nothing.
    }
}
