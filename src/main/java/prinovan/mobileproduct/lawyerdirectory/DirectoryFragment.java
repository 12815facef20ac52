/*
 * Builds the directory menu: four buttons and two captions whose strings and font are chosen
 * together from Main.font. The choice is either the plain string set with the Zawgyi font or the
 * _uni set with the mm3 font. The fragment is its own click listener. onClick matches the tapped
 * view's id to start the LawFirm, Lawyer, LawOffice or Court activity.
 */
package prinovan.mobileproduct.lawyerdirectory;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

public class DirectoryFragment extends Fragment implements View.OnClickListener {
	Button lawFirmButton;
	Button lawyerButton;
	Button lawOfficeButton;
	Button courtButton;
	TextView lawCaption;
	TextView courtCaption;
	/**
	 * Read once when the fragment object is created, so a later change to Main.font only
	 * affects fragments created afterwards.
	 */
	String language=Main.font;
    Typeface typeface;
	
	@Override
	public View onCreateView(LayoutInflater inflater,ViewGroup container,Bundle savedInstanceState){
		View view = inflater.inflate(R.layout.directory, container, false);
        // Captions are gathered first and applied after the views are found, so each branch only
        // picks resources.
        String firmCaption;
        String lawyerCap;
        String officeCap;
        String courtCap;
        String lawCap;
        String courtCo;
        // Only the exact value "zawgyi" takes this branch; every other value gets the _uni strings
        // and the mm3 font, so strings and font always change as a pair.
        if(language.equals("zawgyi")){
            // A new Typeface is loaded from the assets each time the view is created.
            typeface=Typeface.createFromAsset(getActivity().getAssets(), "font/ZawgyiOne2008.ttf");
            firmCaption=getResources().getString(R.string.dir_law_firm);
            lawyerCap=getResources().getString(R.string.dir_lawyer);
            officeCap=getResources().getString(R.string.dir_law_office);
            courtCap=getResources().getString(R.string.dir_court);
            lawCap=getResources().getString(R.string.dir_titleone);
            courtCo=getResources().getString(R.string.dir_titletwo);
        }
        else{
            typeface=Typeface.createFromAsset(getActivity().getAssets(), "font/mm3.ttf");
            firmCaption=getResources().getString(R.string.dir_law_firm_uni);
            lawyerCap=getResources().getString(R.string.dir_lawyer_uni);
            officeCap=getResources().getString(R.string.dir_law_office_uni);
            courtCap=getResources().getString(R.string.dir_court_uni);
            lawCap=getResources().getString(R.string.dir_titleone_uni);
            courtCo=getResources().getString(R.string.dir_titletwo_uni);
        }
		// These ids must exist in R.layout.directory, or the setText and setTypeface calls below
		// fail on a null view.
		lawFirmButton = (Button) view.findViewById(R.id.btnLawFirm);
	    lawyerButton = (Button) view.findViewById(R.id.btnLawyer);
	    lawOfficeButton = (Button) view.findViewById(R.id.btnLawOffice);
        courtButton = (Button) view.findViewById(R.id.btnCourt);
        lawCaption=(TextView)view.findViewById(R.id.txtLC);
        courtCaption=(TextView)view.findViewById(R.id.txtCO);
        // All four buttons share this one listener; onClick tells them apart by view id.
        lawFirmButton.setOnClickListener(this);
        lawyerButton.setOnClickListener(this);
        lawOfficeButton.setOnClickListener(this);
        courtButton.setOnClickListener(this);
        lawFirmButton.setText(firmCaption);
        lawyerButton.setText(lawyerCap);
        lawOfficeButton.setText(officeCap);
        courtButton.setText(courtCap);
        lawCaption.setText(lawCap);
        courtCaption.setText(courtCo);
        // Every caption gets the typeface that matches the string set picked above.
        lawFirmButton.setTypeface(typeface);
        lawyerButton.setTypeface(typeface);
        lawOfficeButton.setTypeface(typeface);
        courtButton.setTypeface(typeface);
        lawCaption.setTypeface(typeface);
        courtCaption.setTypeface(typeface);
        return view;
	}


	/**
	 * Views with any other id are ignored. getActivity() is both the Intent's context and the
	 * starter, so a click only works while the fragment is attached.
	 */
	@Override
	public void onClick(View v) {
		if(v.getId()==R.id.btnLawFirm){
			Intent intent=new Intent(getActivity(), LawFirm.class);
			getActivity().startActivity(intent);
		}
		else if(v.getId()==R.id.btnLawyer){
			Intent intent=new Intent(getActivity(),Lawyer.class);
			getActivity().startActivity(intent);
		}
		else if(v.getId()==R.id.btnLawOffice){
			Intent intent=new Intent(getActivity(),LawOffice.class);
			getActivity().startActivity(intent);
		}
		else if(v.getId()==R.id.btnCourt){
			Intent intent=new Intent(getActivity(),Court.class);
			getActivity().startActivity(intent);
		}
		
	}

}
