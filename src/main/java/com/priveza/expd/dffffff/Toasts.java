/*
 * Shows short toasts through one shared Toast built from the application context, replacing the
 * text of the existing toast instead of stacking new ones.
 */
package com.priveza.expd.dffffff;

import android.widget.Toast;

import com.priveza.expd.dsadsa.Applications;

public class Toasts {
    public static Toast toast;
    public static boolean isShow;

    public static void showToast(String desc) {
        if (toast == null) {
            toast = Toast.makeText(Applications.applications, desc, Toast.LENGTH_SHORT);
        } else {
            toast.setText(desc);
        }
        toast.show();
    }

}
