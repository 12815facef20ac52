/*
 * Handles clicks on group headers without consuming them, and keeps the Lawyer passed to its
 * constructor.
 */
package prinovan.mobileproduct.lawyerdirectory;

import android.view.View;
import android.widget.ExpandableListView;

class GroupClickListener implements ExpandableListView.OnGroupClickListener
{
	
	@Override
	public boolean onGroupClick(ExpandableListView parent, View view,
			int groupPosition, long id)
	{
		// Returning false lets the ExpandableListView run its own expand or collapse.
		return false;
	}

	final Lawyer	lawyer;
	
	GroupClickListener(Lawyer lawyer)
	{
		super();
		this.lawyer = lawyer;
	}
	
}
