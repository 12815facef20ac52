/*
 * Shares one directory entry as plain text. The three record constructors take a name, an address
 * and a phone from a lawyer, law firm or office record and pass them to the four-argument
 * constructor. onClick then sends those values through a share chooser.
 */
package prinovan.mobileproduct.lawyerdirectory;

import android.content.Context;
import android.content.Intent;
import android.view.View;

class ShareClickListener implements View.OnClickListener {

	private final String name, description, contact;
	final Context context;
	
	ShareClickListener(LawyerAdapter adapter, LawyerInfo info){
		this(adapter.context, info.getName(), info.getAddress(), info.getPhones());
	}
	
	ShareClickListener(LawFirmAdapter adapter, LawFirmInfo info){
		this(adapter.context, info.getFirmName(), info.getAddress(), info.getPhone());
	}
	
	ShareClickListener(LawFirmAdapter2 adapter, OfficeInfo info){
		this(adapter.context, info.getName(), info.getAddress(), info.getPhone());
	}
	
	ShareClickListener(Context context, String name, String description, String contact){
		this.context = context;
		this.name = name;
		this.description = description;
		this.contact = contact;
	}
	@Override
	public void onClick(View view) {

		// Produces three lines, so "A", "B" and "C" give "A\nB\nC"; a null field appears as the
		// text "null".
		String message=name+"\n"+description+"\n"+contact;
		
		Intent sendIntent = new Intent(Intent.ACTION_SEND);
		sendIntent.setType("text/plain");
		// The subject holds only the name, for targets such as mail apps that use a separate
		// subject.
		sendIntent.putExtra(Intent.EXTRA_SUBJECT,name);
		sendIntent.putExtra(Intent.EXTRA_TEXT,message);
		
		context.startActivity(Intent.createChooser(sendIntent, "Share via"));

	}

}
