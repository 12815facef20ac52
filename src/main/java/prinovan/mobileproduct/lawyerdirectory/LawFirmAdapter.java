/*
 * Backs an expandable list of law firms. Each group is a title string, and its only child is the
 * LawFirmInfo mapped to that title in children. Child rows show the firm's name and address in the
 * Main.font typeface, put up to two phone numbers on buttons, and animate in on every bind. The
 * phone buttons hand off to PhoneOneClickListener and PhoneTwoClickListener, which dial whatever
 * text the button shows. The share button gets the row's LawFirmInfo.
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
import android.widget.Button;
import android.widget.TextView;

import java.util.HashMap;
import java.util.List;
import java.util.StringTokenizer;

public class LawFirmAdapter extends BaseExpandableListAdapter {
    Context context;
    /**
     * Group titles in display order; each is also the key into children.
     */
    private List groups;
    /**
     * Maps each group title straight to one LawFirmInfo, not to a list.
     */
    private HashMap children;
    String language=Main.font;
    Typeface typeface;
    public LawFirmAdapter(Context context,List groups, HashMap children){
        this.context=context;
        this.groups=groups;
        this.children=children;
        Log.d("Size Header","="+groups.size());
        Log.d("Size Data Child", "="+children.size());
        if(language.equals("zawgyi")){
            typeface= Typeface.createFromAsset(context.getAssets(), "font/ZawgyiOne2008.ttf");
        }
        else{
            typeface=Typeface.createFromAsset(context.getAssets(), "font/mm3.ttf");
        }
    }
    @Override
    public Object getChild(int gp, int cp) {
        // cp is ignored: the value mapped to the group title is the single child, cast to
        // LawFirmInfo by getChildView.
        return children.get(groups.get(gp));
    }
    @Override
    public long getChildId(int gp, int cp) {
        return cp;
    }
    @Override
    public View getChildView(final int gp, final int cp,boolean isLastChild, View convertView, ViewGroup parents) {
        final LawFirmInfo info=(LawFirmInfo)getChild(gp, cp);
        String address=info.getAddress();
        final String firmName=info.getFirmName();
        if(convertView==null){
            LayoutInflater inflater=(LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView=inflater.inflate(R.layout.lawfirm_custom_listitem,null);
        }
        Button buttonPhone1=(Button)convertView.findViewById(R.id.btnPhone1);
        Button buttonPhone2=(Button)convertView.findViewById(R.id.btnPhone2);
        Button buttonShare=(Button)convertView.findViewById(R.id.btnShare);
        // phone numbers are stored comma-separated; a second number of "null" hides the button
        StringTokenizer phoneList = new StringTokenizer(info.getPhone(),",");
        // For example, "0912345,null" shows 0912345 on buttonPhone1 and hides buttonPhone2, while
        // "0912345,0998765" shows both numbers.
        if(phoneList.hasMoreTokens()){
            buttonPhone1.setText(phoneList.nextToken());
        }
        // With only one token this block is skipped, and buttonPhone2 keeps whatever text and
        // visibility the view already had.
        if(phoneList.hasMoreTokens()){
            String phoneTwo=phoneList.nextToken();
            buttonPhone2.setText(phoneTwo);
            if(phoneTwo.equals("null")){
                // INVISIBLE keeps the button's space in the row, so the layout does not shift
                // between firms.
                buttonPhone2.setVisibility(View.INVISIBLE);
            }
            else{
                buttonPhone2.setVisibility(View.VISIBLE);
            }
        }
        TextView addressView=(TextView)convertView.findViewById(R.id.txtAddress);
        addressView.setTypeface(typeface);
        addressView.setText(address);
        TextView txtName=(TextView)convertView.findViewById(R.id.txtName);
        txtName.setText(firmName);
        txtName.setTypeface(typeface);

        // These listeners read the number from the button at click time, so they need no number of
        // their own.
        buttonPhone1.setOnClickListener(new PhoneOneClickListener(this));
        buttonPhone2.setOnClickListener(new PhoneTwoClickListener(this));
        // Unlike the phone listeners, share is given the row's LawFirmInfo directly.
        buttonShare.setOnClickListener(new ShareClickListener(this,info));
        // Runs on every bind, so rows animate again when they scroll back into view.
        Animation imageRail = AnimationUtils.loadAnimation(context,R.anim.grow_from_bottom);
        imageRail.setDuration(500);
        convertView.startAnimation(imageRail);
        return convertView;
    }

    @Override
    public int getChildrenCount(int gp) {
        // Always one child per group, matching the single LawFirmInfo per title.
        return 1;
    }
    @Override
    public Object getGroup(int gp) {
        return groups.get(gp);
    }
    @Override
    public int getGroupCount() {
        return groups.size();
    }
    @Override
    public long getGroupId(int g) {
        return g;
    }

    /**
     * Group rows reuse the list_group layout but set no image on it.
     */
    @Override
    public View getGroupView(int gp, boolean isExpanded, View convertView, ViewGroup parents) {
        String headerTitle=(String)getGroup(gp);
        if(convertView==null){
            LayoutInflater inflater=(LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView=inflater.inflate(R.layout.list_group,null);
        }
        TextView lblListHeader=(TextView)convertView.findViewById(R.id.lblListHeader);
        lblListHeader.setTypeface(typeface);
        lblListHeader.setText(headerTitle);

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
