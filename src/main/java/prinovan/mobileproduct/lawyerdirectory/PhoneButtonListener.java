/*
 * Calls the number printed on the clicked Button: its label becomes a tel: URI, so "0912345" gives
 * "tel:0912345", and the LawyerAdapter's context starts it as ACTION_CALL.
 */
package prinovan.mobileproduct.lawyerdirectory;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Button;

class PhoneButtonListener implements View.OnClickListener {

	final LawyerAdapter parent;
	
	PhoneButtonListener(LawyerAdapter adapter){
		parent = adapter;
	}
	
	@Override
	public void onClick(View view) {
		// Only Buttons may use this listener; any other view throws ClassCastException here.
		Button phoneBtn = (Button)view;
		String number = phoneBtn.getText().toString();
		Intent callDirectory = new Intent(Intent.ACTION_CALL,Uri.parse("tel:"+number));
		parent.context.startActivity(callDirectory);
	}

}
