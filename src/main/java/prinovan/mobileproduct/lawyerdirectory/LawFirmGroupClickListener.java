/*
 * Group-click listener for the law firm list. Returning false leaves ExpandableListView to expand
 * or collapse the tapped group as usual.
 */
package prinovan.mobileproduct.lawyerdirectory;

import android.view.View;
import android.widget.ExpandableListView;

class LawFirmGroupClickListener implements ExpandableListView.OnGroupClickListener
{
    final LawFirm firm;
    LawFirmGroupClickListener(LawFirm firm)
    {
        this.firm=firm;
    }

    @Override
    public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id)
    {
        return false;
    }

}
