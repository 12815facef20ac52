/*
 * Starts an ACTION_CALL for the text of the clicked Button, with the label appended unchanged
 * after "tel:". The adapter provides the context that launches the call.
 */
package prinovan.mobileproduct.lawyerdirectory;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Button;

//general call
class PhoneCallListener implements View.OnClickListener{

	final LawyerAdapter parent;
	
	PhoneCallListener(LawyerAdapter adapter){
		parent = adapter;
	}
	
	@Override
	public void onClick(View v) {
		// The cast throws ClassCastException if this listener is set on a view that is not a
		// Button.
		Button mButton = (Button)v;
		String number = mButton.getText().toString();
		Intent callDirectory = new Intent(Intent.ACTION_CALL,Uri.parse("tel:"+number));
		parent.context.startActivity(callDirectory);
	}

}
