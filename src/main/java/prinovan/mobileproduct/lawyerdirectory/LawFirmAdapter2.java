/*
 * Expandable-list adapter for offices or courts. Each title in the group list is a key into the
 * map, which gives one OfficeInfo shown as that group's single child row, with the name, a
 * first-phone button and a share button. The font is chosen once in the constructor. When a row is
 * bound, the office phone is stored in phone1 first, and then the row's FirstPhoneClickListener is
 * built, which copies phone1. Because of this, each row dials its own number rather than the one
 * from the most recent bind.
 */
package prinovan.mobileproduct.lawyerdirectory;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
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

/**
 * Expandable list of law offices or courts: one header per group title, and each group expands to
 * exactly one entry row.
 */
public class LawFirmAdapter2 extends BaseExpandableListAdapter
{
	/**
	 * Overwritten on every child bind. Each FirstPhoneClickListener copies this value when it is
	 * constructed, so later binds do not change the number an existing row dials.
	 */
	String	phone1	= "";
	/**
	 * Starts empty. SecondPhoneClickListener reads it when the click happens, not when its row is
	 * bound.
	 */
	String	phone2	= "";
	Typeface	typeface;
	/**
	 * Read once when the adapter is created, so later changes to Main.font do not affect an
	 * existing adapter.
	 */
	String	language	= Main.font;
	
	/**
	 * Prefixes the number with the tel: scheme, so "123" becomes "tel:123". ACTION_CALL dials
	 * directly without showing the dialer, which needs the platform's call-phone permission.
	 */
	public void callPhone(String phoneNumber)
	{
		Intent intent = new Intent(Intent.ACTION_CALL,Uri
				.parse("tel:"+ phoneNumber));
		
		context.startActivity(intent);
	}
	
	Context			context;
	
	// child data keyed by header title
	private HashMap	childMap;
	
	// header titles
	private List	groupList;
	
	public LawFirmAdapter2(Context context, List list, HashMap childHashMap)
	{
		this.context = context;
		this.groupList = list;
		this.childMap = childHashMap;
		Log.d("Size Header","="+groupList.size());
		Log.d("Size Data Child","="+childMap.size());
		// Only the exact value "zawgyi" selects the Zawgyi font; every other value falls back to
		// mm3.
		if( language.equals("zawgyi"))
			{
			typeface = Typeface.createFromAsset(context.getAssets(),"font/ZawgyiOne2008.ttf");
			}
		else
			{
			typeface = Typeface.createFromAsset(context.getAssets(),"font/mm3.ttf");
			}
		
	}
	
	@Override
	public Object getChild(int groupPosition, int childPosition)
	{
		
		// childPosition is ignored because every group has exactly one child. A title with no map
		// entry gives null.
		return childMap.get(groupList.get(groupPosition));
	}
	
	@Override
	public long getChildId(int groupPosition, int childPosition)
	{
		return childPosition;
	}
	
	@Override
	public View getChildView(int groupPosition,int childPosition, boolean isLastChild, View convertView, ViewGroup parent)
	{
		final OfficeInfo office = (OfficeInfo) getChild(groupPosition,childPosition);
		// This must come before the FirstPhoneClickListener is created below, because that
		// listener takes its copy of phone1 in its constructor.
		phone1 = office.getPhone();
		// Recycled views are reused. Text, visibility and listeners are all set again below, so
		// nothing from a previous office stays on the row.
		if ( convertView == null )
			{
			LayoutInflater inflater = (LayoutInflater) this.context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			convertView = inflater.inflate(R.layout.lawfirm_custom_listitem,null);
			}
		final Button buttonPhone1 = (Button) convertView.findViewById(R.id.btnPhone1);
		Button buttonPhone2 = (Button) convertView.findViewById(R.id.btnPhone2);
		Button buttonShare = (Button) convertView.findViewById(R.id.btnShare);
	
		buttonPhone1.setText(office.getPhone());
		buttonPhone1.setVisibility(View.VISIBLE);
		// Rows show only the first phone; the second button and the address stay hidden.
		buttonPhone2.setVisibility(View.INVISIBLE);
		TextView txtAddress = (TextView) convertView.findViewById(R.id.txtAddress);
		txtAddress.setVisibility(View.INVISIBLE);
		TextView txtName = (TextView) convertView.findViewById(R.id.txtName);
		txtName.setText(office.getName());
		txtName.setTypeface(typeface);
		// A new listener is made on every bind, which replaces the one a recycled view held for an
		// earlier office.
		buttonPhone1.setOnClickListener(new FirstPhoneClickListener(this));
		buttonPhone2.setOnClickListener(new SecondPhoneClickListener(this));
		
		buttonShare.setOnClickListener(new ShareClickListener(
				this, office));
		// The grow-from-top animation replays every time a row is bound. Its duration is forced to
		// 500 ms, whatever the resource sets.
		Animation anim = AnimationUtils.loadAnimation(context,
				R.anim.grow_from_top);
		anim.setDuration(500);
		convertView.startAnimation(anim);
		return convertView;
		
	}
	
	@Override
	public int getChildrenCount(int groupPosition)
	{
		// Each group expands to exactly one row, which matches getChild ignoring childPosition.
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
	public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent)
	{
		String headerTitle = (String) getGroup(groupPosition);
		if ( convertView == null )
			{
			LayoutInflater inflater = (LayoutInflater) this.context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			convertView = inflater.inflate(R.layout.list_group,null);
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
		// Ids are plain positions, so they are not stable when the list changes.
		return false;
	}
	
	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition)
	{
		return true;
	}
	
}
