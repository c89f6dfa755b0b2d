/*
 * Wraps a PhotoSortrView so callers can add resource images, image files, rendered text and a
 * background, and read back the result, without touching the view directly. Every method delegates
 * to that view, and the ones that build drawables or load fonts also use the context given to the
 * constructor. Text is first drawn into its own bitmap and then added like any other drawable.
 */
package com.elvilin.photomagic.ui.multitouch;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;

public class PhotoCollageHandler {
	PhotoSortrView photoSortrView;
	Context context;

	public PhotoCollageHandler(Context context, PhotoSortrView photoSortrView) {
		this.photoSortrView = photoSortrView;
		this.context = context;
	}

	public void addResource(int resId) {
		photoSortrView.addImages(context, resId);
	}

	/**
	 * The BitmapDrawable constructor decodes the file at path with the context's resources, and
	 * the result goes to the view as one more drawable.
	 */
	public void addImage(String path) {
		BitmapDrawable drawable = new BitmapDrawable(context.getResources(),
				path);
		photoSortrView.addDrawable(context, drawable);
	}
	
	public void setPenColor(int color){
		photoSortrView.setPenColor(color); 
	}

	/**
	 * Draws text at 200px into a bitmap sized to fit and adds it as a drawable. A null font keeps
	 * the default typeface; color -1 is white.
	 */
	public void addText(String text, String font, int color) {

		Paint textPaint = new Paint();
		textPaint.setTextSize(200.0f);
		textPaint.setTextAlign(Paint.Align.LEFT);

		// The font name is an asset path, so it must match a file in the app's assets exactly,
		// including case and spaces.
		if(font != null){
			Typeface customFont = Typeface.createFromAsset(context.getAssets(),
					font);
			textPaint.setTypeface(customFont);
		}
		
		textPaint.setColor(color);

		// For an ascent of -185.4 this gives (int) 185.9 = 185, so the tallest glyphs start at the
		// bitmap's top row.
		float baseline = (int) (-textPaint.ascent() + 0.5f); // ascent() is negative
		int width = (int) (textPaint.measureText(text) + 0.5f); // round
		// The height is the baseline plus the descent plus 50 px of extra space below; with
		// baseline 185 and descent 48.8 it is (int) 283.8 = 283.
		int height = (int) (baseline + textPaint.descent() + 50f);
		// Empty text measures 0 wide, which createBitmap rejects, so it adds nothing.
		if (width == 0) {
			return;
		}
		Bitmap image = Bitmap.createBitmap(width, height,
				Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(image);
		// Drawing at x 0 works because the paint is left-aligned and the width came from
		// measureText on the same paint and text.
		canvas.drawText(text, 0, baseline, textPaint);

		BitmapDrawable drawable = new BitmapDrawable(context.getResources(),
				image);
		photoSortrView.addDrawable(context, drawable);
	}

	public void addText(String text) {
		addText(text, null, Color.WHITE);
	}
	
	public void addText(String text, int color) {
		addText(text, null, color);
	}

	public void setBackground(Bitmap bitmap) {
		// The copy is mutable and in RGB_565, two bytes per pixel with no alpha, so the caller's
		// bitmap is left unchanged and any transparency is dropped.
		Bitmap backBitmap = bitmap.copy(Bitmap.Config.RGB_565, true);
		photoSortrView.setImageBitmap(backBitmap);
	}

	public Bitmap getImageBitmap() {
		// The cache must be enabled before getDrawingCache, or the view does not build a snapshot
		// of what it shows; the returned bitmap belongs to the view.
		photoSortrView.setDrawingCacheEnabled(true);
		return photoSortrView.getDrawingCache();
	}

	public void removeLastDrawable() {
		photoSortrView.removeImage();
	}
	
	public boolean isItemAdded(){
		return photoSortrView.isItemAdded();
	}
}
