package prinovan.mobileproduct.lawyerdirectory;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

/**
 * Opens an email app addressed to adapter.currentLawyer, with that lawyer's details in the body.
 */
class EmailClickListener implements View.OnClickListener
{
	
	final LawyerAdapter	adapter;
	
	EmailClickListener(LawyerAdapter adapter)
	{
		this.adapter = adapter;
	}
	
	@Override
	public void onClick(View view)
	{
		String[] recipients = new String[1];
		recipients[0] = adapter.currentLawyer.getEmail();
		StringBuilder sb = new StringBuilder(String
				.valueOf(adapter.currentLawyer.getName()));
		sb.append("'s Contact Information");
		// Body lines are name, address, the comma-separated phones and email, e.g.
		// "A\nB\n111,222\nx@y"; String.valueOf turns a null name into "null".
		String msgBody = new StringBuilder(
				String.valueOf(adapter.currentLawyer
						.getName()))
				.append("\n")
				.append(adapter.currentLawyer
						.getAddress())
				.append("\n")
				.append(adapter.currentLawyer.getPhones())
				.append("\n")
				.append(adapter.currentLawyer.getEmail())
				.toString();
		Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
		// This MIME type limits the chooser to apps that handle email.
		emailIntent.setType("message/rfc822");
		emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL, recipients);
		emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "");
		emailIntent.putExtra(android.content.Intent.EXTRA_TEXT, msgBody);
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
