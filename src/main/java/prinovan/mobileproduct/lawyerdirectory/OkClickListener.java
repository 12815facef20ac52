/*
 * Click handler tied to the Main it is built with; it reads that Main's exitDialog, so the dialog
 * must exist before any click.
 */
package prinovan.mobileproduct.lawyerdirectory;

import android.view.View;

class OkClickListener implements View.OnClickListener {

	final Main parent;
	
	OkClickListener(Main main){
		parent = main;
	}
	@Override
	public void onClick(View view) {
		// Closes Main's dialog and then Main itself, which ends the app.
		parent.exitDialog.dismiss();
		parent.finish();
	}

}
