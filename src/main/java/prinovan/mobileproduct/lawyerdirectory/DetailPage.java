/*
 * Shows one entry's title and HTML detail, both passed in the starting Intent. The font mode
 * copied at construction selects the title typeface. It also selects the font file that the
 * WebView loads through an @font-face rule in the page wrapped around the detail string.
 */
package prinovan.mobileproduct.lawyerdirectory;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebView;
import android.widget.TextView;

public class DetailPage extends Activity {
	WebView webView;
	Typeface typeface;
	String font;
	
	/**
	 * The font mode is read from Main.font at construction, "zawgyi" if Main has not run before
	 * this page opens.
	 */
	public DetailPage(){
		font = Main.font;
	}
	
    @Override
	protected void onCreate(Bundle savedInstanceState) {
          super.onCreate(savedInstanceState);
          setContentView(R.layout.detail);
          
          // The Intent must carry extras holding "Title" and "Detail", because the title is
          // dereferenced later.
          Bundle extras = getIntent().getExtras();
          String title = extras.getString("Title");
          String detail = extras.getString("Detail");
          
          TextView txtTitle = (TextView)findViewById(R.id.txtTitle);          
          webView = (WebView)findViewById(R.id.txtDetail);
          String head;
          String htmlDetail;
          
          if(font.equals("zawgyi")){
        	  typeface = Typeface.createFromAsset(getAssets(),"font/ZawgyiOne2008.ttf");
        	  head="<html><head> <meta http-equiv=content-type content=text/html; charset=UTF-8>"+
  					"<style type=\"text/css\">@font-face {font-family: MyFont;" +
  					"src: url(\"file:///android_asset/font/ZawgyiOne2008.ttf\")}" +
  					"body {font-family: MyFont;font-size:medium;text-align:left;" +
  					"align:justify;margin:20px 10px;}</style></head>" +
  					"<body>";
  			  htmlDetail = head+detail+"</body></html>";
          }
          else{
        	  typeface = Typeface.createFromAsset(getAssets(),"font/mm3.ttf");
        	  head="<html><head> <meta http-equiv=content-type content=text/html; charset=UTF-8>"+
  					"<style type=\"text/css\">@font-face {font-family: MyFont;" +
  					"src: url(\"file:///android_asset/font/mm3.ttf\")}" +
  					"body {font-family: MyFont;font-size:medium;text-align:left;" +
  					"align:justify;margin:20px 10px;}</style></head>" +
  					"<body>";
  			  htmlDetail = head+detail+"</body></html>";
          }
          
          
          // The page is loaded from the string as UTF-8 text/html, with no base or history URL.
          webView.loadDataWithBaseURL(null, htmlDetail, "text/html", "utf-8", null);
          txtTitle.setText(title.toString());
          // A marquee ellipsis scrolls only while the view is selected. So selection, single line
          // and horizontal scrolling together keep a long title moving instead of cutting it off.
          txtTitle.setSelected(true);
          txtTitle.setTypeface(null, Typeface.BOLD);
          txtTitle.setSingleLine();
          txtTitle.setEllipsize(TextUtils.TruncateAt.MARQUEE);
          txtTitle.setHorizontallyScrolling(true);
          txtTitle.setTypeface(typeface);
          webView.setOnLongClickListener(new DetailLongClickListener(this));
          
          //for disable long clicking
          webView.setLongClickable(false);
	}
    
}
