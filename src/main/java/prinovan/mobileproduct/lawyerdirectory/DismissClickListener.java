/*
 * Closes Main's exitDialog on click; Main must create that dialog before a click arrives.
 */
package prinovan.mobileproduct.lawyerdirectory;

import android.view.View;

class DismissClickListener implements View.OnClickListener {

	final Main parent;
	
	DismissClickListener(Main main){
		parent = main;
	}
	@Override
	public void onClick(View view) {
		parent.exitDialog.dismiss();
	}

}
