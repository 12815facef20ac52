/*
 * Handles a tap on one child row of the expandable content list. It shows the row's title in a
 * short toast, then opens DetailPage with the title, the detail text and the adapter's mode as
 * extras.
 */
package prinovan.mobileproduct.lawyerdirectory;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import java.util.HashMap;

class ChildClickListener implements View.OnClickListener
{
    final ExpandableContentAdapter adapter;
    private final String title;
    private final int position;
    ChildClickListener(final ExpandableContentAdapter adapter, final String title,final int position)
    {
        this.adapter = adapter;
        this.title = title;
        this.position=position;
    }

    @Override
    public void onClick(final View v)
    {
        Toast.makeText(adapter.context, title, Toast.LENGTH_SHORT).show();
        Intent intent=new Intent(adapter.context,DetailPage.class);
        Bundle b=new Bundle();
        b.putString("Title",title);
        // position is the group index, so details must hold one map per group, keyed by child
        // title. A title absent from that map puts a null Detail.
        b.putString("Detail", (String) ((HashMap) adapter.details.get(position)).get(title));
        b.putString("from", adapter.mode);
        intent.putExtras(b);
        adapter.context.startActivity(intent);
    }
}
