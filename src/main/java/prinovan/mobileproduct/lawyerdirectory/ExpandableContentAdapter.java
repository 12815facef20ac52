/*
 * Backs an expandable list of headings and their child titles. LawFragment passes the "law" mode,
 * and "contract" is the other mode checked. Group views show a heading and an image picked by
 * group position from the mode's image array. Child views show a title, animate in and carry a
 * ChildClickListener, which reads context, details and mode from this adapter to open the detail
 * page. The typeface is picked once, in the constructor, from Main.font.
 */
package prinovan.mobileproduct.lawyerdirectory;

import android.content.Context;
import android.graphics.Typeface;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.HashMap;
import java.util.List;

public class ExpandableContentAdapter extends BaseExpandableListAdapter{
	Context context;
	/**
	 * Gives the group order; each header string is also the key into childData.
	 */
	private List headers;
	/**
	 * Maps each header to a List of child title strings.
	 */
	private HashMap childData;
	 /**
	  * One map per group, in header order, from child title to detail text; read by
	  * ChildClickListener.
	  */
	 List details;
	 String language=Main.font;
	 /**
	  * Indexed by group position in contract mode, so that list can show at most 13 groups; the
	  * two drawables alternate.
	  */
	 public Integer[] contractImages = {R.drawable.contract1, R.drawable.contract2, R.drawable.contract1, R.drawable.contract2,R.drawable.contract1,
	    	   R.drawable.contract2, R.drawable.contract1, R.drawable.contract2, R.drawable.contract1, R.drawable.contract2,
	    	   R.drawable.contract1, R.drawable.contract2, R.drawable.contract1
	    };
	 /**
	  * Indexed by group position in law mode, which allows at most 6 groups.
	  */
	 public Integer[] lawImages={R.drawable.law1,R.drawable.law2,R.drawable.law3,R.drawable.law4,
			 R.drawable.law5, R.drawable.law1};
	 Typeface typeface;
	/**
	 * Only "law" and "contract" pick an animation and an image; any other mode shows neither.
	 */
	String mode="";


	public ExpandableContentAdapter(Context context,List headers,HashMap childData,List details,String mode){
		
		this.context=context;
		this.headers=headers;
		this.childData=childData;
		this.details=details;
		// Because size() is called here, a null headers or childData fails at construction.
		Log.d("Size Header","="+headers.size());
		Log.d("Size Data Child", "="+childData.size());
		if(language.equals("zawgyi")){
			 typeface=Typeface.createFromAsset(context.getAssets(), "font/ZawgyiOne2008.ttf");
		}
		else{
			typeface=Typeface.createFromAsset(context.getAssets(), "font/mm3.ttf");
		}
		this.mode=mode;
		
	}
	
	@Override
	public Object getChild(int gp, int cp) {
		// Looks up the header at gp, then the cp-th title in that header's list; a header with no
		// entry in childData gives a NullPointerException.
		return ((List) childData.get(headers.get(gp))).get(cp);
	}

	@Override
	public long getChildId(int gp, int cp) {
		// Ids are plain positions, which matches hasStableIds returning false.
		return cp;
	}
	

	@Override
	public View getChildView(final int gp, final int cp,boolean isLastChild, View convertView, ViewGroup parents) {
		final String child=(String) getChild(gp, cp);
		if(convertView==null){
			LayoutInflater inflater=(LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			convertView=inflater.inflate(R.layout.child_listitem, null);
		}
		TextView txtListChild = (TextView) convertView.findViewById(R.id.lblListItem);
		txtListChild.setTypeface(typeface);
		txtListChild.setText(child);
		// A fresh listener is attached on every bind, so a recycled row opens the title and group
		// it now shows, not the ones it held before.
		convertView.setOnClickListener(new ChildClickListener(this,child,gp));
		if(mode.equals("law")){
			// The animation plays on every bind, so rows animate again whenever they scroll back
			// into view.
			Animation imageRail = AnimationUtils.loadAnimation(context,R.anim.rail);
			imageRail.setDuration(500);
			convertView.startAnimation(imageRail);
		}else if(mode.equals("contract")){
			Animation imageRail = AnimationUtils.loadAnimation(context,R.anim.grow_from_top);
			imageRail.setDuration(500);
			convertView.startAnimation(imageRail);
		}
		return convertView;
	}

	@Override
	public int getChildrenCount(int gp) {
		return ((List) childData.get(headers.get(gp))).size();
	}

	@Override
	public Object getGroup(int gp) {
		return headers.get(gp);
	}

	@Override
	public int getGroupCount() {
		return headers.size();
	}

	@Override
	public long getGroupId(int g) {
		return g;
	}


	@Override
	public View getGroupView(int gp, boolean isExpanded, View convertView, ViewGroup parents) {
		String headerTitle=(String) getGroup(gp);
		if(convertView==null){
			LayoutInflater inflater=(LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			convertView=inflater.inflate(R.layout.list_group,null);
		}
		ImageView image=(ImageView)convertView.findViewById(R.id.childImage);
		TextView lblListHeader=(TextView)convertView.findViewById(R.id.lblListHeader);
		lblListHeader.setTypeface(typeface);
		lblListHeader.setText(headerTitle);
		// A gp at or past the chosen array's length throws ArrayIndexOutOfBoundsException.
		if(mode.equals("law")){
		 image.setImageResource(lawImages[gp]);
		}else if(mode.equals("contract")){
			image.setImageResource(contractImages[gp]);
		}
		return convertView;
	}

	@Override
	public boolean hasStableIds() {
		return false;
	}

	@Override
	public boolean isChildSelectable(int gp, int cp) {
		return true;
	}

}
