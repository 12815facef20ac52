/*
 * Places a call to the number shown on the second phone button of a law firm row. It uses
 * ACTION_CALL with a tel: URI and starts it from the adapter's context.
 */
package prinovan.mobileproduct.lawyerdirectory;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Button;

class PhoneTwoClickListener implements View.OnClickListener
{
    final LawFirmAdapter adapter;
    PhoneTwoClickListener(LawFirmAdapter adapter)
    {
        this.adapter=adapter;
    }

    @Override
    public void onClick(View v)
    {
        Button b=(Button)v;
        // The text is read at click time, as LawFirmAdapter.getChildView set it.
        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + b.getText()));
        adapter.context.startActivity(intent);

    }


}
