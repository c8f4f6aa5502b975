// Stand-in for Dexter's MultiplePermissionsListener: told the outcome of one permission check.
package com.karumi.dexter.listener.multi;

import com.karumi.dexter.MultiplePermissionsReport;

public interface MultiplePermissionsListener {
    void onPermissionsChecked(MultiplePermissionsReport report);
}
