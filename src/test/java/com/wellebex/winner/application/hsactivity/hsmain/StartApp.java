/*
 * Renders the main activity under Robolectric's native graphics at a fixed 480 by 800 size,
 * visiting the quote, my-stock and trade tabs in turn. For each tab it lets the main looper run,
 * lays out the decor view and draws it into a bitmap, then writes that bitmap as a PNG under
 * target. It also prints every visible, non-empty text in the view tree. Nothing is asserted, so
 * the test fails only if setup, drawing or writing the file throws.
 */
package com.wellebex.winner.application.hsactivity.hsmain;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

/**
 * Starts the launcher in the host (Robolectric): writes target/screen-&lt;tab&gt;.png for each tab
 * and prints the texts on screen. Run by name: mvn test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w480dp-h800dp")
public class StartApp {

	@Test
	public void start() throws Exception {
		HsMainActivity activity = Robolectric.setupActivity(HsMainActivity.class);
		for (String tab : new String[] {HsMainActivity.TAB_QUOTE, HsMainActivity.TAB_MYSTOCK, HsMainActivity.TAB_TRADE}) {
			activity.switchTab(tab);
			// Runs the work the tab switch posted to the main looper before the snapshot, so the
			// picture is taken after the switch has been handled.
			ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
			View root = activity.getWindow().getDecorView();
			// Measures and lays out the decor view explicitly to the same 480x800 as the bitmap
			// and the @Config qualifiers, so the draw fills exactly the bitmap's area.
			root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
					View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
			root.layout(0, 0, 480, 800);
			Bitmap bitmap = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
			root.draw(new Canvas(bitmap));
			File file = new File("target/screen-" + tab + ".png");
			// try-with-resources closes the stream even when compress throws; if the target
			// directory does not exist, the FileOutputStream constructor throws and the test
			// fails.
			try (FileOutputStream out = new FileOutputStream(file)) {
				bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
			}
			System.out.println("== tab " + tab + " -> " + file.getAbsolutePath());
			printTexts(root);
		}
	}

	private static void printTexts(View view) {
		// A view that is not VISIBLE prunes its whole subtree, so texts inside it are skipped even
		// when those children are themselves marked visible.
		if (view.getVisibility() != View.VISIBLE) {
			return;
		}
		if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
			System.out.println("  " + ((TextView) view).getText());
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				printTexts(((ViewGroup) view).getChildAt(i));
			}
		}
	}
}
