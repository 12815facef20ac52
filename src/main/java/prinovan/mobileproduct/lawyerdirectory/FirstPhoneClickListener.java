package prinovan.mobileproduct.lawyerdirectory;

import android.view.View;

class FirstPhoneClickListener implements View.OnClickListener
{
	
	final LawFirmAdapter2 lfadapter;
	FirstPhoneClickListener( LawFirmAdapter2 lf)
	{
		super();
		lfadapter=lf;
	}

	@Override
	public void onClick(View arg0)
	{
		// Reads phone1 from the adapter at click time, not the button's text.
		String phoneNumber= lfadapter.phone1;
		{
			lfadapter.callPhone( phoneNumber );
		}
		
	}
	
}
