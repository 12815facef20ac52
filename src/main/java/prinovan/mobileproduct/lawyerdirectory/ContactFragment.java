/*
 * Shows a contact page with two email links and two phone buttons. onCreateView inflates the
 * layout and registers this fragment as the click listener of all four views. onClick then sends
 * each tap by view id to sendEmail, addressed from a string resource, or to dialPhone, using the
 * number printed on the button.
 */
package prinovan.mobileproduct.lawyerdirectory;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.Timer;
import java.util.TimerTask;

public class ContactFragment extends Fragment implements View.OnClickListener{
	
	TimerTask timerTask;
	ScrollView chatScroll;
	Timer timer;
	LayoutParams layoutParams;
	
	private void cancelTimer(Timer timer){
		if(timer!=null)
			timer.cancel();
	}
	
	private void cancelTask(TimerTask timerTask){
		if (timerTask!=null) 
			timerTask.cancel();
	}

	@Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
		// With a null root the attach flag has no effect and the root view's layout_ attributes
		// are not applied; the fragment manager adds the returned view to its container.
		View rootView = inflater.inflate(R.layout.about,null,true);
		
		TextView txtemail1 = (TextView) rootView.findViewById(R.id.txtEmail1);
		TextView txtemail2 = (TextView) rootView.findViewById(R.id.txtEmail2);
		// The underline, bold and italic tags only style the label; onClick reads the plain
		// resource string again, so no markup reaches the mail intent.
		String emailUnderline1 = "<u><b><i>"+getActivity().getResources().getString(R.string.email1)+"</i></b></u>";
		String emailUnderline2 = "<u><b><i>"+getActivity().getResources().getString(R.string.email2)+"</i></b></u>";
		txtemail1.setText(Html.fromHtml(emailUnderline1));
		txtemail2.setText(Html.fromHtml(emailUnderline2));
		Button btnPh1 = (Button)rootView.findViewById(R.id.btnPh1);
		Button btnPh2 = (Button)rootView.findViewById(R.id.btnPh2);
		// All four views share one listener, so onClick must tell them apart by id.
		txtemail1.setOnClickListener(this);
		txtemail2.setOnClickListener(this);
		btnPh1.setOnClickListener(this);
		btnPh2.setOnClickListener(this);
		
		layoutParams = new LinearLayout.LayoutParams(
                LayoutParams.FILL_PARENT,
                LayoutParams.FILL_PARENT);
		layoutParams.setMargins(20, 100, 20, 100);	
		
		chatScroll = (ScrollView)rootView.findViewById(R.id.chat_ScrollView);
        return rootView;
    }

	
	/**
	 * The "message/rfc822" type narrows the chooser to apps that accept mail, and EXTRA_EMAIL must
	 * be a String array even for one address; the catch turns an ActivityNotFoundException into a
	 * short toast instead of a crash.
	 */
	public void sendEmail(String email){
		Intent intent= new Intent(Intent.ACTION_SEND);
		intent.setType("message/rfc822");
		intent.putExtra(Intent.EXTRA_EMAIL, new String[] {email});
		intent.putExtra(Intent.EXTRA_SUBJECT,"");
		intent.putExtra(Intent.EXTRA_TEXT,"");
		try{
			getActivity().startActivity(Intent.createChooser(intent,"Send mail..."));
			
		}
		catch (ActivityNotFoundException ex){
			Toast.makeText(getActivity(), "There are no email clients installed.", Toast.LENGTH_SHORT).show();
		}
	}
	
	public void dialPhone(String phoneNo){
		// The number is appended unchanged, so a label "0912345" gives "tel:0912345"; ACTION_CALL
		// places the call directly, which Android allows only with the CALL_PHONE permission.
		Intent callDirectory = new Intent(Intent.ACTION_CALL,Uri.parse("tel:"+phoneNo));
		getActivity().startActivity(callDirectory);
		
	}
	
	/**
	 * Cancels the timer and task before super.onDestroy(). Both helpers skip null, so this does nothing
	 * while neither has been assigned.
	 */
	@Override
    public void onDestroy()
    {	cancelTimer(timer);
		cancelTask(timerTask);
		super.onDestroy();
    }

	@Override
	public void onClick(View view) {
		// Email ids read the address from resources, while phone ids use the button's visible
		// text, so each phone label must be a dialable number; any other id does nothing.
		if(view.getId()==R.id.txtEmail1){
	 		String email = getActivity().getResources().getString(R.string.email1);
	 		sendEmail(email);
	 	}else if(view.getId()==R.id.txtEmail2){
	 		String email = getActivity().getResources().getString(R.string.email2);
	 		sendEmail(email);
	 	}else if(view.getId()==R.id.btnPh1){
	 		// The cast holds because only the two Buttons carry these ids here.
	 		String phNo = ((Button)view).getText().toString();
	 		dialPhone(phNo);
	 	}else if(view.getId()==R.id.btnPh2){
	 		String phNo = ((Button)view).getText().toString();
	 		dialPhone(phNo);
	 	}
		
	}

	
}
