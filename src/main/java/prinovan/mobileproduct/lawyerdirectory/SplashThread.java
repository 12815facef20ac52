package prinovan.mobileproduct.lawyerdirectory;

import android.content.Intent;

class SplashThread extends Thread {

	final NameSplash splash;
	
	SplashThread(NameSplash nameSplash) {
		splash = nameSplash;
	}

	//intent Main page, destroy splash
	private void launchMain() {
		Intent intent = new Intent(
				splash.getBaseContext(),
				Main.class);
		splash.finish();
		splash.startActivity(intent);
		splash.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
	}
	
	@Override
	public void run() {
		try {
			synchronized (this) {
				// Waits up to 4000 ms. An interrupt ends the wait early, and the finally block
				// still launches Main.
				wait(4000);
			}
		} catch (InterruptedException e) {
		} finally {
			// The launch is skipped if the splash is already finishing, or destroyed by a rotation,
			// whose new splash launches Main from its own thread.
			if (!splash.isFinishing() && !splash.isDestroyed()) {
				splash.finish();
				launchMain();
			}
		}
		
	}

}
