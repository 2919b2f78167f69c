package tz.co.yetu.elnorix.elnorix;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * Dialogs about the app itself.
 */
public class AppRater {

	/**
	 * Shows how the reading screens are used. The button closes the dialog and then calls
	 * onClose, which may be null.
	 */
	public static void ShowHelpDialog(Context context, DialogInterface.OnClickListener onClose) {
		new AlertDialog.Builder(context)
				.setTitle(R.string.help_title)
				.setMessage(R.string.help_message)
				.setPositiveButton(R.string.help_ok, onClose)
				.show();
	}
}
