/*
 * Click handler that dials the adapter's phone2 as it stands when the click happens.
 */
package prinovan.mobileproduct.lawyerdirectory;

import android.view.View;

class SecondPhoneClickListener implements View.OnClickListener
{
	
	final LawFirmAdapter2 lfadapter;
	SecondPhoneClickListener( LawFirmAdapter2 lf)
	{
		super();
		lfadapter=lf;
	}

	@Override
	public void onClick(View view)
	{
		lfadapter.callPhone(lfadapter.phone2);
	}
	
}
