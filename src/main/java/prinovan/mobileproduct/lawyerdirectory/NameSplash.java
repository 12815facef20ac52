/*
 * Plays an intro animation and starts a SplashThread with this activity. Three buttons drop in one
 * after another with a bounce while an image scales up, and back ends the whole process.
 */
package prinovan.mobileproduct.lawyerdirectory;

import android.app.Activity;
import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.BounceInterpolator;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.ImageView;

public class NameSplash extends Activity {

	@Override
	public void onBackPressed() {
		// After finishing, System.exit stops the process, and killProcess targets this process's
		// own pid.
		super.onBackPressed();
		finish();
		System.exit(0);
		android.os.Process.killProcess(android.os.Process.myPid());
	}
	private Thread splashThread;
	private int[] buttonIds = { R.id.button1, R.id.button2, R.id.button3 };

	private void slideIn(Button btn, int duration, int offset) {
		// Each button starts 300 pixels above its place and bounces down to it.
		Animation animation = new TranslateAnimation(0, 0, -300, 0);
		animation.setDuration(duration);
		animation.setStartOffset(offset);
		animation.setInterpolator(new BounceInterpolator());
		btn.setAnimation(animation);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.name_splash);
		for (int i = 0; i < buttonIds.length; i++) {
			Button btn = (Button) findViewById(buttonIds[i]);
			// With 500 ms per slide and offsets of 900 + i*300, the buttons start at 900, 1200 and
			// 1500 ms, and the last one lands at 2000 ms.
			slideIn(btn, 500, (900 + i * 300));
		}

		// The image grows from 0 to full size around the pixel point (50, 50), running from 1000
		// ms to 2000 ms.
		ScaleAnimation scale = new ScaleAnimation(0, 1, 0, 1, 50, 50);
		scale.setDuration(1000);
		scale.setStartOffset(1000);
		scale.setInterpolator(new BounceInterpolator());
		ImageView img = (ImageView) findViewById(R.id.ymg);
		img.setAnimation(scale);
		splashThread = new SplashThread(this);
		splashThread.start();
	}
}
