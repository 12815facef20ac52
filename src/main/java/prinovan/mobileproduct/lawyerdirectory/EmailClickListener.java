package prinovan.mobileproduct.lawyerdirectory;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

/**
 * Opens an email app addressed to the lawyer of the row it was made for (adapter.currentLawyer
 * when it is made), with that lawyer's details in the body.
 */
class EmailClickListener implements View.OnClickListener
{
	
	final LawyerAdapter	adapter;
	final LawyerInfo	lawyer;
	
	EmailClickListener(LawyerAdapter adapter)
	{
		this.adapter = adapter;
		this.lawyer = adapter.currentLawyer;
	}
	
	@Override
	public void onClick(View view)
	{
		String[] recipients = new String[] {lawyer.getEmail()};
		String subject = lawyer.getName() + "'s Contact Information";
		// Body lines are name, address, the comma-separated phones and email, e.g.
		// "A\nB\n111,222\nx@y"; a null name shows as "null".
		String msgBody = lawyer.getName() + "\n" + lawyer.getAddress() + "\n"
				+ lawyer.getPhones() + "\n" + lawyer.getEmail();
		Intent emailIntent = new Intent(Intent.ACTION_SEND);
		// This MIME type limits the chooser to apps that handle email.
		emailIntent.setType("message/rfc822");
		emailIntent.putExtra(Intent.EXTRA_EMAIL, recipients);
		emailIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
		emailIntent.putExtra(Intent.EXTRA_TEXT, msgBody);
		try
		{
			// Thrown when no app accepts the intent; a short toast is shown instead.
			adapter.context.startActivity(Intent.createChooser(emailIntent,
					"Send mail..."));
		}
		catch(ActivityNotFoundException ex)
		{
			Toast.makeText(adapter.context,
					"There are no email clients installed.",
					Toast.LENGTH_SHORT).show();
		}
		
	}
	
}
