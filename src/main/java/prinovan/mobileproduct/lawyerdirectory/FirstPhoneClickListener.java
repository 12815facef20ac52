package prinovan.mobileproduct.lawyerdirectory;

import android.view.View;

class FirstPhoneClickListener implements View.OnClickListener
{
	
	final LawFirmAdapter2 lfadapter;
	final String phone1;
	FirstPhoneClickListener( LawFirmAdapter2 lf)
	{
		super();
		lfadapter=lf;
		phone1=lf.phone1;
	}

	@Override
	public void onClick(View view)
	{
		// Calls the adapter's phone1 as it was when this row's listener was made, not the button's
		// text.
		lfadapter.callPhone(phone1);
	}
	
}
