package prinovan.mobileproduct.lawyerdirectory;

import android.content.Intent;
import android.view.View;

class ShareClickListener implements View.OnClickListener {

	private final Lawyer info;
	final LawyerAdapter parent;
	
	
	ShareClickListener(LawyerAdapter adapter, Lawyer info){
		parent=adapter;
		this.info = info;
	}
	@Override
	public void onClick(View view) {

		// Name, description and contact go on separate lines, and the name is also the subject. A
		// null field shows as "null".
		String message=info.getName()+"\n"+info.getDescription()+"\n"+info.getContact();
		
		Intent sendIntent = new Intent(Intent.ACTION_SEND);
		sendIntent.setType("text/plain");
		sendIntent.putExtra(Intent.EXTRA_SUBJECT,info.getName());
		sendIntent.putExtra(Intent.EXTRA_TEXT,message);
		
		parent.activity.startActivity(Intent.createChooser(sendIntent, "Share via"));

	}

}
