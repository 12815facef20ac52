/*
 * Group click handler for the contract list; it returns false for every click, so
 * ExpandableListView still expands or collapses the group.
 */
package prinovan.mobileproduct.lawyerdirectory;

import android.view.View;
import android.widget.ExpandableListView;

class ContractGroupClickListener implements ExpandableListView.OnGroupClickListener{

	final ContractFragment parent;
	
	ContractGroupClickListener(ContractFragment fragment){
		parent = fragment;
	}
	
	@Override
	public boolean onGroupClick(ExpandableListView parent, View v,
			int groupPosition, long id) {
		return false;
	}

}
