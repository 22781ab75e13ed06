/*
 * One listener class serves both consent buttons and picks the answer from an id set at
 * construction.
 */
package com.rl2060.manhuarmtl.ads;

import android.content.DialogInterface;

public final class ConsentDialogClickListener implements DialogInterface.OnClickListener {
    public final int classId;
    public final ConsentDialog consentDialog;

    public ConsentDialogClickListener(ConsentDialog consentDialog, int i) {
        this.classId = i;
        this.consentDialog = consentDialog;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Only classId decides the answer; the clicked-button argument i is ignored. 0 sends TRUE,
        // and any other value, including 1, sends FALSE.
        switch (this.classId) {
            case 0:
                this.consentDialog.onConsentSelected.invoke(Boolean.TRUE);
                return;
            default:
                this.consentDialog.onConsentSelected.invoke(Boolean.FALSE);
                return;
        }
    }
}
