/*
 * Group-click listener for the law office list. Returning false keeps ExpandableListView's default
 * expand and collapse on each group tap.
 */
package prinovan.mobileproduct.lawyerdirectory;

import android.view.View;
import android.widget.ExpandableListView;

class LawOfficeGroupClickListener implements ExpandableListView.OnGroupClickListener
{
    final LawOffice office;
    LawOfficeGroupClickListener(LawOffice office)
    {
        this.office=office;
    }

    @Override
    public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id)
    {
       return false;
    }

}
