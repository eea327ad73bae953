// Stand-in for dmax.dialog.SpotsDialog (the "spots-dialog" library, not served by Maven
// Central): a progress dialog that shows a spinning progress bar until it is dismissed.
package dmax.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.ProgressBar;

public class SpotsDialog extends AlertDialog {

    public SpotsDialog(Context context) {
        this(context, 0);
    }

    public SpotsDialog(Context context, int theme) {
        super(context, theme);
        setView(new ProgressBar(getContext()));
        setCancelable(false);
    }
}
