/*
 * Group click handler for a Court list; returning false on each tap leaves the list's default
 * expand or collapse in place.
 */
package prinovan.mobileproduct.lawyerdirectory;

import android.view.View;
import android.widget.ExpandableListView;

class CourtGroupClickListener implements ExpandableListView.OnGroupClickListener{

	final Court court;
	
	CourtGroupClickListener(Court court){
		this.court = court;
	}
	
	@Override
	public boolean onGroupClick(ExpandableListView parent, View v,
			int groupPosition, long id) {
		return false;
	}

}
