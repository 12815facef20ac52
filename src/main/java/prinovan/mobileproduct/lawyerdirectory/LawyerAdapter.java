/*
 * Expandable-list adapter for lawyers. Each group title is a key into the map, which gives one
 * LawyerInfo shown as a single child row with name, address, up to two phone buttons and an email
 * link. Phones come from one comma-separated string, and the text "null" marks a missing phone or
 * email, which is then hidden. Each bind stores the lawyer in currentLawyer before building that
 * row's EmailClickListener, which copies it. That order keeps each row's email tied to the right
 * lawyer.
 */
package prinovan.mobileproduct.lawyerdirectory;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.BaseExpandableListAdapter;
import android.widget.Button;
import android.widget.TextView;

import java.util.HashMap;
import java.util.List;
import java.util.StringTokenizer;

public class LawyerAdapter extends BaseExpandableListAdapter
{
	/**
	 * Set once in the constructor from language and shared by every header and row text view.
	 */
	Typeface	typeface;
	/**
	 * Holds the lawyer last bound in getChildView; the EmailClickListener made for that row keeps
	 * it.
	 */
	public LawyerInfo	currentLawyer;
	
	Context		context;
	
	// child data keyed by header title
	private HashMap	childMap;
	
	// header titles
	private List	groupList;
	
	/**
	 * Read once when the adapter is created; "zawgyi" selects the Zawgyi font file and any other
	 * value selects mm3.
	 */
	String	language	= Main.font;
	
	public LawyerAdapter(Context context, List list, HashMap childHashMap)
	{
		this.context = context;
		this.groupList = list;
		this.childMap = childHashMap;
		Log.d("Size Header", "=" + groupList.size());
		Log.d("Size Data Child", "=" + childMap.size());
		if ( language.equals("zawgyi") )
			typeface = Typeface.createFromAsset(context.getAssets(),"font/ZawgyiOne2008.ttf");
		else
			typeface = Typeface.createFromAsset(context.getAssets(),"font/mm3.ttf");
		
	}
	
	@Override
	public Object getChild(int groupPosition, int childPosition)
	{
		// childPosition is ignored because each group has one child. A title with no map entry
		// gives null.
		return childMap.get(groupList.get(groupPosition));
	}
	
	@Override
	public long getChildId(int groupPosition, int childPosition)
	{
		return childPosition;
	}
	
	@Override
	public View getChildView(int groupPosition, int childPosition,
			boolean isLastChild, View convertView, ViewGroup parent)
	{
		final LawyerInfo lawyer = (LawyerInfo) getChild(groupPosition,
				childPosition);
		// This must run before the EmailClickListener is constructed below, because that listener
		// copies currentLawyer at construction.
		currentLawyer = lawyer;
		if ( convertView == null )
			{
			LayoutInflater inflater = (LayoutInflater) this.context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			convertView = inflater.inflate(R.layout.laywer_custom_listitem,
					null);
			}
		Button buttonPhone1 = (Button) convertView.findViewById(R.id.btnPhone1);
		Button buttonPhone2 = (Button) convertView.findViewById(R.id.btnPhone2);
		Button buttonShare = (Button) convertView.findViewById(R.id.btnShare);
		// phone numbers are comma-separated; a missing one is stored as "null"
		StringTokenizer phoneList = new StringTokenizer(lawyer.getPhones(),",");
		
		if ( phoneList.hasMoreTokens() )
			{
			buttonPhone1.setText(phoneList.nextToken());
			}
		if ( phoneList.hasMoreTokens() )
			{
			String tmpNum = phoneList.nextToken();
			buttonPhone2.setText(tmpNum);
			if ( tmpNum.equals("null"))
				buttonPhone2.setVisibility(View.INVISIBLE);
			else
				buttonPhone2.setVisibility(View.VISIBLE);
		}
		
		TextView txtName = (TextView) convertView.findViewById(R.id.txtName);
		txtName.setText(lawyer.getName());
		txtName.setTypeface(typeface);
		
		TextView txtAddress = (TextView) convertView
				.findViewById(R.id.txtAddress);
		txtAddress.setTypeface(typeface);
		txtAddress.setText(lawyer.getAddress());
		
		TextView txtEmail = (TextView) convertView.findViewById(R.id.txtEmail);
		txtEmail.setTypeface(typeface);
		txtEmail.setText(lawyer.getEmail());
		// Only the exact text "null" hides the email. Otherwise the plain text set above is
		// replaced by an underlined, bold, italic HTML version.
		if ( lawyer.getEmail().equals("null"))
			txtEmail.setVisibility(View.INVISIBLE);
		else
		{
			txtEmail.setText(Html.fromHtml("<u><b><i>" +
					lawyer.getEmail() +
					"</i></b></u>"));
			txtEmail.setVisibility(View.VISIBLE);
		}
		// The listener is attached even when the email view is hidden.
		txtEmail.setOnClickListener(new EmailClickListener(this));
		
		// Both phone listeners receive the adapter itself rather than a number.
		buttonPhone1.setOnClickListener(new PhoneButtonListener(this));
		
		buttonPhone2.setOnClickListener(new PhoneCallListener(this));
			
		
		buttonShare.setOnClickListener(new ShareClickListener(this, lawyer));
		// The grow-from-bottom animation replays on every bind, with its duration forced to 500
		// ms.
		Animation anim = AnimationUtils.loadAnimation(this.context,
				R.anim.grow_from_bottom);
		anim.setDuration(500);
		convertView.startAnimation(anim);
		return convertView;
		
	}
	
	@Override
	public int getChildrenCount(int groupPosition)
	{
		// One row per group, matching getChild ignoring childPosition.
		return 1;
	}
	
	@Override
	public Object getGroup(int groupPosition)
	{
		return groupList.get(groupPosition);
	}
	
	@Override
	public int getGroupCount()
	{
		return groupList.size();
	}
	
	@Override
	public long getGroupId(int groupPosition)
	{
		return groupPosition;
	}
	
	@Override
	public View getGroupView(int groupPosition, boolean isExpanded,
			View convertView, ViewGroup parent)
	{
		String headerTitle = (String) getGroup(groupPosition);
		if ( convertView == null )
			{
			LayoutInflater inflater = (LayoutInflater) this.context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			// Header views are recycled, so the typeface and title are set again on every call.
			convertView = inflater.inflate(R.layout.list_group, null);
		}
		
		TextView lblListHeader = (TextView) convertView
				.findViewById(R.id.lblListHeader);
		lblListHeader.setTypeface(typeface);
		lblListHeader.setText(headerTitle);
		
		return convertView;
	}
	
	@Override
	public boolean hasStableIds()
	{
		// Ids are positions, so they are not stable across changes to the data.
		return false;
	}
	
	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition)
	{
		return true;
	}
	
}
