/*
 * Group-click listener for the law list. Returning false lets ExpandableListView expand or
 * collapse the tapped group in its default way.
 */
package prinovan.mobileproduct.lawyerdirectory;

import android.view.View;
import android.widget.ExpandableListView;

class LawGroupClickListener implements ExpandableListView.OnGroupClickListener
{
    final LawFragment fragment;
    LawGroupClickListener(LawFragment fragment)
    {
        this.fragment=fragment;
    }

    @Override
    public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id)
    {
        return false;
    }

}
