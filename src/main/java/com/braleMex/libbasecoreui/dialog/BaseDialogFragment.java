/*
 * Gives dialogs one show method with a derived tag.
 */
package com.braleMex.libbasecoreui.dialog;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

/**
 * The app's dialogs, shown with show(FragmentManager).
 */
public class BaseDialogFragment extends DialogFragment {

    /**
     * The tag is the runtime class's simple name, e.g. "UpdateDialog".
     */
    public void show(FragmentManager manager) {
        show(manager, getClass().getSimpleName());
    }
}
